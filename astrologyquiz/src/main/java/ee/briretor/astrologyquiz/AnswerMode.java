package ee.briretor.astrologyquiz;

/**
 * Possible answer modes for a quiz
 */
public enum AnswerMode {
    /**
     * Single answer mode
     */
    SINGLE,
    /**
     * Multiple answers mode
     */
    MULTIPLE
}
