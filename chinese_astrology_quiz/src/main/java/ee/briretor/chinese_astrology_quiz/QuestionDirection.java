/*
 * Two orders a question can run in, object to description or the reverse; getRandomValue picks
 * either with equal chance.
 */
package ee.briretor.chinese_astrology_quiz;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionDirection {
    
    OBJECT_DESCRIPTION,
    DESCRIPTION_OBJECT;
    
    public static QuestionDirection getRandomValue() {
        
        return QuestionDirection.values()[RandomUtils.nextInt(0, QuestionDirection.values().length)];
    }
}
