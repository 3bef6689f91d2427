/*
 * Lists twelve gemstones, each stored with a display name that getName returns; ZodiacSign assigns
 * each stone to exactly one sign.
 */
package ee.briretor.astrologyquiz.zodiac;

public enum Stone {
    
    GARNET("Garnet"),
    AMETHYST("Amethyst"),
    BLOODSTONE("Bloodstone"),
    SAPPHIRE("Sapphire"),
    PEARL("Pearl"),
    EMERALD("Emerald"),
    ONYX("Onyx"),
    CARNELIAN("Carnelian"),
    PERIDOT("Peridot"),
    BERYL("Beryl"),
    TOPAZ("Topaz"),
    RUBY("Ruby");
    
    private final String NAME;
    
    private Stone(String name) {
        
        NAME = name;
    }
    
    public String getName() {
        
        return NAME;
    }
}
