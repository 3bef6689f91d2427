package ee.briretor.us_states_quiz_pro;

import java.util.ArrayList;

/**
 * Questions can have multiple Answer options.
 *
 */
public class AnswerOptions {

    private final String ANSWER;

    private final ArrayList<String> ANSWER_LIST;

    /**
     * @param ANSWER is the correct Answer.
     * @param ANSWER_LIST is the list with possible answer options.
     */
    public AnswerOptions(String ANSWER, ArrayList<String> ANSWER_LIST) {
        // The list is kept by reference, not copied, so later changes made through either holder
        // show in both.
        this.ANSWER = ANSWER;
        this.ANSWER_LIST = ANSWER_LIST;
    }

    public String getAnswer() {
        return ANSWER;
    }

    public ArrayList<String> getAnswerList() {
        return ANSWER_LIST;
    }

    /**
     * Index must lie within the list; otherwise ArrayList throws IndexOutOfBoundsException.
     */
    public String getAnswerOption(int index) {
        return ANSWER_LIST.get(index);
    }

}
