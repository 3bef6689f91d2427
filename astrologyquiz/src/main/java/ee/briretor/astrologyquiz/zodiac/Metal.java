/*
 * Metals linked to planets, each reduced to a display name; every Planet constant stores one.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum Metal {
    IRON("Iron"),
    COPPER("Copper"),
    QUICKSILVER("Quicksilver"),
    SILVER("Silver"),
    GOLD("Gold"),
    TIN("Tin"),
    LEAD("Lead"),
    URANIUM("Uranium"),
    PLATINUM("Platinum"),
    PLUTONIUM("Plutonium");

    private final String NAME;

    Metal(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
