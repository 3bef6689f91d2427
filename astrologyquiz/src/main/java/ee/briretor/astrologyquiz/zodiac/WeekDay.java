/*
 * Seven weekday constants starting with Monday, each holding a display label returned by getName.
 */
package ee.briretor.astrologyquiz.zodiac;

/**
 * Declaration order fixes ordinal(), from 0 for MONDAY to 6 for SUNDAY.
 */
public enum WeekDay {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday");

    private final String NAME;

    WeekDay(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
