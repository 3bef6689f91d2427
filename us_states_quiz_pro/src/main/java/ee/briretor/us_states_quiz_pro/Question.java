package ee.briretor.us_states_quiz_pro;

import ee.briretor.us_states_quiz_pro.american.Territory;
import ee.briretor.us_states_quiz_pro.american.USState;

/**
 * Represents a single Question of the Quiz.
 *
 */
public class Question {

    private final QuestionType QUESTION_TYPE;
    private final QuestionDirection QUESTION_DIRECTION;
    private final QuestionObject QUESTION_OBJECT;

    /**
     * The subject the Question asks about, e.g. a {@link USState} or a {@link Territory}.
     */
    private final Object SUBJECT;

    private final String QUESTION_TEXT;

    private final AnswerOptions ANSWER_OPTIONS;

    /**
     * @param QUESTION_TYPE Which way to give the Question; also determines the Question's object.
     * @param QUESTION_DIRECTION Whether the Question gives an object and asks for its description, or the other way
     *                           around.
     * @param SUBJECT e.g. "California".<br>
     * @param QUESTION_TEXT Question text that would be asked from the user.<br>
     * @param ANSWER_OPTIONS The possible answer options amongst which we would find the correct answer.<br>
     */
    public Question(QuestionType QUESTION_TYPE,
                    QuestionDirection QUESTION_DIRECTION,
                    Object SUBJECT,
                    String QUESTION_TEXT,
                    AnswerOptions ANSWER_OPTIONS) {

        this.QUESTION_TYPE = QUESTION_TYPE;
        this.QUESTION_DIRECTION = QUESTION_DIRECTION;
        // Derived from the type rather than passed in, so type and object cannot disagree. A null
        // type throws NullPointerException here.
        this.QUESTION_OBJECT = QUESTION_TYPE.getQuestionObject();
        this.SUBJECT = SUBJECT;
        this.QUESTION_TEXT = QUESTION_TEXT;
        this.ANSWER_OPTIONS = ANSWER_OPTIONS;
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
     * Get the subject's name, or null if the Question's object is not known.
     */
    public String getSubjectName() {

        String subjectName = null;

        // A null QUESTION_OBJECT throws NullPointerException. Each cast assumes SUBJECT is of the
        // matching class, else ClassCastException. A constant without a case leaves the name null.
        switch (QUESTION_OBJECT) {

            case US_STATE:
                subjectName = ((USState) SUBJECT).getName();
                break;
            case TERRITORY:
                subjectName = ((Territory) SUBJECT).getName();
                break;
        }

        return subjectName;
    }

    public String getQuestionText() {
        return QUESTION_TEXT;
    }

    public AnswerOptions getAnswerOptions() {
        return ANSWER_OPTIONS;
    }
}
