package ee.briretor.astrologyquiz;

import org.apache.commons.lang3.RandomUtils;

/**
 * All the possible directions of a question
 */
public enum QuestionDirection {
    /**
     * Question object is given and its corresponding description is asked for
     */
    OBJECT_DESCRIPTION,
    /**
     * Description is given, corresponding question object is asked for
     */
    DESCRIPTION_OBJECT;

    /**
     * Gets a random QuestionDirection
     * @return a random QuestionDirection
     */
    public static QuestionDirection getRandomValue() {
        // RandomUtils.nextInt excludes the upper bound, so each constant has an equal chance. A
        // constant added later is included without changing this line.
        return values()[RandomUtils.nextInt(0, values().length)];
    }
}
