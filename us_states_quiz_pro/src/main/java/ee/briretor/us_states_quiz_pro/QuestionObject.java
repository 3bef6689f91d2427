/*
 * Names the two kinds of subject a question can be about, and finds a subject by name by passing
 * the name to the lookup of the matching kind.
 */
package ee.briretor.us_states_quiz_pro;

import ee.briretor.us_states_quiz_pro.american.Territory;
import ee.briretor.us_states_quiz_pro.american.USState;

/**
 * The kinds of objects a Question can be about.
 *
 */

public enum QuestionObject {
    US_STATE,
    TERRITORY;

    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String name) {

        Object subject = null;

        // A null questionObject makes this switch throw NullPointerException.
        switch (questionObject) {

            case US_STATE:
                subject = USState.getObjectByName(name);
                break;
            case TERRITORY:
                subject = Territory.getObjectByName(name);
                break;
        }

        return subject;
    }
}
