/*
 * The four census regions, each carrying only its display label.
 */
package ee.briretor.us_states_quiz_pro.american;

public enum Region {
    NORTHEAST("Northeast"),
    MIDWEST("Midwest"),
    SOUTH("South"),
    WEST("West");

    private final String NAME;

    Region(String name) {
        this.NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
