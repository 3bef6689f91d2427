/*
 * Holds fixed data for five US territories and the District of Columbia: display name, capital,
 * area in square miles, population, and Android drawable ids for flag, seal and map-shape images.
 * Flag and seal each come as an empty and an original variant, and some rows pass the original id
 * for both. getObjectByName turns a display name back into a constant, and getRandomValue picks
 * one uniformly.
 */
package ee.briretor.us_states_quiz_pro.american;

import ee.briretor.us_states_quiz_pro.R;

import org.apache.commons.lang3.RandomUtils;

public enum Territory {
    AMERICAN_SAMOA("American Samoa", "Pago Pago", 76, 57_345, R.drawable.flag_original_american_samoa, R.drawable.flag_original_american_samoa, R.drawable.seal_empty_american_samoa, R.drawable.seal_original_american_samoa, R.drawable.shape_american_samoa),
    GUAM("Guam", "Hagåtña", 210, 161_785, R.drawable.flag_empty_guam, R.drawable.flag_original_guam, R.drawable.seal_empty_guam, R.drawable.seal_original_guam, R.drawable.shape_guam),
    NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands", "Saipan", 179, 52_344, R.drawable.flag_original_northern_mariana_islands, R.drawable.flag_original_northern_mariana_islands, R.drawable.seal_empty_northern_mariana_islands, R.drawable.seal_original_northern_mariana_islands, R.drawable.shape_northern_mariana_islands),
    PUERTO_RICO("Puerto Rico", "San Juan", 3_515, 3_548_397, R.drawable.flag_original_puerto_rico, R.drawable.flag_original_puerto_rico, R.drawable.seal_original_puerto_rico, R.drawable.seal_original_puerto_rico, R.drawable.shape_puerto_rico),
    US_VIRGIN_ISLANDS("U.S. Virgin Islands", "Charlotte Amalie", 133, 106_405, R.drawable.flag_empty_virgin_islands, R.drawable.flag_original_virgin_islands, R.drawable.seal_empty_virgin_islands, R.drawable.seal_original_virgin_islands, R.drawable.shape_virgin_islands),
    /**
     * Passes null as the capital and 0 as the shape id, so callers of getCapital and
     * getShapeResource must handle those values for this row.
     */
    DISTRICT_OF_COLUMBIA("Washington, D.C", null, 68, 658_893, R.drawable.flag_original_disctrict_columbia, R.drawable.flag_original_disctrict_columbia, R.drawable.seal_empty_district_columbia, R.drawable.seal_original_district_columbia, 0);


    private final String NAME;
    private final String CAPITAL;
    private final int AREA_MILES;
    private final int POPULATION;

    /**
     * Drawable resource ids from the generated R class.
     */
    private final int FLAG_RESOURCE_EMPTY;
    private final int FLAG_RESOURCE_ORIGINAL;
    private final int SEAL_RESOURCE_EMPTY;
    private final int SEAL_RESOURCE_ORIGINAL;
    private final int SHAPE_RESOURCE;

    /**
     * Arguments go name, capital, area, population, then the flag empty, flag original, seal
     * empty, seal original and shape ids.
     */
    Territory(String name, String capital, int areaMiles, int population, int flagResourceEmpty, int flagResourceOriginal, int sealResourceEmpty, int sealResourceOriginal, int shapeResource) {
        this.NAME = name;
        this.CAPITAL = capital;
        this.AREA_MILES = areaMiles;
        this.POPULATION = population;
        this.FLAG_RESOURCE_EMPTY = flagResourceEmpty;
        this.FLAG_RESOURCE_ORIGINAL = flagResourceOriginal;
        this.SEAL_RESOURCE_EMPTY = sealResourceEmpty;
        this.SEAL_RESOURCE_ORIGINAL = sealResourceOriginal;
        this.SHAPE_RESOURCE = shapeResource;
    }

    public String getName() {
        return NAME;
    }

    public String getCapital() {
        return CAPITAL;
    }

    public int getAreaMiles() {
        return AREA_MILES;
    }

    public int getPopulation() {
        return POPULATION;
    }

    public int getFlagResourceEmpty() {
        return FLAG_RESOURCE_EMPTY;
    }

    public int getShapeResource() {
        return SHAPE_RESOURCE;
    }

    public int getFlagResourceOriginal() {
        return FLAG_RESOURCE_ORIGINAL;
    }

    public int getSealResourceEmpty() {
        return SEAL_RESOURCE_EMPTY;
    }

    public int getSealResourceOriginal() {
        return SEAL_RESOURCE_ORIGINAL;
    }

    /**
     * Every row, the District of Columbia included, has an equal 1 in 6 chance.
     */
    public static Territory getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

    /**
     * Compares with equals against the display name, so matching is exact and case-sensitive; for
     * example, "Washington, D.C" must be given without a final period. No match returns null.
     */
    public static Territory getObjectByName(String name) {
        for (Territory territory : Territory.values()) {
            if (territory.getName().equals(name)) {
                return territory;
            }
        }

        return null;
    }
}
