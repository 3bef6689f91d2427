/*
 * Maps an integer score percentage to one of five result tiers, each carrying a display name, a
 * description and an inclusive percentage range. The tiers' ranges run from 0 to 100 without gaps
 * or overlaps, so getLevel picks at most one tier.
 */
package ee.briretor.us_states_quiz_free;

public enum ResultLevel {

    UNTRAINED("Untrained", "You scored very low. Maybe you should try some other quizzes instead? " +
            "Fortunately, Bluefield Studio has more similar apps!", 0, 25),
    BEGINNER("Beginner", "Your score indicates that you are taking your first steps in learning about U.S. States. " +
            "Don't give up and do continue learning. Surely your next score will be better!", 26, 50),
    INTERMEDIATE("Intermediate", "Good. You have shown that you possess some knowledge of U.S. States. " +
            "Keep studying to achieve an even greater level. And don't forget to retake the quiz!", 51, 70),
    ADVANCED("Advanced", "Very good! You possess advanced knowledge of U.S. States, even though with a few gaps " +
            "here and there. These minor things shouldn't be a problem for you.", 71, 95),
    EXPERT("Expert", "Very impressive! You know more about U.S. States than we can hope to ask you.", 96, 100);

    private final String NAME;
    private final String DESCRIPTION;
    /**
     * Both bounds are inclusive and compared against the whole-number percentage passed to
     * getLevel.
     */
    private final int MIN_PERCENTAGE;
    private final int MAX_PERCENTAGE;

    private ResultLevel(String name, String description, int minPercentage, int maxPercentage) {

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
     * Scans the tiers in declaration order and returns the first whose range contains the
     * percentage. For example, 70 falls in INTERMEDIATE (51–70) while 71 gives ADVANCED (71–95).
     */
    public static ResultLevel getLevel(int percentage) {

        for (ResultLevel resultLevel : ResultLevel.values()) {

            if (percentage >= resultLevel.MIN_PERCENTAGE && percentage <= resultLevel.MAX_PERCENTAGE) {

                return resultLevel;
            }
        }

        // Reached only for percentages below 0 or above 100, such as -1 or 101.
        return null;
    }
}
