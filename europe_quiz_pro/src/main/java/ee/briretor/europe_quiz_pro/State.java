package ee.briretor.europe_quiz_pro;

/**
 * MENU and CATEGORIES are menu states; QUIZ and RESULT are quiz states.
 */
public enum State {

	//main menu state:
	MENU,
	
	CATEGORIES,
	
	//quiz states:
	QUIZ,
	RESULT
}
