/*
 * Fixed set of colours, each carrying only the display name returned by getName, with no lookup or
 * random helpers.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum Color {
    RED("Red"),
    PINK("Pink"),
    YELLOW("Yellow"),
    WHITE("White"),
    ORANGE("Orange"),
    BROWN("Brown"),
    PASTEL("Pastel"),
    DARK_RED("Dark red"),
    PURPLE("Purple"),
    BLACK("Black"),
    TURQUOISE("Turquoise"),
    SEA_GREEN("Sea green");

    private final String NAME;

    Color(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
