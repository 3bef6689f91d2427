package ee.briretor.astrologyquiz;

import java.util.ArrayList;

/**
 * An answer option set for only one question
 */
public class AnswerOptions {
    /**
     * The correct answer
     */
    private final String ANSWER;
    /**
     * The other given answer options
     */
    private final ArrayList<String> ANSWER_LIST;

    /**
     * Creates an option set for one question
     * @param answer the correct answer
     * @param answerList the given answers
     */
    public AnswerOptions(String answer, ArrayList<String> answerList) {
        // The list is kept by reference, not copied, so later changes by the caller show up here.
        ANSWER = answer;
        ANSWER_LIST = answerList;
    }

    /**
     * Gets the correct answer for this question
     * @return the correct answer
     */
    public String getAnswer() {
        return ANSWER;
    }

    /**
     * Gets all the given answers (including the correct one)
     * @return a list of answers
     */
    public ArrayList<String> getAnswerList() {
        // This is the stored list itself, so changing it changes this option set.
        return ANSWER_LIST;
    }

    /**
     * Gets one possible answer based on its index in the list
     * @param index the given answer index
     * @return the possible answer
     */
    public String getAnswerOption(int index) {
        // The index must lie in 0..size-1, or ArrayList throws IndexOutOfBoundsException.
        return ANSWER_LIST.get(index);
    }
}
