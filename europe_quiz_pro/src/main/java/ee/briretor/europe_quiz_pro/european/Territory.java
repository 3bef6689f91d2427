/*
 * Catalogues territories tied to a ruling country, each constant holding a display name, capital,
 * Country and two image resource ints fixed by the constructor. Callers read them through getters,
 * pick one at random with getRandomValue, or map a display name back to its constant with
 * getObjectByName, which matches on the display text rather than the constant name.
 */
package ee.briretor.europe_quiz_pro.european;

import ee.briretor.europe_quiz_pro.R;

import org.apache.commons.lang3.RandomUtils;

public enum Territory {

    /**
     * Arguments are, in order: display name, capital, ruling country, flag image and coat-of-arms
     * image; getObjectByName returns the first match, and display names here are all distinct,
     * though capitals can repeat, as SINT_EUSTATIUS and ARUBA both give "Oranjestad".
     */
    GREENLAND ("Greenland", "Nuuk", Country.DENMARK,
            R.drawable.flag_greenland, R.drawable.arms_greenland),
    FAROE_ISLANDS ("Faroe Islands", "Tórshavn", Country.DENMARK,
            R.drawable.flag_faroe_islands, R.drawable.arms_faroe_islands),
    ÅLAND ("Åland", "Mariehamn", Country.FINLAND,
            R.drawable.flag_aland, R.drawable.arms_aland),
    FRENCH_GUIANA ("French Guiana", "Cayenne", Country.FRANCE,
            R.drawable.flag_french_guiana, R.drawable.arms_french_guiana),
    GUADELOUPE ("Guadeloupe", "Basse-Terre", Country.FRANCE,
            R.drawable.flag_guadeloupe, R.drawable.arms_guadeloupe),
    MARTINIQUE ("Martinique", "Fort-de-France", Country.FRANCE,
            R.drawable.flag_martinique, R.drawable.arms_martinique),
    RÉUNION ("Réunion", "Saint-Denis", Country.FRANCE,
            R.drawable.flag_reunion, R.drawable.arms_reunion),
    MAYOTTE ("Mayotte", "Mamoudzou", Country.FRANCE,
            R.drawable.flag_mayotte, R.drawable.arms_mayotte),
    SAINT_MARTIN ("Saint Martin", "Marigot", Country.FRANCE,
            R.drawable.flag_saint_martin, R.drawable.arms_saint_martin),
    SAINT_BARTHÉLEMY ("Saint Barthélemy", "Gustavia", Country.FRANCE,
            R.drawable.flag_saint_barthelemy, R.drawable.arms_saint_barthelemy),
    SAINT_PIERRE_AND_MIQUELON ("Saint Pierre and Miquelon", "Saint-Pierre", Country.FRANCE,
            R.drawable.flag_saint_pierre_and_miquelon, R.drawable.arms_saint_pierre_and_miquelon),
    WALLIS_AND_FUTUNA ("Wallis and Futuna", "Mata-Utu", Country.FRANCE,
            R.drawable.flag_wallis_and_futuna, R.drawable.arms_wallis_futuna),
    FRENCH_POLYNESIA ("French Polynesia", "Pape'ete", Country.FRANCE,
            R.drawable.flag_french_polynesia, R.drawable.arms_french_polynesia),
    NEW_CALEDONIA ("New Caledonia", "Nouméa", Country.FRANCE,
            R.drawable.flag_new_caledonia, R.drawable.arms_new_caledonia),
    /**
     * A null capital is stored as is, here and for QUEEN_MAUD_LAND, BRITISH_ANTARCTIC_TERRITORY
     * and BRITISH_INDIAN_OCEAN_TERRITORY, so getCapital can return null and any text built from it
     * must check first.
     */
    FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS ("French Southern and Antarctic Lands", null, Country.FRANCE,
            R.drawable.flag_french_southern_and_antarctic_lands, R.drawable.arms_french_southern_and_antarctic_lands),
    BONAIRE ("Bonaire", "Kralendijk", Country.NETHERLANDS,
            R.drawable.flag_bonaire, R.drawable.arms_bonaire),
            SABA ("Saba", "The Bottom", Country.NETHERLANDS,
            R.drawable.flag_saba, R.drawable.arms_saba),
    SINT_EUSTATIUS ("Sint Eustatius", "Oranjestad", Country.NETHERLANDS,
            R.drawable.flag_sint_eustatius, R.drawable.arms_sint_eustatius),
    CURAÇAO ("Curaçao", "Willemstad", Country.NETHERLANDS,
            R.drawable.flag_curacao, R.drawable.arms_curacao),
    SINT_MAARTEN ("Sint Maarten", "Philipsburg", Country.NETHERLANDS,
            R.drawable.flag_sint_maarten, R.drawable.arms_sint_maarten),
    ARUBA ("Aruba", "Oranjestad", Country.NETHERLANDS,
            R.drawable.flag_aruba, R.drawable.arms_aruba),
    /**
     * Zero stands in place of both images, as also for QUEEN_MAUD_LAND, AKROTIRI_AND_DHEKELIA and
     * SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA; Android never assigns 0 as a resource id, so
     * code showing flags or arms needs to test for 0 before loading one.
     */
    SVALBARD ("Svalbard", "Longyearbyen", Country.NORWAY,
            0, 0),
    QUEEN_MAUD_LAND ("Queen Maud Land", null, Country.NORWAY,
            0, 0),
    AZORES ("Azores", "Ponta Delgada", Country.PORTUGAL,
            R.drawable.flag_azores, R.drawable.arms_azores),
    MADEIRA ("Madeira", "Funchal", Country.PORTUGAL,
            R.drawable.flag_madeira, R.drawable.arms_madeira),
    /**
     * Some capitals hold several places joined by " / ", as here and for MONTSERRAT, so the string
     * is a label, not one city name to compare against.
     */
    CANARY_ISLANDS ("Canary Islands", "Santa Cruz / Las Palmas", Country.SPAIN,
            R.drawable.flag_canary_islands, R.drawable.arms_canary_islands),
    CEUTA ("Ceuta", "Ceuta", Country.SPAIN, //also: African Continent
            R.drawable.flag_ceuta, R.drawable.arms_ceuta),
    MELILLA ("Melilla", "Melilla", Country.SPAIN, //also: African Continent
            R.drawable.flag_melilla, R.drawable.arms_melilla),
    GIBRALTAR ("Gibraltar", "Gibraltar", Country.UNITED_KINGDOM,
            R.drawable.flag_gibraltar, R.drawable.arms_gibraltar),
    AKROTIRI_AND_DHEKELIA ("Akrotiri and Dhekelia", "Episkopi Cantonment", Country.UNITED_KINGDOM,
            0, 0),
    SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA ("Saint Helena, Ascension and Tristan da Cunha", "Jamestown", Country.UNITED_KINGDOM,
            0, 0),
    FALKLAND_ISLANDS ("Falkland Islands", "Stanley", Country.UNITED_KINGDOM,
            R.drawable.flag_falkland_islands, R.drawable.arms_falkland_islands),
    SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS ("South Georgia and the South Sandwich Islands", "King Edward Point", Country.UNITED_KINGDOM,
            R.drawable.flag_south_georgia_and_the_south_sandwich_islands, R.drawable.arms_south_georgia_and_the_south_sandwich_islands),
    BRITISH_ANTARCTIC_TERRITORY ("British Antarctic Territory", null, Country.UNITED_KINGDOM,
            R.drawable.flag_british_antarctic_territory, R.drawable.arms_british_antarctic_territory),
    BERMUDA ("Bermuda", "Hamilton", Country.UNITED_KINGDOM,
            R.drawable.flag_bermuda, R.drawable.arms_bermuda),
    CAYMAN_ISLANDS ("Cayman Islands", "George Town", Country.UNITED_KINGDOM,
            R.drawable.flag_cayman_islands, R.drawable.arms_cayman_islands),
    ANGUILLA ("Anguilla", "The Valley", Country.UNITED_KINGDOM,
            R.drawable.flag_anguilla, R.drawable.arms_anguilla),
    MONTSERRAT ("Montserrat", "Plymouth / Brades / Little Bay", Country.UNITED_KINGDOM,
            R.drawable.flag_montserrat, R.drawable.arms_montserrat),
    BRITISH_VIRGIN_ISLANDS ("British Virgin Islands", "Road Town", Country.UNITED_KINGDOM,
            R.drawable.flag_british_virgin_islands, R.drawable.arms_british_virgin_islands),
    TURKS_AND_CAICOS_ISLANDS ("Turks and Caicos Islands", "Cockburn Town", Country.UNITED_KINGDOM,
            R.drawable.flag_turks_and_caicos_islands, R.drawable.arms_turks_and_caicos_islands),
    BRITISH_INDIAN_OCEAN_TERRITORY ("British Indian Ocean Territory", null, Country.UNITED_KINGDOM,
            R.drawable.flag_british_indian_ocean_territory, R.drawable.arms_british_indian_ocean_territory),
    PITCAIRN_ISLANDS ("Pitcairn Islands", "Adamstown", Country.UNITED_KINGDOM,
            R.drawable.flag_pitcairn_islands, R.drawable.arms_pitcairn_islands),
    ISLE_OF_MAN ("Isle of Man", "Douglas", Country.UNITED_KINGDOM, //Crown dependency. Not part of the UK.
            R.drawable.flag_isle_of_man, R.drawable.arms_isle_of_man),
    GUERNSEY ("Guernsey", "Saint Peter Port", Country.UNITED_KINGDOM, //Crown dependency. Not part of the UK.
            R.drawable.flag_guernsey, R.drawable.arms_guernsey),
    JERSEY ("Jersey", "Saint Helier", Country.UNITED_KINGDOM, //Crown dependency. Not part of the UK.
            R.drawable.flag_jersey, R.drawable.arms_jersey);

