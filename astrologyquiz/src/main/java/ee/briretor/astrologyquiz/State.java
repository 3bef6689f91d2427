package ee.briretor.astrologyquiz;

/**
 * Possible states for the app navigation
 */
public enum State {
    /**
     * Menu state
     */
    MENU,
    /**
     *  Categories state
     */
    CATEGORIES,
    /**
     * Quizzing state
     */
    QUIZ,
    /**
     * Showing the result state
     */
    RESULT
}
