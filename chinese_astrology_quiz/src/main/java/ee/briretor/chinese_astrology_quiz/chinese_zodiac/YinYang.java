/*
 * Defines the two polarities, each with an English name and its Chinese character, both available
 * through simple getters.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

public enum YinYang {
    YIN("Yin", "阴"), YANG("Yang", "阳");

    private final String NAME;
    private final String CHARACTER;

    YinYang(final String name, final String character) {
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
