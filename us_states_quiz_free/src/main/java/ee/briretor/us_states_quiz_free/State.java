/*
 * Names the app's four screens, from menu through categories and quiz to result.
 */
package ee.briretor.us_states_quiz_free;

public enum State {

    MENU, CATEGORIES, QUIZ, RESULT;
}
