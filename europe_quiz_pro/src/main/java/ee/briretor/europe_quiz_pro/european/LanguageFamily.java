/*
 * Names language families by display label, read through getName; the constants stand alone with
 * no parent-child links, so "Italo-Western Romance" and "Eastern Romance" are not tied to each
 * other in code.
 */
package ee.briretor.europe_quiz_pro.european;

public enum LanguageFamily {

    BALTIC_FINNIC ("Baltic Finnic"),

    UGRIC ("Ugric"),         //Hungarian
    BALTIC ("Baltic"),
    CELTIC ("Celtic"),
    WEST_GERMANIC ("West Germanic"),
    NORTH_GERMANIC ("North Germanic"),
    SEMITIC ("Semitic"),     //Maltese
    HELLENIC ("Hellenic"),   //Greek

    ITALO_WESTERN_ROMANCE ("Italo-Western Romance"),
    EASTERN_ROMANCE ("Eastern Romance"),
    EAST_SLAVIC ("East Slavic"),
    WEST_SLAVIC ("West Slavic"),
    SOUTH_SLAVIC ("South Slavic"),
    KARTVELIAN ("Kartvelian"),
    TURKIC ("Turkic");

    private final String NAME;

    LanguageFamily(String name) {
        this.NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
