package ee.briretor.us_states_quiz_free.american;

import ee.briretor.us_states_quiz_free.R;

import org.apache.commons.lang3.RandomUtils;

/** This represents numerous territories of the United States */
public enum Territory {

    /**
     * Where no separate empty drawable exists, the empty and original resources are the same flag.
     */
    AMERICAN_SAMOA("American Samoa", R.drawable.flag_original_american_samoa, R.drawable.flag_original_american_samoa),
    GUAM("Guam", R.drawable.flag_empty_guam, R.drawable.flag_original_guam),
    NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands", R.drawable.flag_original_northern_mariana_islands, R.drawable.flag_original_northern_mariana_islands),
    PUERTO_RICO("Puerto Rico", R.drawable.flag_original_puerto_rico, R.drawable.flag_original_puerto_rico),
    US_VIRGIN_ISLANDS("U.S. Virgin Islands", R.drawable.flag_empty_virgin_islands, R.drawable.flag_original_virgin_islands),
    /**
     * getObjectByName matches this name exactly, including "Washington, D.C" without a final
     * period.
     */
    DISTRICT_OF_COLUMBIA("Washington, D.C", R.drawable.flag_original_disctrict_columbia, R.drawable.flag_original_disctrict_columbia);

    private final String NAME;
    private final int FLAG_RESOURCE_EMPTY;
    private final int FLAG_RESOURCE_ORIGINAL;

    private Territory(String name, int flagResourceEmpty, int flagResourceOriginal) {

        NAME = name;
        FLAG_RESOURCE_EMPTY = flagResourceEmpty;
        FLAG_RESOURCE_ORIGINAL = flagResourceOriginal;
    }

    /** Returns the territory's name */
    public String getName() {

        return NAME;
    }

    /** Returns the empty version of the territory's flag */
    public int getFlagResourceEmpty() {

        return FLAG_RESOURCE_EMPTY;
    }

    /** Returns the original version of the territory's flag */
    public int getFlagResourceOriginal() {

        return FLAG_RESOURCE_ORIGINAL;
    }

    /** Returns a random {@code Territory} */
    public static Territory getRandomValue() {

        // The upper bound is exclusive, so each of the six territories is equally likely.
        return Territory.values()[RandomUtils.nextInt(0, Territory.values().length)];
    }

    /** Finds the corresponding {@code Territory} object by a name */
    public static Territory getObjectByName(String name) {

        // The match is exact and case-sensitive. An unknown or null name gives null.
        for (Territory territory : Territory.values()) {

            if (territory.getName().equals(name)) {

                return territory;
            }
        }

        return null;
    }
}
