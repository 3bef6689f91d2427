package ee.briretor.europe_quiz_pro;

/**
 * Category items and their member question types share one of these values.
 */
public enum Category {
	
	//Used for checking the given question type checkbox based on the other question type checkboxes from the same category
	COUNTRY,
	TERRITORY
}
