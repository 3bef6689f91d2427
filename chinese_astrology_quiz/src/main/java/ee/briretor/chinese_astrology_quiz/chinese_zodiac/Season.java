/*
 * Lists five seasons with a display name and a character, and unlike the other enums here it has
 * no random picker.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

public enum Season {
    SPRING("Spring", "?"),
    SUMMER("Summer", "?"),
    CHANGE("Late summer / Change of seasons", null),
    FALL("Fall", "?"),
    WINTER("Winter", "?");

    private final String NAME;
    private final String CHARACTER;

    Season(final String name, final String character) {
        this.NAME = name;
        this.CHARACTER = character;
    }

    public String getName() {
        return this.NAME;
    }

    public String getCharacter() {
        // Returns null for CHANGE.
        return this.CHARACTER;
    }
}
