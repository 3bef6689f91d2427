/*
 * Lists regional groupings of countries; getName returns the display label, which can differ from
 * the constant name, as VISEGRAD gives "Visegrád Group".
 */
package ee.briretor.europe_quiz_pro.european;

public enum Group {

    BALTIC ("Baltic"),
    BALKAN ("Balkan"),
    VISEGRAD ("Visegrád Group"),
    BENELUX ("Benelux"),
    BRITISH_ISLES ("British Isles"),
    CAUCASUS ("Caucasus"),
    NORDIC ("Nordic"),
    IBERIA ("Iberian"),
    ALPINE ("Alpine");

    private final String NAME;

    Group(String name) {
        this.NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
