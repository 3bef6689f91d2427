/*
 * Enumerates five directions, each holding a display name and a character string set once in the
 * constructor; every Element constant refers to one of them, and both getters return the stored
 * values unchanged.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

public enum CardinalDirection {
    EAST("East", "?"),
    SOUTH("South", "?"),
    CENTER("Center", "?"),
    WEST("West", "?"),
    NORTH("North", "?");

    private final String NAME;
    private final String CHARACTER;

    CardinalDirection(String name, String character) {
        NAME = name;
        CHARACTER = character;
    }

    public String getName() {
        return NAME;
    }

    public String getCharacter() {
        return CHARACTER;
    }
}
