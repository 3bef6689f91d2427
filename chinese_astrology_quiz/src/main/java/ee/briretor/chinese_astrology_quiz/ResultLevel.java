/*
 * Maps a quiz score percentage to one of five named result levels, each holding a title, a
 * feedback text and an inclusive percentage range. For whole numbers the ranges 0-25, 26-50,
 * 51-70, 71-95 and 96-100 leave no gaps and do not overlap.
 */
package ee.briretor.chinese_astrology_quiz;

public enum ResultLevel {
    UNTRAINED("Lao Wai 老外",
            "You scored very low. Maybe you should try western astrology instead? Fortunately, Lumenfield Studio has an app for just that - Astrology Quiz!",
            0, 25),

    BEGINNER("Beginner",
            "Your score indicates, that you are taking your first steps in Chinese astrology. Don't give up and do continue learning. Surely your next score will be better!",
            26, 50),

    INTERMEDIATE("Intermediate",
            "Good. You have shown that you possess some knowledge in Chinese astrology. Keep studying to achieve an even greater level. And don't forget to retake the quiz!",
            51, 70),

    ADVANCED("Advanced",
            "Very good! You possess advanced knowledge in Chinese astrology, even though with a few gaps here and there. These minor things shouldn't be a problem for you.",
            71, 95),

    EXPERT("Sifu 師傅",
            "Very impressive! You know more about Chinese astrology than we can hope to ask you, Master.",
            96, 100);

    private final String NAME;
    private final String DESCRIPTION;
    private final int MIN_PERCENTAGE;
    private final int MAX_PERCENTAGE;

    ResultLevel(String name, String description, int minPercentage, int maxPercentage) {
        NAME = name;
        DESCRIPTION = description;
        MIN_PERCENTAGE = minPercentage;
        MAX_PERCENTAGE = maxPercentage;
    }

    public int getMinPercentage() {
        return MIN_PERCENTAGE;
    }

    public int getMaxPercentage() {
        return MAX_PERCENTAGE;
    }

    public String getName() {
        return NAME;
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    /**
     * Scans the levels in declaration order and returns the first one whose inclusive range
     * contains the value, so 70 gives INTERMEDIATE and 71 gives ADVANCED; anything below 0 or
     * above 100 matches no level and yields null, which callers must handle.
     */
    public static ResultLevel getLevel(int percentage) {
        for (ResultLevel level : ResultLevel.values()) {
            if (percentage >= level.MIN_PERCENTAGE && percentage <= level.MAX_PERCENTAGE)
                return level;
        }
        return null;
    }
}
