/*
 * Three house categories, each holding only a display name that House constants refer to.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum HouseType {
    ANGULAR("Angular"),
    SUCCEDENT("Succedent"),
    CADENT("Cadent");

    private final String NAME;

    HouseType(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
