/*
 * Maps a question object kind to the name lookup of its country or territory subject, returning
 * the found subject untyped so callers cast it by kind.
 */
package ee.briretor.europe_quiz_pro;

import ee.briretor.europe_quiz_pro.european.Country;
import ee.briretor.europe_quiz_pro.european.Territory;

public enum QuestionObject {
	COUNTRY,
	TERRITORY;

	
	public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String name) {
		Object subject = null;
		// A null kind throws NullPointerException at this switch.
		switch (questionObject) {
		case COUNTRY:
			subject = Country.getObjectByName(name);
			break;
		case TERRITORY:
			subject = Territory.getObjectByName(name);
			break;
		default:
			break;
		}
		return subject;
	}
	
	
}
