package ee.briretor.astrologyquiz;

/**
 * All the possible quiz result levels
 */
public enum ResultLevel {
    /**
     * Astronomer result level: 0-25%
     */
    ASTRONOMER("Astronomer", "Wikipedia defines an astronomer as a scientist who studies celestial bodies such as black holes, moons, planets and galaxies. Maybe this is a field you should pursue instead?", 0, 25),
    /**
     * Beginner astrologer result level: 26-50%
     */
    BEGINNER("Beginner astrologer", "Your score indicates, that you are taking your first steps in astrology. Don't give up and do continue learning. Surely your next score will be better!", 26, 50),
    /**
     * Intermediate astrologer result level: 51-70%
     */
    INTERMEDIATE("Intermediate astrologer", "Good. You have shown that you possess some knowledge in astrology. Keep studying to achieve an even greater level. And don't forget to retake the quiz!", 51, 70),
    /**
     * Advanced astrologer result level: 71-95%
     */
    ADVANCED("Advanced astrologer", "Very good! You possess advanced knowledge in astrology, even though with a few gaps here and there. These minor things shouldn't be a problem for you.", 71, 95),
    /**
     * Nostradamus result level: 96-100%
     */
    NOSTRADAMUS("Nostradamus", "Very impressive! You know more about astrology than we can ask you. But you probably foresaw that anyway while writing your own version of 'The Prophesies'.", 96, 100);

    /**
     * The name of the result level
     */
    private final String NAME;
    /**
     * The description of the result level
     */
    private final String DESCRIPTION;
    /**
     * The minimum correct answer percentage for this level
     */
    private final int MIN_PERCENTAGE;
    /**
     * The maximum correct answer percentage for this level
     */
    private final int MAX_PERCENTAGE;


    /**
     * Creates a new result level with the given name, description, minimum percentage for achieving and maximum possible percentage to get this level
     * @param name the name of the result level
     * @param description the description of the result level
     * @param minPercentage the minimum percentage to achieve this level
     * @param maxPercentage the maximum percentage possible to achieve this level
     */
    ResultLevel(String name, String description, int minPercentage, int maxPercentage) {
        // The ranges are inclusive at both ends and run without gaps or overlap across 0..100:
        // 0-25, 26-50, 51-70, 71-95, 96-100. A change to one bound needs the neighbouring bound
        // moved too.
        NAME = name;
        DESCRIPTION = description;
        MIN_PERCENTAGE = minPercentage;
        MAX_PERCENTAGE = maxPercentage;
    }


    /**
     * Gets the minimum percentage of this level
     * @return the minimum percentage
     */
    public int getMinPercentage() {
        return MIN_PERCENTAGE;
    }

    /**
     * Gets the maximum percentage of this level
     * @return the maximum percentage
     */
    public int getMaxPercentage() {
        return MAX_PERCENTAGE;
    }

    /**
     * Gets the name of this level
     * @return the name
     */
    public String getName() {
        return NAME;
    }

    /**
     * Gets the description of this level
     * @return the description
     */
    public String getDescription() {
        return DESCRIPTION;
    }


    /**
     * Gets the level object based on the percentage
     * @param percentage the inserted percentage
     * @return the result level associated with the percentage
     */
    public static ResultLevel getLevel(int percentage) {
        // Levels are tried in declaration order. Because the ranges don't overlap, at most one can
        // match; for example, 65 lies in 51..70 and gives INTERMEDIATE.
        for (ResultLevel rl : ResultLevel.values()) {
            if (percentage >= rl.getMinPercentage() && percentage <= rl.getMaxPercentage()) {
                return rl;
            }
        }

        // This is reached only for a percentage below 0 or above 100, so callers must handle null
        // for out-of-range input.
        return null;
    }
}
