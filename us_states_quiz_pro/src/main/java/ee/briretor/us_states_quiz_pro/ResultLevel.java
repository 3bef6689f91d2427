/*
 * Maps a quiz score percentage to a named level with a feedback text. Each level owns an inclusive
 * band, and the bands run 0–25, 26–50, 51–70, 71–95 and 96–100 with no gaps or overlaps.
 */
package ee.briretor.us_states_quiz_pro;

public enum ResultLevel {
    UNTRAINED("Untrained", "You scored very low. Maybe you should try some other quizzes instead? Fortunately, Arws Apps has more similar apps!", 0, 25),
    BEGINNER("Beginner", "Your score indicates that you are taking your first steps in learning about U.S. States. Don't give up and do continue learning. Surely your next score will be better!", 26, 50),
    INTERMEDIATE("Intermediate", "Good. You have shown that you possess some knowledge of U.S. States. Keep studying to achieve an even greater level. And don't forget to retake the quiz!", 51, 70),
    ADVANCED("Advanced", "Very good! You possess advanced knowledge of U.S. States, even though with a few gaps here and there. These minor things shouldn't be a problem for you.", 71, 95),
    EXPERT("Expert", "Very impressive! You know more about U.S. States than we can hope to ask you.", 96, 100);

    private final String NAME;
    private final String DESCRIPTION;
    private final int MIN_PERCENTAGE;
    private final int MAX_PERCENTAGE;

    ResultLevel(String name, String description, int minPercentage, int maxPercentage) {
        this.NAME = name;
        this.DESCRIPTION = description;
        this.MIN_PERCENTAGE = minPercentage;
        this.MAX_PERCENTAGE = maxPercentage;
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
     * Scans levels in declaration order and returns the first whose inclusive band holds the
     * value, so 50 gives BEGINNER and 51 gives INTERMEDIATE. Values below 0 or above 100 fall
     * through and return null, so callers must pass an integer in that range.
     */
    public static ResultLevel getLevel(int percentage) {
        for (ResultLevel level : ResultLevel.values()) {
            if (percentage >= level.MIN_PERCENTAGE && percentage <= level.MAX_PERCENTAGE) {
                return level;
            }
        }
        return null;
    }
}
