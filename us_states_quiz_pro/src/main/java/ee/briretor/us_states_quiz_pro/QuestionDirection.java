package ee.briretor.us_states_quiz_pro;

import org.apache.commons.lang3.RandomUtils;

/**
 * Represents in which order would we give the question and answer options - whether Question gives an object and queries
 * its description, or gives a description and queries the object.
 *
 */
public enum QuestionDirection {
    OBJECT_DESCRIPTION,
    DESCRIPTION_OBJECT;

    public static QuestionDirection getRandomValue() {
        // The upper bound is exclusive, so with two constants the index is 0 or 1, each equally
        // likely.
        return QuestionDirection.values()[RandomUtils.nextInt(0, QuestionDirection.values().length)];
    }

}
