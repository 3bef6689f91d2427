/*
 * Lists the four kinds of subject a question can be about and resolves a subject name to its enum
 * constant by handing off to that enum's own getObjectByName.
 */
package ee.briretor.chinese_astrology_quiz;

import ee.briretor.chinese_astrology_quiz.chinese_zodiac.EarthlyBranch;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Element;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.HeavenlyStem;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Year;

public enum QuestionObject {
    
    EARTHLY_BRANCH,
    ELEMENT,
    HEAVENLY_STEM,
    YEAR;
    
    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String subjectName) {
        
        Object questionObjectSubject = null;
        
        // Uses the same four cases as Question.getSubjectName. The result is typed as Object, so
        // the caller must cast it to the enum this question object selects; an unmatched name or
        // case gives null.
        switch(questionObject) {
            
            case EARTHLY_BRANCH:
                questionObjectSubject = EarthlyBranch.getObjectByName(subjectName);
                break;
            case ELEMENT:
                questionObjectSubject = Element.getObjectByName(subjectName);
                break;
            case HEAVENLY_STEM:
                questionObjectSubject = HeavenlyStem.getObjectByName(subjectName);
                break;
            case YEAR:
                questionObjectSubject = Year.getObjectByName(subjectName);
                break;
            default:
                break;
        }
        
        return questionObjectSubject;
    }
}
