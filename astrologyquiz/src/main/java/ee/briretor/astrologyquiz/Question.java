package ee.briretor.astrologyquiz;

import ee.briretor.astrologyquiz.zodiac.Aspect;
import ee.briretor.astrologyquiz.zodiac.Decan;
import ee.briretor.astrologyquiz.zodiac.Element;
import ee.briretor.astrologyquiz.zodiac.House;
import ee.briretor.astrologyquiz.zodiac.OtherCelestialObject;
import ee.briretor.astrologyquiz.zodiac.Planet;
import ee.briretor.astrologyquiz.zodiac.Quality;
import ee.briretor.astrologyquiz.zodiac.ZodiacSign;

/**
 * A quizzable question
 */
public class Question {
    /**
     * The type of question this is
     */
    private final QuestionType QUESTION_TYPE;
    /**
     * The direction of this question
     */
    private final QuestionDirection QUESTION_DIRECTION;
    /**
     * The object of this question
     */
    private final QuestionObject QUESTION_OBJECT;
    /**
     * The subject of this question
     */
    private final Object SUBJECT;
    /**
     * The question's text
     */
    private final String QUESTION_TEXT;
    /**
     * The answer options of this question
     */
    private final AnswerOptions ANSWER_OPTIONS;

    /**
     * Creates an astrology quiz question
     * @param questionType the type of question this is
     * @param questionDirection the direction of this question
     * @param subject the subject of this question
     * @param questionText the question's text
     * @param answerOptions the answer options of this question
     */
    public Question(QuestionType questionType, QuestionDirection questionDirection, Object subject, String questionText, AnswerOptions answerOptions) {
        QUESTION_TYPE = questionType;
        QUESTION_DIRECTION = questionDirection;
        // The question object comes from the type, not from the caller. The subject must match it,
        // because getSubjectName casts by it. For example, ZODIAC_DECAN uses DECAN, so its subject
        // must be a Decan.
        QUESTION_OBJECT = questionType.getQuestionObject();
        SUBJECT = subject;
        QUESTION_TEXT = questionText;
        ANSWER_OPTIONS = answerOptions;
    }

    /**
     * Gets the type of question this is
     * @return the question type
     */
    public QuestionType getQuestionType() {
        return QUESTION_TYPE;
    }

    /**
     * Gets the direction of question this is
     * @return the question direction
     */
    public QuestionDirection getQuestionDirection() {
        return QUESTION_DIRECTION;
    }

    /**
     * Gets the question object of this question
     * @return the question object
     */
    public QuestionObject getQuestionObject() {
        return QUESTION_OBJECT;
    }

    /**
     * Gets the subject of this question
     * @return the question object's subject
     */
    public Object getSubject() {
        return SUBJECT;
    }

    /**
     * Gets the name of the subject
     * @return the subject name
     */
    public String getSubjectName() {
        String name = null;

        // Category types have a null question object, and switching on null throws
        // NullPointerException. So only non-category types can name their subject.
        switch (QUESTION_OBJECT) {
            case ZODIAC:
                // A subject of a class other than the one implied by the question object fails
                // with ClassCastException at the matching cast.
                name = ((ZodiacSign) SUBJECT).getName();
                break;
            case PLANET:
                name = ((Planet) SUBJECT).getName();
                break;
            case HOUSE:
                name = ((House) SUBJECT).getName();
                break;
            case ELEMENT:
                name = ((Element) SUBJECT).getName();
                break;
            case QUALITY:
                name = ((Quality) SUBJECT).getName();
                break;
            case ASPECT:
                name = ((Aspect) SUBJECT).getName();
                break;
            case OTHER_CELESTIAL_OBJECT:
                name = ((OtherCelestialObject) SUBJECT).getName();
                break;
            case DECAN:
                // As the last case, this needs no break. A question object added without a case
                // here leaves the name null.
                name = ((Decan) SUBJECT).getName();
        }

        return name;
    }

    /**
     * Gets the question text
     * @return a String question text
     */
    public String getQuestionText() {
        return QUESTION_TEXT;
    }

    /**
     * Gets the AnswerOptions for this question
     * @return an AnswerOptions object
     */
    public AnswerOptions getAnswerOptions() {
        return ANSWER_OPTIONS;
    }
}
