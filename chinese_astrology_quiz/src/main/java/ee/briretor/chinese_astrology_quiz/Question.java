/*
 * Holds one built question: its type and direction, the subject it asks about, the finished text
 * and its answer options. The constructor derives the question object from the type.
 * getSubjectName uses that object to cast the untyped subject back to its enum and read the
 * display name, and QuestionObject.getQuestionObjectSubjectByName does the lookup the other way,
 * from name to subject.
 */
package ee.briretor.chinese_astrology_quiz;

import ee.briretor.chinese_astrology_quiz.chinese_zodiac.EarthlyBranch;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Element;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.HeavenlyStem;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Year;

public class Question {

    private final QuestionType QUESTION_TYPE;
    private final QuestionDirection QUESTION_DIRECTION;
    private final QuestionObject QUESTION_OBJECT;
    private final Object SUBJECT;
    private final String QUESTION_TEXT;
    private final AnswerOptions ANSWER_OPTIONS;
    
    public Question(QuestionType questionType, QuestionDirection questionDirection, Object subject, String questionText, AnswerOptions answerOptions) {
        
        QUESTION_TYPE = questionType;
        QUESTION_DIRECTION = questionDirection;
        // Taken from the type rather than passed in, so it always agrees with questionType;
        // questionType must not be null.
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
        
        String subjectName = null;
        
        // SUBJECT must be the enum type that matches QUESTION_OBJECT or the cast throws
        // ClassCastException. A null subject throws NullPointerException, and any case not listed
        // returns null.
        switch(QUESTION_OBJECT) {
            
            case EARTHLY_BRANCH:
                EarthlyBranch earthlyBranch = (EarthlyBranch) SUBJECT;
                subjectName = earthlyBranch.getName();
                break;
            case ELEMENT:
                Element element = (Element) SUBJECT;
                subjectName = element.getName();
                break;
            case HEAVENLY_STEM:
                HeavenlyStem heavenlyStem = (HeavenlyStem) SUBJECT;
                subjectName = heavenlyStem.getName();
                break;
            case YEAR:
                Year year = (Year) SUBJECT;
                subjectName = year.getName();
                break;
            default:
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
