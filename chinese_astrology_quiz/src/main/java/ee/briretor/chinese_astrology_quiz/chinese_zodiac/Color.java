/*
 * Lists five colors, each holding the display name that getName returns.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

public enum Color {
    GREEN("Green"), RED("Red"), YELLOW("Yellow"), WHITE("White"), BLACK("Black");

    private final String NAME;

    Color(final String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
