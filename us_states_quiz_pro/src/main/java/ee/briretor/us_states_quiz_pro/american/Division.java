/*
 * Nine census divisions, each with a display label and the Region it belongs to. Northeast,
 * Midwest and West hold two divisions each, and South holds three.
 */
package ee.briretor.us_states_quiz_pro.american;

public enum Division {
    NEW_ENGLAND("New England", Region.NORTHEAST),
    MID_ATLANTIC("Mid-Atlantic", Region.NORTHEAST),
    EAST_NORTH_CENTRAL("East North Central", Region.MIDWEST),
    WEST_NORTH_CENTRAL("West North Central", Region.MIDWEST),
    SOUTH_ATLANTIC("South Atlantic", Region.SOUTH),
    EAST_SOUTH_CENTRAL("East South Central", Region.SOUTH),
    WEST_SOUTH_CENTRAL("West South Central", Region.SOUTH),
    MOUNTAIN("Mountain", Region.WEST),
    PACIFIC("Pacific", Region.WEST);

    private final String NAME;
    private final Region REGION;

    Division(String name, Region region) {
        this.NAME = name;
        this.REGION = region;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Returns the region fixed in the row, for example WEST for MOUNTAIN.
     */
    public Region getRegion() {
        return REGION;
    }
}
