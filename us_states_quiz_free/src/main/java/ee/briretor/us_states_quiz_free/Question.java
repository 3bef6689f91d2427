/*
 * Immutable record of one generated quiz question: its type, direction, subject, text and answer
 * options. QuestionSet creates each instance. The question object is taken from the type rather
 * than passed in separately, so the two cannot disagree. getSubjectName relies on that match to
 * cast the untyped subject.
 */
package ee.briretor.us_states_quiz_free;

import ee.briretor.us_states_quiz_free.american.Territory;
import ee.briretor.us_states_quiz_free.american.USState;

public class Question {

    private final QuestionType QUESTION_TYPE;
    private final QuestionDirection QUESTION_DIRECTION;
    private final QuestionObject QUESTION_OBJECT;
    /**
     * Either a USState or a Territory, matching QUESTION_OBJECT.
     */
    private final Object SUBJECT;
    private final String QUESTION_TEXT;
    private final AnswerOptions ANSWER_OPTIONS;

    public Question(QuestionType questionType, QuestionDirection questionDirection, Object subject, String questionText, AnswerOptions answerOptions) {
        QUESTION_TYPE = questionType;
        QUESTION_DIRECTION = questionDirection;
        QUESTION_OBJECT = questionType.getQuestionObject();
        SUBJECT = subject;
        QUESTION_TEXT = questionText;
        ANSWER_OPTIONS = answerOptions;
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

    public String getSubjectName() {

        String name = null;

        // Casts according to QUESTION_OBJECT, so a subject of another class throws
        // ClassCastException.
        switch (QUESTION_OBJECT) {

            case US_STATE:
                name = ((USState) SUBJECT).getName();
                break;

            case TERRITORY:
                name = ((Territory) SUBJECT).getName();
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
