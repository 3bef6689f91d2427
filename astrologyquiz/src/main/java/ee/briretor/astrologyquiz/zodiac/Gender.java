/*
 * Two gender constants, each holding a capitalised display label that getName returns.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum Gender {
    MASCULINE("Masculine"),
    FEMININE("Feminine");

    private final String NAME;

    Gender(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
