/*
 * Lists the four states the application moves between; it holds no data.
 */
package ee.briretor.chinese_astrology_quiz;

public enum State {
    MENU, CATEGORIES, QUIZ, RESULT
}
