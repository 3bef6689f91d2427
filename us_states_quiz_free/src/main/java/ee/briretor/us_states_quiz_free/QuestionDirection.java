package ee.briretor.us_states_quiz_free;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionDirection {

    OBJECT_DESCRIPTION, // What is the capital city of California? (Sacramento)
    DESCRIPTION_OBJECT; // Which state's capital city is Sacramento? (California)

    /**
     * Each direction is equally likely, since the upper bound of nextInt is exclusive.
     */
    public static QuestionDirection getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

}
