/*
 * Names the kind of subject a question type is about, and looks up the matching subject object by
 * its name.
 */
package ee.briretor.us_states_quiz_free;

import ee.briretor.us_states_quiz_free.american.Territory;
import ee.briretor.us_states_quiz_free.american.USState;

public enum QuestionObject {

    US_STATE,
    TERRITORY;

    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String name) {

        Object object = null;

        // A null questionObject makes this switch throw NullPointerException.
        switch (questionObject) {

            case US_STATE:
                object = USState.getObjectByName(name);
                break;

            case TERRITORY:
                object = Territory.getObjectByName(name);
                break;

        }

        return object;

    }

}
