/*
 * Pairs a question's correct answer with its list of options. The list is kept as passed in, so
 * changes made through getAnswerList are seen by getAnswerOption.
 */
package ee.briretor.chinese_astrology_quiz;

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
    
    /**
     * The index is zero-based; ArrayList.get throws IndexOutOfBoundsException outside 0 to size
     * minus one.
     */
    public String getAnswerOption(int answerNumber) {
        
        return ANSWER_LIST.get(answerNumber);
    }
}