    /**
     * Fields are final and set only in the constructor, so each constant's data cannot change
     * after class loading.
     */
    private final String NAME;
    private final String CAPITAL;
    /**
     * The owning state as a Country constant; many territories share one, such as FRANCE or
     * UNITED_KINGDOM, so it is not a key back to a single territory.
     */
    private final Country RULING_COUNTRY;
    private final int FLAG_RESOURCE;
    private final int ARMS_RESOURCE;

    Territory (String name, String capital, Country rulingCountry,
               int flagResource, int armsResource) {
        this.NAME = name;
        this.CAPITAL = capital;
        this.RULING_COUNTRY = rulingCountry;
        this.FLAG_RESOURCE = flagResource;
        this.ARMS_RESOURCE = armsResource;
    }

    public String getName() {
        return NAME;
    }

    public String getCapital() {
        return CAPITAL;
    }

    public Country getRulingCountry() {
        return RULING_COUNTRY;
    }

    public int getFlagResource() {
        return FLAG_RESOURCE;
    }

    public int getArmsResource() {
        return ARMS_RESOURCE;
    }

    /**
     * values() builds a fresh array on each call, so this makes two; nextInt's upper bound is
     * exclusive, giving an index from 0 to length minus one with each constant equally likely,
     * including ones with a null capital or zero images.
     */
    public static Territory getRandomValue() {

        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Scans constants in declaration order and compares display names with case-sensitive equals,
     * so "Aland" or the constant name "ÅLAND" find nothing; an unknown or null name gives null
     * rather than an exception, since equals(null) is false.
     */
    public static Territory getObjectByName(String name) {

        for (Territory terr: values()) {

            if (terr.getName().equals(name)) {

                return terr;
            }
        }
        return null;
    }
}
