/*
 * Twelve month constants in calendar order, each holding a display label returned unchanged by
 * getName.
 */
package ee.briretor.astrologyquiz.zodiac;

/**
 * Declaration order fixes ordinal(), from 0 for JANUARY to 11 for DECEMBER.
 */
public enum Month {
    JANUARY("January"),
    FEBRUARY("February"),
    MARCH("March"),
    APRIL("April"),
    MAY("May"),
    JUNE("June"),
    JULY("July"),
    AUGUST("August"),
    SEPTEMBER("September"),
    OCTOBER("October"),
    NOVEMBER("November"),
    DECEMBER("December");

    private final String NAME;

    Month(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
