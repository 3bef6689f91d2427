/*
 * Names the five areas of Chinese astrology a question can cover.
 */
package ee.briretor.chinese_astrology_quiz;

public enum Category {
    
    ZODIAC,
    EARTHLY_BRANCH,
    ELEMENT,
    HEAVENLY_STEM,
    YEAR
}
