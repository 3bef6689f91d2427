/*
 * Defines the ten heavenly stems, each pairing a yin-yang polarity with an element, a romanised
 * name, a character and a year digit. The English name is built in the constructor from the
 * polarity and element names, and getObjectByName searches only that built name. getRandomValue
 * draws one stem uniformly.
 */
package ee.briretor.chinese_astrology_quiz.chinese_zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum HeavenlyStem {
    /**
     * Year-end digits run 4 to 9 and then 0 to 3, so each digit from 0 to 9 belongs to exactly one
     * stem.
     */
    YANG_WOOD("Jia", "\u7532", YinYang.YANG, Element.WOOD, 4),
    YIN_WOOD("Yi", "\u4e59", YinYang.YIN, Element.WOOD, 5),
    YANG_FIRE("Bing", "\u4e19", YinYang.YANG, Element.FIRE, 6),
    YIN_FIRE("Ding", "\u4e01", YinYang.YIN, Element.FIRE, 7),
    YANG_EARTH("Wu", "\u620a", YinYang.YANG, Element.EARTH, 8),
    YIN_EARTH("Ji", "\u5df1", YinYang.YIN, Element.EARTH, 9),
    YANG_METAL("Geng", "\u5e9a", YinYang.YANG, Element.METAL, 0),
    YIN_METAL("Xin", "\u8f9b", YinYang.YIN, Element.METAL, 1),
    YANG_WATER("Ren", "\u58ec", YinYang.YANG, Element.WATER, 2),
    YIN_WATER("Gui", "\u7678", YinYang.YIN, Element.WATER, 3);

    private final String NAME;
    private final String CHINESE_NAME;
    private final String CHARACTER;
    private final YinYang YIN_YANG;
    private final Element ELEMENT;
    private final int YEAR_END;

    HeavenlyStem(final String chineseName, final String character, final YinYang yinYang, final Element element, final int yearEnd) {
        // Joins the two names with a single space, and getObjectByName must be given this exact
        // string.
        this.NAME = yinYang.getName() + " " + element.getName();
        this.CHINESE_NAME = chineseName;
        this.CHARACTER = character;
        this.YIN_YANG = yinYang;
        this.ELEMENT = element;
        this.YEAR_END = yearEnd;
    }

    public String getName() {
        return this.NAME;
    }

    public String getChineseName() {
        return this.CHINESE_NAME;
    }

    public String getCharacter() {
        return this.CHARACTER;
    }

    public YinYang getYinYang() {
        return this.YIN_YANG;
    }

    public Element getElement() {
        return this.ELEMENT;
    }

    public int getYearEnd() {
        return this.YEAR_END;
    }

    public static HeavenlyStem getRandomValue() {
        // The upper bound of nextInt is exclusive, so the index runs from 0 to 9.
        return HeavenlyStem.values()[RandomUtils.nextInt(0, HeavenlyStem.values().length)];
    }

    public static HeavenlyStem getObjectByName(final String name) {
        for (final HeavenlyStem stem : HeavenlyStem.values()) {
            // The match is exact and case-sensitive, and it falls through to null when nothing
            // matches, including for a null name.
            if (stem.getName().equals(name)) {
                return stem;
            }
        }
        return null;
    }
}
