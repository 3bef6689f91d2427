/*
 * Lists five planets, each with an English name, a character string and a romanised name, and can
 * pick one uniformly at random.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Planet {
    VENUS("Venus", "金星", "Jin Xing"),
    JUPITER("Jupiter", "木星", "Mu Xing"),
    MERCURY("Mercury", "水星", "Shui Xing"),
    MARS("Mars", "火星", "Huo Xing"),
    SATURN("Saturn", "土星", "Tu Xing");

    private final String NAME;
    private final String CHARACTER;
    private final String CHINESE_NAME;

    /**
     * Arguments come in the order name, character, romanised name, while HeavenlyStem takes the
     * romanised name first.
     */
    Planet(final String name, final String character, final String chineseName) {
        this.NAME = name;
        this.CHARACTER = character;
        this.CHINESE_NAME = chineseName;
    }

    public String getName() {
        return this.NAME;
    }

    public String getCharacter() {
        return this.CHARACTER;
    }

    public String getChineseName() {
        return this.CHINESE_NAME;
    }

    public static Planet getRandomValue() {
        // The index runs from 0 to 4 because the upper bound is exclusive.
        return Planet.values()[RandomUtils.nextInt(0, Planet.values().length)];
    }
}
