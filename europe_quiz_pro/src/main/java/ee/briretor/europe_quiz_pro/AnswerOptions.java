/*
 * Holds one question's correct answer together with the list of options to display; the list
 * passed in is stored as given and is not copied.
 */
package ee.briretor.europe_quiz_pro;

import java.util.ArrayList;

public class AnswerOptions {

	private final String ANSWER;
	private final ArrayList<String> ANSWER_LIST;
		
	public AnswerOptions(String answer, ArrayList<String> answerList) {
		this.ANSWER = answer;
		this.ANSWER_LIST = answerList;
	}
	
	public String getAnswer() {
		return ANSWER;
	}

	public ArrayList<String> getAnswerList() {
		return ANSWER_LIST;
	}
	
	/**
	 * Throws IndexOutOfBoundsException when the index falls outside the stored list.
	 */
	public String getAnswerOption(int index) {
		return ANSWER_LIST.get(index);
	}

}
