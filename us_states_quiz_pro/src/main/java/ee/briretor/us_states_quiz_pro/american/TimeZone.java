/*
 * Ten time-zone labels: six single zones and four that pair two zones. Each has a short name and a
 * full name ending in "time zone" or "time zones".
 */
package ee.briretor.us_states_quiz_pro.american;

public enum TimeZone {
    EASTERN("Eastern", "Eastern time zone"),
    EASTERN_CENTRAL("Eastern and Central", "Eastern and Central time zones"),
    CENTRAL("Central", "Central time zone"),
    CENTRAL_MOUNTAIN("Central and Mountain", "Central and Mountain time zones"),
    MOUNTAIN("Mountain", "Mountain time zone"),
    MOUNTAIN_PACIFIC("Mountain and Pacific", "Mountain and Pacific time zones"),
    PACIFIC("Pacific", "Pacific time zone"),
    ALASKA("Alaska", "Alaska time zone"),
    ALASKA_HAWAII_ALEUTIAN("Alaska and Hawaii-Aleutian", "Alaska and Hawaii-Aleutian time zones"),
    HAWAII_ALEUTIAN("Hawaii-Aleutian", "Hawaii-Aleutian time zone");

    private final String NAME;
    /**
     * Differs from NAME only by the added suffix, as in "Mountain and Pacific time zones".
     */
    private final String FULL_NAME;

    TimeZone(String name, String fullName) {
        this.NAME = name;
        this.FULL_NAME = fullName;
    }

    public String getName() {
        return NAME;
    }

    public String getFullName() {
        return FULL_NAME;
    }
}
