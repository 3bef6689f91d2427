/*
 * Lists astrological aspects with a display name, a major/minor flag and an angle in degrees. It
 * offers a uniform random pick and a lookup that maps a display name back to its constant.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum Aspect {
    CONJUNCTION("Conjunction", true, 0),
    SEXTILE("Sextile", true, 60),
    SQUARE("Square", true, 90),
    TRINE("Trine", true, 120),
    OPPOSITION("Opposition", true, 180),
    SEMI_SEXTILE("Semi-sextile", false, 30),
    SEMI_SQUARE("Semi-square", false, 45),
    SESQUI_SQUARE("Sesqui-square / Sesqui-quadrate", false, 135),
    QUINCUNX("Quincunx / Inconjunct", false, 150),
    QUINTILE("Quintile", false, 72),
    BIQUINTILE("Bi-quintile", false, 144);

    private final String NAME;
    private final boolean IS_MAJOR;
    private final int ANGLE;

    Aspect(String name, boolean isMajor, int angle) {
        NAME = name;
        IS_MAJOR = isMajor;
        ANGLE = angle;
    }

    public String getName() {
        return NAME;
    }

    public boolean isMajor() {
        return IS_MAJOR;
    }

    public int getAngle() {
        return ANGLE;
    }

    /**
     * RandomUtils.nextInt excludes its upper bound, so the index runs from 0 to 10 over the eleven
     * constants, each equally likely.
     */
    public static Aspect getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Matches the exact, case-sensitive display name, so "Quincunx" alone finds nothing; returns
     * null when no constant matches.
     */
    public static Aspect getObjectByName(String name) {
        for (Aspect aspect : Aspect.values()) {
            if (aspect.getName().equals(name)) {
                return aspect;
            }
        }
        return null;
    }
}
