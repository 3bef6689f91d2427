/*
 * Lists five creatures, each with an English name and a character string, and can pick one at
 * random.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum MythologicalCreature {
    AZURE_DRAGON("Azure Dragon", "\u9752\u9f99"),
    VERMILION_BIRD("Vermilion Bird", "朱雀"),
    YELLOW_DRAGON("Yellow Dragon", "\u9ec4\u9f99"),
    WHITE_TIGER("White Tiger", "白虎"),
    BLACK_TORTOISE("Black Tortoise", "玄武");

    private final String NAME;
    private final String CHARACTER;

    MythologicalCreature(final String name, final String character) {
        this.NAME = name;
        this.CHARACTER = character;
    }

    public String getName() {
        return this.NAME;
    }

    public String getCharacter() {
        return this.CHARACTER;
    }

    public static MythologicalCreature getRandomValue() {
        // The index comes from nextInt with an exclusive upper bound, so it runs from 0 to 4 and
        // each creature is equally likely.
        return MythologicalCreature.values()[RandomUtils.nextInt(0, MythologicalCreature.values().length)];
    }
}
