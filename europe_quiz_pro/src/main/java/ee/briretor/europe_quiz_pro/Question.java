/*
 * Bundles one generated quiz question: its type, direction, subject, display text and answer
 * options. The question object is derived from the type at construction rather than passed in, and
 * getSubjectName relies on it to decide how to cast the untyped subject.
 */
package ee.briretor.europe_quiz_pro;

import ee.briretor.europe_quiz_pro.european.Country;
import ee.briretor.europe_quiz_pro.european.Territory;

public class Question {

	private final QuestionType QUESTION_TYPE;
	private final QuestionDirection QUESTION_DIRECTION;
	private final QuestionObject QUESTION_OBJECT;
	private final Object SUBJECT; //the country/territory that the question concerns
	private final String QUESTION_TEXT;
	private final AnswerOptions ANSWER_OPTIONS;
	
	public Question(QuestionType questionType, QuestionDirection questionDirection, Object subject, String questionText, AnswerOptions answerOptions) {
		this.QUESTION_TYPE = questionType;
		this.QUESTION_DIRECTION = questionDirection;
		// Category item types carry a null question object, and switching on null in
		// getSubjectName throws NullPointerException, so only question types should be used here.
		this.QUESTION_OBJECT = questionType.getQuestionObject();
		this.SUBJECT = subject;
		this.QUESTION_TEXT = questionText;
		this.ANSWER_OPTIONS = answerOptions;
	}
	
	public QuestionType getQuestionType() {
		return QUESTION_TYPE;
	}
	
	public QuestionDirection getQuestionDirection() {
		return QUESTION_DIRECTION;
	}
	
	public QuestionObject getQuestionObject() {
		return QUESTION_OBJECT;
	}
	
	public Object getSubject() {
		return SUBJECT;
	}
	
	/**
	 * The subject must be an instance of the class matching the question object, otherwise the
	 * cast throws ClassCastException.
	 */
	public String getSubjectName() {
		String name = null;
		switch (QUESTION_OBJECT) {
		case COUNTRY:
			name = ((Country) SUBJECT).getName();
			break;
		case TERRITORY:
			name = ((Territory) SUBJECT).getName();
			break;
		default:
			break;
		}
		return name;
	}
	
	public String getQuestionText() {
		return QUESTION_TEXT;
	}

	public AnswerOptions getAnswerOptions() {
		return ANSWER_OPTIONS;
	}
	
}
