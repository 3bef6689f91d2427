/*
 * Maps a quiz score percentage to a named level with feedback text, using inclusive ranges
 * declared in ascending order and scanned in that order.
 */
package ee.briretor.europe_quiz_pro;

public enum ResultLevel {

	/**
	 * The ranges 0–25, 26–50, 51–70, 71–95 and 96–100 leave no gaps or overlaps, so each whole
	 * percentage from 0 to 100 matches exactly one level.
	 */
	UNTRAINED("Untrained", "You scored very low. Maybe you should try some other quizzes instead? Fortunately, Arws Apps has more similar apps!", 0, 25),
	BEGINNER("Beginner", "Your score indicates that you are taking your first steps in learning about European countries. Don't give up and do continue learning. Surely your next score will be better!", 26, 50),
	INTERMEDIATE("Intermediate", "Good. You have shown that you possess some knowledge of European countries. Keep studying to achieve an even greater level. And don't forget to retake the quiz!", 51, 70),
	ADVANCED("Advanced", "Very good! You possess advanced knowledge of European countries, even though with a few gaps here and there. These minor things shouldn't be a problem for you.", 71, 95),
	EXPERT("Expert", "Very impressive! You know more about European countries than we can hope to ask you.", 96, 100);
	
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
	 * Returns the first level whose inclusive range holds the percentage, or null for values below
	 * 0 or above 100. Example: 50 gives BEGINNER, 51 gives INTERMEDIATE, and 101 gives null, so
	 * callers must handle a null result for out-of-range input.
	 */
	public static ResultLevel getLevel(int percentage) {
		ResultLevel level = null;
		for (ResultLevel l : values()) {
			if (percentage >= l.MIN_PERCENTAGE && percentage <= l.MAX_PERCENTAGE) {
				level = l;
				break;
			}
		}
		return level;
	}
	
}
