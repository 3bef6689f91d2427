/*
 * Four named phases with no data attached: menu, categories, quiz and result.
 */
package ee.briretor.us_states_quiz_pro;

public enum State {
    MENU,
    CATEGORIES,
    QUIZ,
    RESULT
}
