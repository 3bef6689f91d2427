/*
 * Four season constants, each holding a display label returned unchanged by getName.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum Season {
    SPRING("Spring"),
    SUMMER("Summer"),
    FALL("Fall"),
    WINTER("Winter");

    private final String NAME;

    Season(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
