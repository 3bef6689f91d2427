/*
 * Celestial bodies and points beyond the ten planets, each with a display name. Each can be drawn
 * uniformly at random and recovered by name.
 */
package ee.briretor.astrologyquiz.zodiac;

import org.apache.commons.lang3.RandomUtils;

public enum OtherCelestialObject {
    CERES("Ceres"),
    PALLAS("Pallas Athena"),
    VESTA("Vesta"),
    JUNO("Juno"),
    CHIRON("Chiron"),
    EARTH("Earth"),
    NORTH_NODE("North Node"),
    SOUTH_NODE("South Node");

    private final String NAME;

    OtherCelestialObject(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }

    public static OtherCelestialObject getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Compares full display names, so PALLAS is found only through "Pallas Athena"; no match gives
     * null.
     */
    public static OtherCelestialObject getObjectByName(String name) {
        for (OtherCelestialObject o : OtherCelestialObject.values()) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }
}
