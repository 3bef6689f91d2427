package ee.briretor.astrologyquiz;

/**
 * All the possible question categories
 */
public enum Category {
    /**
     * Questions about zodiac signs
     */
    ZODIAC,
    /**
     * Questions about houses
     */
    HOUSE,
    /**
     * Questions about planets
     */
    PLANET,
    /**
     * Questions about elements
     */
    ELEMENT,
    /**
     * Questions about qualities
     */
    QUALITY,
    /**
     * Questions about aspects
     */
    ASPECT
}
