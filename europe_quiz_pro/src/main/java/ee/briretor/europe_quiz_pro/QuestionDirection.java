package ee.briretor.europe_quiz_pro;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionDirection {

	OBJECT_DESCRIPTION,  //Object in question, description is answer.
	DESCRIPTION_OBJECT;  //Description in question, object in answer.
	
	public static QuestionDirection getRandomValue() {
		// The upper bound is exclusive, so both directions are equally likely.
		return values()[RandomUtils.nextInt(0, values().length)];
	}
	
}
