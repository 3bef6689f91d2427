/*
 * Holds one question's displayed answer strings and which of them is correct; QuestionSet fills it
 * after shuffling, so the correct answer's index varies between questions.
 */
package ee.briretor.us_states_quiz_free;

import java.util.ArrayList;

public class AnswerOptions {

    private final String ANSWER;
    private final ArrayList<String> ANSWER_LIST;

    public AnswerOptions(String answer, ArrayList<String> answerList) {
        ANSWER = answer;
        ANSWER_LIST = answerList;
    }

    public String getAnswer() {
        return ANSWER;
    }

    public ArrayList<String> getAnswerList() {
        return ANSWER_LIST;
    }

    public String getAnswerOption(int index) {
        return ANSWER_LIST.get(index);
    }

}
