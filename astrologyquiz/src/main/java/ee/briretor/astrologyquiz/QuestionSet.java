/*
 * Builds a randomized astrology quiz out of unique questions and then tracks a player's progress
 * through it. The no-argument constructor gets the quiz length from calculateQuestionSize and
 * fills the list in createQuestionSet. That method draws a random question type, direction and
 * subject, rejects repeats, and passes each accepted triple to createQuestion. createQuestion
 * picks one text builder and one answer-option builder by direction: the object-to-description
 * path renders options through getOptionDescription, while the description-to-object path renders
 * them as object names. After construction, callers read questions at questionPosition, advance it
 * with incrementQuestionPosition and add to currentScore, from which getPercentage derives a
 * whole-number percentage. The other two constructors restore a given size and score, and
 * optionally a prepared list and position, without generating any questions.
 */
package ee.briretor.astrologyquiz;

import ee.briretor.astrologyquiz.zodiac.Aspect;
import ee.briretor.astrologyquiz.zodiac.Decan;
import ee.briretor.astrologyquiz.zodiac.Element;
import ee.briretor.astrologyquiz.zodiac.House;
import ee.briretor.astrologyquiz.zodiac.OtherCelestialObject;
import ee.briretor.astrologyquiz.zodiac.Planet;
import ee.briretor.astrologyquiz.zodiac.Quality;
import ee.briretor.astrologyquiz.zodiac.ZodiacSign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class QuestionSet {
	/**
	 * Upper bound on answer options per question. createAnswerOptionsObjectDescription falls back
	 * to it when a type allows more than four answers, and createAnswerOptionsDescriptionObject
	 * uses it unless the type has fewer than 8 unique questions.
	 */
	private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;
	/**
	 * Upper bound on quiz length: calculateQuestionSize returns the smaller of this and the total
	 * available question count, e.g. 20 when 35 questions are available.
	 */
	public static final int QUESTIONS_SIZE_DEFAULT = 20;

	/**
	 * Questions in quiz order; getCurrentQuestion and getQuestionAt index into it directly.
	 */
	private ArrayList<Question> questionList;
	/**
	 * Zero-based index of the question being shown. Nothing in this class bounds it, so advancing
	 * past the last question makes getCurrentQuestion throw IndexOutOfBoundsException.
	 */
	private int questionPosition = 0;
	/**
	 * Number of questions in the quiz, also used as the divisor in getPercentage.
	 */
	private int questionSize;
	/**
	 * Count of answers reported as correct through incrementScore.
	 */
	private int currentScore = 0;

	public QuestionSet() {
		// questionSize is still 0 here, so the list starts with no preset capacity and grows as
		// createQuestionSet adds questions; questionSize receives its real value only inside
		// createQuestionSet.
		questionList = new ArrayList<Question>(questionSize);
		createQuestionSet();
	}

	/**
	 * Restores a quiz from saved parts. It first runs the size-and-score constructor, then
	 * replaces that constructor's empty list with the given one and sets the position.
	 * getPercentage divides by the given questionSize, not by the list's length.
	 */
	public QuestionSet(ArrayList<Question> questionList, int questionPosition, int questionSize, int currentScore) {
		this(questionSize, currentScore);
		this.questionList = questionList;
		this.questionPosition = questionPosition;
	}

	/**
	 * Sets only size and score and generates no questions. The list stays empty, so
	 * getCurrentQuestion throws until a list is supplied, as the four-argument constructor does.
	 */
	public QuestionSet(int questionSize, int currentScore) {
		// this.questionSize is read before the next line assigns it, so the capacity hint passed
		// here is 0.
		questionList = new ArrayList<Question>(this.questionSize);
		this.questionSize = questionSize;
		this.currentScore = currentScore;
	}

	/**
	 * Fills questionList with questionSize questions. For each slot it retries random draws until
	 * the type, direction and subject combination has not been used by any earlier question, then
	 * builds the question. Subjects are enum constants, so comparing them with == identifies the
	 * same constant.
	 */
	private void createQuestionSet() {

		// Create a set of unique questions
		questionSize = calculateQuestionSize();
		QuestionType previousQuestionType = null;
		Enum previousSubject = null;
		Enum subject;
		QuestionDirection questionDirection;
		QuestionType randomValue;
		// Counts down by one per slot; once it reaches 0 the rule against repeating the previous
		// type and subject is dropped. With 20 available questions and 20 slots it reaches 0 on
		// the last slot (i = 19), so only that question may reuse the previous type and subject,
		// and then only with a different direction.
		int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();
		for (int i = 0; i < questionSize; i++) {
			uniqueQuestionsLeft--;

			// Retry loop that exits only through the break at its end, once a draw passes every
			// check; each continue discards the draw and starts over. It can finish only while an
			// unused combination remains for the slot.
			OUTERLOOP: while (true) {
				// Create a random question type
				randomValue = QuestionType.getRandomValue();
				questionDirection = QuestionDirection.getRandomValue();

				// The subject is drawn from the enum that matches the question type's object kind,
				// so the casts in the text and option builders line up with the type. An object
				// kind not listed here causes a redraw.
				switch (randomValue.getQuestionObject()) {
					case ZODIAC:
						subject = ZodiacSign.getRandomZodiacSign();
						break;
					case HOUSE:
						subject = House.getRandomValue();
						break;
					case PLANET:
						subject = Planet.getRandomValue();
						break;
					case ASPECT:
						subject = Aspect.getRandomValue();
						break;
					case ELEMENT:
						subject = Element.getRandomValue();
						break;
					case QUALITY:
						subject = Quality.getRandomValue();
						break;
					case OTHER_CELESTIAL_OBJECT:
						subject = OtherCelestialObject.getRandomValue();
						break;
					case DECAN:
						subject = Decan.getRandomValue();
						break;
					default:
						continue OUTERLOOP;
				}

				// Weekdays do not exist for every planet, so do not create
				// corresponding question
				if (randomValue == QuestionType.PLANET_WEEKDAY && ((Planet) subject).getWeekDay() == null) {
					// For this type both the text builder and getOptionDescription call
					// getWeekDay().getName(), so a planet without a weekday cannot be the subject.
					continue OUTERLOOP;
				}

				// Continue to the next iteration in case a similar question already
				// exists
				for (Question q : questionList) {
					// Uniqueness is per type, direction and subject together; the same type and
					// subject may come back with a different direction.
					if (q.getQuestionType() == randomValue && q.getQuestionDirection() == questionDirection && q.getSubject() == subject) {
						continue OUTERLOOP;
					}
				}

				// Don't generate the same question type and subject twice in a row
				// while at least one unique question is left
				if (i > 0 && randomValue == previousQuestionType && subject == previousSubject && uniqueQuestionsLeft > 0) {
					continue OUTERLOOP;
				}

				break;
			}

			// Finally, if the question is unique, add it to the question list
			questionList.add(createQuestion(randomValue, questionDirection, subject));
			// Remembered for the consecutive-repeat check in the next slot.
			previousQuestionType = randomValue;
			previousSubject = subject;
		}
	}

	/**
	 * Builds the text and the answer options from the same type and subject so they describe one
	 * fact. With OBJECT_DESCRIPTION the text names the subject and asks for its attribute; with
	 * the other direction the text states an attribute and asks for the object.
	 */
	private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection, Object subject) {

		// First, create question and answers based on which element is given and
		// which must be asked about
		String question;
		AnswerOptions answerOptions;
		if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
			question = createQuestionTextObjectDescription(questionType, subject);
			answerOptions = createAnswerOptionsObjectDescription(questionType, subject);
		} else {
			question = createQuestionTextDescriptionObject(questionType, subject);
			answerOptions = createAnswerOptionsDescriptionObject(questionType, subject);
		}
		return new Question(questionType, questionDirection, subject, question, answerOptions);
	}

	/**
	 * Builds text that names the subject and asks for one of its attributes. Each cast must match
	 * the subject kind createQuestionSet draws for that type's object kind; types without a case
	 * yield null.
	 */
	private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {

		String question;
		switch (questionType) {
			case ZODIAC_SYMBOL:
				question = "Which symbol is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case PLANET_SYMBOL:
				question = "Which symbol is associated with the planet " + ((Planet) subject).getName() + "?";
				break;

			case ZODIAC_PERIOD:
				question = "Which time period is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case ELEMENT_ZODIAC:
				question = "Which element is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case ELEMENT_SYMBOL:
				question = "Which symbol is associated with the " + ((Element) subject).getName() + " element?";
				break;

			case PLANET_STRENGTH_RULER:
				question = "Which planet rules " + ((ZodiacSign) subject).getName() + "?";
				break;

			case PLANET_STRENGTH_EXALTED:
				question = "Which is the exalted sign of the planet " + ((Planet) subject).getName() + "?";
				break;

			case PLANET_STRENGTH_DETRIMENT:
				question = "Which is the detriment sign of the planet " + ((Planet) subject).getName() + "?";
				break;

			case PLANET_STRENGTH_FALL:
				question = "Which is the fall sign of the planet " + ((Planet) subject).getName() + "?";
				break;

			case PLANET_OTHER_SYMBOL:
				question = "Which symbol is associated with " + ((OtherCelestialObject) subject).getName() + "?";
				break;

			case ZODIAC_GENDER:
				question = "Which gender is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case QUALITY_ZODIAC:
				question = "Which quality is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case QUALITY_SYMBOL:
				question = "Which symbol is associated with the " + ((Quality) subject).getName() + " quality?";
				break;

			case ZODIAC_QUALITY_ELEMENT:
				question = "Which quality / element combination is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case ZODIAC_SEASON:
				question = "Which season is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case HOUSE_ZODIAC:
				question = "Which house is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case HOUSE_TYPE:
				question = "Which type is associated with the " + ((House) subject).getName() + " house?";
				break;

			case ZODIAC_POLAR_OPPOSITE:
				question = "Which zodiac sign is the polar opposite of " + ((ZodiacSign) subject).getName() + "?";
				break;

			case ZODIAC_DESCRIPTION:
				question = "Which characteristics best describe " + ((ZodiacSign) subject).getName() + "?";
				break;

			case HOUSE_DESCRIPTION:
				question = "Which characteristics best describe the " + ((House) subject).getName() + " house?";
				break;

			case PLANET_DESCRIPTION:
				question = "Which characteristics best describe the planet " + ((Planet) subject).getName() + "?";
				break;

			case ELEMENT_DESCRIPTION:
				question = "Which characteristics best describe the " + ((Element) subject).getName() + " element?";
				break;

			case QUALITY_DESCRIPTION:
				question = "Which characteristics best describe the " + ((Quality) subject).getName() + " quality?";
				break;

			case ZODIAC_BODY_PART:
				question = "Which body parts are associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case PLANET_BODY_PART:
				question = "Which body parts are associated with the planet " + ((Planet) subject).getName() + "?";
				break;

			case ZODIAC_METAL:
				question = "Which metal is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case PLANET_METAL:
				question = "Which metal is associated with the planet " + ((Planet) subject).getName() + "?";
				break;

			case ZODIAC_STONE:
				question = "Which gemstone is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case ZODIAC_COLOR:
				question = "Which color is associated with " + ((ZodiacSign) subject).getName() + "?";
				break;

			case PLANET_WEEKDAY:
				question = "Which day of the week is ruled by the planet " + ((Planet) subject).getName() + "?";
				break;

			case ASPECT_SYMBOL:
				question = "Which symbol is associated with the " + ((Aspect) subject).getName() + " aspect?";
				break;

			case ASPECT_ANGLES:
				question = "Which angle is associated with the " + ((Aspect) subject).getName() + " aspect?";
				break;

			case ZODIAC_DECAN:
				// The decan is named by its order and its base sign; its options are rendered by
				// getOptionDescription through getZodiacSignDecanQuestionText.
				Decan currentDecan = (Decan) subject;
				question = "Which zodiac sign / planet rules over the " + currentDecan.getOrder() + " of " +
						currentDecan.getZodiacSignBase().getName() + "?";
				break;

			default:
				question = null;
				break;
		}
		return question;
	}

	/**
	 * Builds text that states an attribute of the subject and asks which object has it. For symbol
	 * types the text itself contains no symbol; the Question built from it keeps the subject
	 * alongside the text.
	 */
	private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {

		String question;
		switch (questionType) {
			case ZODIAC_SYMBOL:
				question = "Which zodiac sign is associated with the following symbol?";
				break;

			case PLANET_SYMBOL:
				question = "Which planet is associated with the following symbol?";
				break;

			case ZODIAC_PERIOD:
				// The period is rendered through toString, the same form getOptionDescription uses
				// for ZODIAC_PERIOD options in the other direction.
				question = "Which zodiac sign corresponds to the period " + ((ZodiacSign) subject).getPeriod().toString() + "?";
				break;

			case ELEMENT_ZODIAC:
				question = "Which zodiac sign corresponds to the " + ((ZodiacSign) subject).getElement().getName() + " element?";
				break;

			case ELEMENT_SYMBOL:
				question = "Which element is associated with the following symbol?";
				break;

			case PLANET_STRENGTH_RULER:
				question = "Which zodiac sign is ruled by " + ((ZodiacSign) subject).getPlanet().getName() + "?";
				break;

			case PLANET_STRENGTH_EXALTED:
				// getExalted, getDetriment and getFall return strings, so they are concatenated as
				// they are, with no getName call.
				question = "Which planet's exalted sign is " + ((Planet) subject).getExalted() + "?";
				break;

			case PLANET_STRENGTH_DETRIMENT:
				question = "Which planet's detriment sign is " + ((Planet) subject).getDetriment() + "?";
				break;

			case PLANET_STRENGTH_FALL:
				question = "Which planet's fall sign is " + ((Planet) subject).getFall() + "?";
				break;

			case PLANET_OTHER_SYMBOL:
				question = "Which celestial object is associated with the following symbol?";
				break;

			case ZODIAC_GENDER:
				question = "Which zodiac sign corresponds to the " + ((ZodiacSign) subject).getGender().getName() + " gender?";
				break;

			case QUALITY_ZODIAC:
				question = "Which zodiac sign corresponds to the " + ((ZodiacSign) subject).getQuality().getName() + " quality?";
				break;

			case QUALITY_SYMBOL:
				question = "Which quality is associated with the following symbol?";
				break;

			case ZODIAC_QUALITY_ELEMENT:
				question = "Which zodiac sign corresponds to the quality / element combination of "
						+ ((ZodiacSign) subject).getQuality().getName() + " "
						+ ((ZodiacSign) subject).getElement().getName() + "?";
				break;

			case ZODIAC_SEASON:
				question = "Which zodiac sign corresponds to the " + ((ZodiacSign) subject).getSeason().getName() + " season?";
				break;

			case HOUSE_ZODIAC:
				question = "Which zodiac sign corresponds to the " + ((ZodiacSign) subject).getHouse().getName() + " house?";
				break;

			case HOUSE_TYPE:
				question = "Which house is associated with the " + ((House) subject).getHouseType().getName() + " type?";
				break;

			case ZODIAC_POLAR_OPPOSITE:
				question = "Which zodiac sign is the polar opposite of " + ((ZodiacSign) subject).getPolarOpposite().getName() + "?";
				break;

			case ZODIAC_DESCRIPTION:
				// Each description case uses exactly the first three entries of the returned
				// array, so getRandomDescription and getRandomBodyParts must return at least three
				// words.
				String[] randomWords = ((ZodiacSign) subject).getRandomDescription();
				question = "Which zodiac sign's characteristics include being " + randomWords[0] + ", " + randomWords[1] + " and "
						+ randomWords[2] + "?";
				break;

			case HOUSE_DESCRIPTION:
				randomWords = ((House) subject).getRandomDescription();
				question = "Which house's characteristics include " + randomWords[0] + ", " + randomWords[1] + " and "
						+ randomWords[2] + "?";
				break;

			case PLANET_DESCRIPTION:
				randomWords = ((Planet) subject).getRandomDescription();
				question = "Which planet's characteristics include " + randomWords[0] + ", " + randomWords[1] + " and "
						+ randomWords[2] + "?";
				break;

			case ELEMENT_DESCRIPTION:
				randomWords = ((Element) subject).getRandomDescription();
				question = "Which element's characteristics include being " + randomWords[0] + ", " + randomWords[1] + " and "
						+ randomWords[2] + "?";
				break;

			case QUALITY_DESCRIPTION:
				randomWords = ((Quality) subject).getRandomDescription();
				question = "Which quality's characteristics include being " + randomWords[0] + ", " + randomWords[1] + " and "
						+ randomWords[2] + "?";
				break;

			case ZODIAC_BODY_PART:
				randomWords = ((ZodiacSign) subject).getRandomBodyParts();
				question = "Which zodiac sign is associated with the following body parts: " + randomWords[0] + ", " + randomWords[1]
						+ " and " + randomWords[2] + "?";
				break;

			case PLANET_BODY_PART:
				randomWords = ((Planet) subject).getRandomBodyParts();
				question = "Which planet is associated with the following body parts: " + randomWords[0] + ", " + randomWords[1]
						+ " and " + randomWords[2] + "?";
				break;

			case ZODIAC_METAL:
				question = "Which zodiac sign is associated with the metal " + ((ZodiacSign) subject).getMetal().getName() + "?";
				break;

			case PLANET_METAL:
				question = "Which planet is associated with the metal " + ((Planet) subject).getMetal().getName() + "?";
				break;

			case ZODIAC_STONE:
				question = "Which zodiac sign is associated with the gemstone " + ((ZodiacSign) subject).getStone().getName() + "?";
				break;

			case ZODIAC_COLOR:
				question = "Which zodiac sign is associated with the " + ((ZodiacSign) subject).getColor().getName() + " color?";
				break;

			case PLANET_WEEKDAY:
				question = "Which planet rules over " + ((Planet) subject).getWeekDay().getName() + "?";
				break;

			case ASPECT_SYMBOL:
				question = "Which aspect is associated with the following symbol?";
				break;

			case ASPECT_ANGLES:
				// A degree sign is appended after the angle value, matching how
				// getOptionDescription formats ASPECT_ANGLES options.
				question = "Which aspect is associated with the " + ((Aspect) subject).getAngle() + "\u00B0 angle?";
				break;

			case ZODIAC_DECAN:
				Decan currentDecan = (Decan) subject;
				question = "Which zodiac sign's " + currentDecan.getOrder() + " is ruled by "
						+ currentDecan.getZodiacSignDecanQuestionText() + "?";
				break;

			default:
				question = null;
				break;
		}
		return question;
	}

	/**
	 * The subject is the correct option, and other objects of the same kind are drawn as
	 * distractors. Options are displayed as the attribute being asked for, so each distractor must
	 * show different text from every option already chosen. The option count is the type's answer
	 * count capped at 4: an answer count of 2 gives two options, an answer count of 12 gives four.
	 */
	private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject) {

		QuestionObject questionObject = questionType.getQuestionObject();
		int unknownAnswerCount = questionType.getAnswerCount();
		int answerOptionsSize;

		// Number of answers should not exceed 4
		if (unknownAnswerCount <= 4) {
			answerOptionsSize = unknownAnswerCount;
		} else {
			answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
		}

		// Use initial answer options to separate correct answer from the wrong
		// ones
		ArrayList<Object> answerOptionsInitial = new ArrayList<Object>(answerOptionsSize);

		// Use final answer options to store the string value which will be
		// displayed to user
		ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);
		Object current;

		// Pre-fill answer options with the task subject
		answerOptionsInitial.add(subject);
		Object tmpZodiacSign;
		int i = 1;
		// Runs until answerOptionsSize - 1 distractors have been accepted, retrying each rejected
		// draw. For the loop to end, the type's answer count must not exceed the number of objects
		// with distinct displayed values.
		OUTERLOOP: while (i < answerOptionsSize) {
			switch (questionObject) {
				case ZODIAC:
					tmpZodiacSign = ZodiacSign.getRandomZodiacSign();
					break;
				case HOUSE:
					tmpZodiacSign = House.getRandomValue();
					break;
				case PLANET:
					tmpZodiacSign = Planet.getRandomValue();
					break;
				case ASPECT:
					tmpZodiacSign = Aspect.getRandomValue();
					break;
				case ELEMENT:
					tmpZodiacSign = Element.getRandomValue();
					break;
				case QUALITY:
					tmpZodiacSign = Quality.getRandomValue();
					break;
				case OTHER_CELESTIAL_OBJECT:
					tmpZodiacSign = OtherCelestialObject.getRandomValue();
					break;
				case DECAN:
					tmpZodiacSign = Decan.getRandomValue();
					break;
				default:
					continue OUTERLOOP;
			}

			// This is a safety measure to prevent the correct answer from appearing
			// among the wrong ones. In case of ZODIAC_POLAR_OPPOSITE when incorrect
			// answer options are added after the correct one, the possibility exists
			// that the polar opposite sign is among the incorrect answer options.
			if ((questionType == QuestionType.ZODIAC_POLAR_OPPOSITE) && ((ZodiacSign) tmpZodiacSign) == ((ZodiacSign) subject)
					.getPolarOpposite()) {
				continue OUTERLOOP;
			}
			// Each candidate is checked against every option so far, the subject included, which
			// excludes duplicates of the correct answer's text as well as duplicates among
			// distractors.
			Iterator<Object> checkQuestionsIterator = answerOptionsInitial.iterator();

			while (checkQuestionsIterator.hasNext()) {
				current = checkQuestionsIterator.next();

				// If answer options contain at least one already, try again
				if (tmpZodiacSign == current) {
					continue OUTERLOOP;
				}

				// Types whose displayed attribute can be shared by several objects compare that
				// attribute, because a match would put the same text into two options. Types not
				// listed rely on the identity check above.
				switch (questionType) {
					case ELEMENT_ZODIAC:
						if (((ZodiacSign) tmpZodiacSign).getElement() == ((ZodiacSign) current).getElement()) {
							continue OUTERLOOP;
						}
						break;
					case PLANET_STRENGTH_RULER:
						// A sign is rejected when its planet equals either the planet or the old
						// planet of an option already chosen.
						if (((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) current).getPlanet()
								|| ((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) current).getOldPlanet()) {
							continue OUTERLOOP;
						}
						break;
					case PLANET_STRENGTH_EXALTED:
						if (((Planet) tmpZodiacSign).getExalted().equals(((Planet) current).getExalted())) {
							continue OUTERLOOP;
						}
						break;
					case PLANET_STRENGTH_DETRIMENT:
						if (((Planet) tmpZodiacSign).getDetriment().equals(((Planet) current).getDetriment())) {
							continue OUTERLOOP;
						}
						break;
					case PLANET_STRENGTH_FALL:
						if (((Planet) tmpZodiacSign).getFall().equals(((Planet) current).getFall())) {
							continue OUTERLOOP;
						}
						break;
					case ZODIAC_GENDER:
						if (((ZodiacSign) tmpZodiacSign).getGender() == ((ZodiacSign) current).getGender()) {
							continue OUTERLOOP;
						}
						break;
					case QUALITY_ZODIAC:
						if (((ZodiacSign) tmpZodiacSign).getQuality() == ((ZodiacSign) current).getQuality()) {
							continue OUTERLOOP;
						}
						break;
					case ZODIAC_SEASON:
						if (((ZodiacSign) tmpZodiacSign).getSeason() == ((ZodiacSign) current).getSeason()) {
							continue OUTERLOOP;
						}
						break;
					case HOUSE_TYPE:
						if (((House) tmpZodiacSign).getHouseType() == ((House) current).getHouseType()) {
							continue OUTERLOOP;
						}
						break;
					case ZODIAC_METAL:
						// ZODIAC_METAL displays the metal but screens candidates with the same
						// planet test as the ruler case.
						if (((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) current).getPlanet()
								|| ((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) current).getOldPlanet()) {
							continue OUTERLOOP;
						}
						break;
					case PLANET_WEEKDAY:
						// Rejects planets without a weekday, because getOptionDescription calls
						// getWeekDay().getName() for this type.
						if (((Planet) tmpZodiacSign).getWeekDay() == null) {
							continue OUTERLOOP;
						}
						break;
					case ZODIAC_DECAN:
						// Decan options are kept apart by getZodiacSignDecan: a candidate sharing
						// that value with any chosen option is redrawn.
						if ((((Decan) tmpZodiacSign).getZodiacSignDecan() == ((Decan) current).getZodiacSignDecan())) {
							continue OUTERLOOP;
						}
						break;
					default:
						break;
				}
			}

			// If all the conditions are met, add the candidate to the answer options
			answerOptionsInitial.add(tmpZodiacSign);
			// i counts accepted options, including the subject placed at index 0 before the loop.
			i++;
		}

		// Shuffle the order of the answers
		Collections.shuffle(answerOptionsInitial);

		// Convert list of objects to list of Strings
		String tmpOptionDescription;
		// answer stays null until the subject is reached in the shuffled list. It is taken from
		// the same rendered string that goes into the list, so it matches the displayed entry for
		// the subject even for types whose words are drawn anew on each render.
		String answer = null;

		// Convert Collection of objects to array of Strings while noting which
		// element in Collection is the correct answer
		Iterator<Object> answerOptionsIterator = answerOptionsInitial.iterator();
		while (answerOptionsIterator.hasNext()) {
			current = answerOptionsIterator.next();
			tmpOptionDescription = getOptionDescription(questionType, current);
			answerOptionsFinal.add(tmpOptionDescription);
			if (answer == null && current == subject) {
				answer = tmpOptionDescription;
			}
		}
		return new AnswerOptions(answer, answerOptionsFinal);
	}

	/**
	 * Renders an option as the attribute the question asks for; only the object-to-description
	 * path calls it. Random-word types fetch new words on every call, so rendering one object
	 * twice could give different text, and each option is therefore rendered once. Unlisted types
	 * yield null.
	 */
	private String getOptionDescription(QuestionType questionType, Object option) {
		String optionDescription;
		switch (questionType) {
			case ZODIAC_SYMBOL:
				optionDescription = ((ZodiacSign) option).getName();
				break;

			case PLANET_SYMBOL:
				optionDescription = ((Planet) option).getName();
				break;

			case ZODIAC_PERIOD:
				optionDescription = ((ZodiacSign) option).getPeriod().toString();
				break;

			case ELEMENT_ZODIAC:
				optionDescription = ((ZodiacSign) option).getElement().getName();
				break;

			case ELEMENT_SYMBOL:
				optionDescription = ((Element) option).getName();
				break;

			case PLANET_STRENGTH_RULER:
				optionDescription = ((ZodiacSign) option).getPlanet().getName();
				break;

			case PLANET_STRENGTH_EXALTED:
				optionDescription = ((Planet) option).getExalted();
				break;

			case PLANET_STRENGTH_DETRIMENT:
				optionDescription = ((Planet) option).getDetriment();
				break;

			case PLANET_STRENGTH_FALL:
				optionDescription = ((Planet) option).getFall();
				break;

			case PLANET_OTHER_SYMBOL:
				optionDescription = ((OtherCelestialObject) option).getName();
				break;

			case ZODIAC_GENDER:
				optionDescription = ((ZodiacSign) option).getGender().getName();
				break;

			case QUALITY_ZODIAC:
				optionDescription = ((ZodiacSign) option).getQuality().getName();
				break;

			case QUALITY_SYMBOL:
				optionDescription = ((Quality) option).getName();
				break;

			case ZODIAC_QUALITY_ELEMENT:
				optionDescription = ((ZodiacSign) option).getQuality().getName() + " " + ((ZodiacSign) option).getElement().getName();
				break;

			case ZODIAC_SEASON:
				optionDescription = ((ZodiacSign) option).getSeason().getName();
				break;

			case HOUSE_ZODIAC:
				optionDescription = ((ZodiacSign) option).getHouse().getName();
				break;

			case HOUSE_TYPE:
				optionDescription = ((House) option).getHouseType().getName();
				break;

			case ZODIAC_POLAR_OPPOSITE:
				optionDescription = ((ZodiacSign) option).getPolarOpposite().getName();
				break;

			case ZODIAC_DESCRIPTION:
				String[] randomWords = ((ZodiacSign) option).getRandomDescription();
				// Options join their three words with commas only, whereas the question texts put
				// "and" before the last word.
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case HOUSE_DESCRIPTION:
				randomWords = ((House) option).getRandomDescription();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case PLANET_DESCRIPTION:
				randomWords = ((Planet) option).getRandomDescription();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case ELEMENT_DESCRIPTION:
				randomWords = ((Element) option).getRandomDescription();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case QUALITY_DESCRIPTION:
				randomWords = ((Quality) option).getRandomDescription();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case ZODIAC_BODY_PART:
				randomWords = ((ZodiacSign) option).getRandomBodyParts();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case PLANET_BODY_PART:
				randomWords = ((Planet) option).getRandomBodyParts();
				optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
				break;

			case ZODIAC_METAL:
				optionDescription = ((ZodiacSign) option).getMetal().getName();
				break;

			case PLANET_METAL:
				optionDescription = ((Planet) option).getMetal().getName();
				break;

			case ZODIAC_STONE:
				optionDescription = ((ZodiacSign) option).getStone().getName();
				break;

			case ZODIAC_COLOR:
				optionDescription = ((ZodiacSign) option).getColor().getName();
				break;

			case PLANET_WEEKDAY:
				optionDescription = ((Planet) option).getWeekDay().getName();
				break;

			case ASPECT_SYMBOL:
				optionDescription = ((Aspect) option).getName();
				break;

			case ASPECT_ANGLES:
				optionDescription = ((Aspect) option).getAngle() + "\u00B0";
				break;

			case ZODIAC_DECAN:
				optionDescription = ((Decan) option).getZodiacSignDecanQuestionText();
				break;

			default:
				optionDescription = null;
				break;
		}
		return optionDescription;
	}

	/**
	 * The subject is the correct option; distractors are other objects of the same kind whose
	 * relevant attribute differs from the subject's, so none of them also fits the description in
	 * the text. Options are displayed by name. The default is 4 options, but types with fewer than
	 * 8 unique questions use their answer count instead.
	 */
	private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject) {

		QuestionObject questionObject = questionType.getQuestionObject();
		int answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;

		// Use the answer count of the question type when it has fewer than 8
		// unique questions
		if (questionType.getUniqueQuestionCount() < 8) {
			answerOptionsSize = questionType.getAnswerCount();
		}
		ArrayList<Object> answerOptionsInitial = new ArrayList<Object>(answerOptionsSize);
		ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);

		// Pre-fill answer options with the task subject
		answerOptionsInitial.add(subject);
		Object tmpZodiacSign;
		int i = 1;
		OUTERLOOP: while (i < answerOptionsSize) {
			switch (questionObject) {
				case ZODIAC:
					tmpZodiacSign = ZodiacSign.getRandomZodiacSign();
					break;
				case HOUSE:
					tmpZodiacSign = House.getRandomValue();
					break;
				case PLANET:
					tmpZodiacSign = Planet.getRandomValue();
					break;
				case ASPECT:
					tmpZodiacSign = Aspect.getRandomValue();
					break;
				case ELEMENT:
					tmpZodiacSign = Element.getRandomValue();
					break;
				case QUALITY:
					tmpZodiacSign = Quality.getRandomValue();
					break;
				case OTHER_CELESTIAL_OBJECT:
					tmpZodiacSign = OtherCelestialObject.getRandomValue();
					break;
				case DECAN:
					tmpZodiacSign = Decan.getRandomValue();
					break;
				default:
					continue OUTERLOOP;
			}

			// Skip candidates that would also match the given description
			switch (questionType) {
				case ELEMENT_ZODIAC:
					if (((ZodiacSign) tmpZodiacSign).getElement() == ((ZodiacSign) subject).getElement()) {
						continue OUTERLOOP;
					}
					break;
				case PLANET_STRENGTH_RULER:
					// Rejects a sign whose planet or old planet is the subject's planet, which is
					// the planet named in the question text.
					if (((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) subject).getPlanet()
							|| ((ZodiacSign) tmpZodiacSign).getOldPlanet() == ((ZodiacSign) subject).getPlanet()) {
						continue OUTERLOOP;
					}
					break;
				case PLANET_STRENGTH_EXALTED:
					if (((Planet) tmpZodiacSign).getExalted().equals(((Planet) subject).getExalted())) {
						continue OUTERLOOP;
					}
					break;
				case PLANET_STRENGTH_DETRIMENT:
					if (((Planet) tmpZodiacSign).getDetriment().equals(((Planet) subject).getDetriment())) {
						continue OUTERLOOP;
					}
					break;
				case PLANET_STRENGTH_FALL:
					if (((Planet) tmpZodiacSign).getFall().equals(((Planet) subject).getFall())) {
						continue OUTERLOOP;
					}
					break;
				case ZODIAC_GENDER:
					if (((ZodiacSign) tmpZodiacSign).getGender() == ((ZodiacSign) subject).getGender()) {
						continue OUTERLOOP;
					}
					break;
				case QUALITY_ZODIAC:
					if (((ZodiacSign) tmpZodiacSign).getQuality() == ((ZodiacSign) subject).getQuality()) {
						continue OUTERLOOP;
					}
					break;
				case ZODIAC_SEASON:
					if (((ZodiacSign) tmpZodiacSign).getSeason() == ((ZodiacSign) subject).getSeason()) {
						continue OUTERLOOP;
					}
					break;
				case HOUSE_TYPE:
					if (((House) tmpZodiacSign).getHouseType() == ((House) subject).getHouseType()) {
						continue OUTERLOOP;
					}
					break;
				case ZODIAC_POLAR_OPPOSITE:
					// Rejects the sign whose polar opposite is the subject.
					if (((ZodiacSign) tmpZodiacSign).getPolarOpposite() == ((ZodiacSign) subject)) {
						continue OUTERLOOP;
					}
					break;
				case ZODIAC_METAL:
					if (((ZodiacSign) tmpZodiacSign).getPlanet() == ((ZodiacSign) subject).getPlanet()
							|| ((ZodiacSign) tmpZodiacSign).getOldPlanet() == ((ZodiacSign) subject).getPlanet()) {
						continue OUTERLOOP;
					}
					break;
				case PLANET_WEEKDAY:
					// Restricts distractor planets to those that have a weekday.
					if (((Planet) tmpZodiacSign).getWeekDay() == null) {
						continue OUTERLOOP;
					}
			}
			Object current;
			Iterator<Object> checkQuestionsIterator = answerOptionsInitial.iterator();

			// Unlike the attribute checks above, which compare only with the subject, this check
			// runs against every option chosen so far, so no object appears twice.
			while (checkQuestionsIterator.hasNext()) {
				current = checkQuestionsIterator.next();

				// If answer options contain at least one already, try again
				// When using Decans, remove the possibility of displaying several
				// answers from the same zodiac sign.
				if (tmpZodiacSign == current || (questionType == QuestionType.ZODIAC_DECAN
						&& ((Decan) tmpZodiacSign).getZodiacSignBase() == ((Decan) current).getZodiacSignBase())) {
					continue OUTERLOOP;
				}
			}

			// If all the conditions are met, add the candidate to the answer options
			answerOptionsInitial.add(tmpZodiacSign);
			i++;
		}

		// Shuffle the order of the answers
		Collections.shuffle(answerOptionsInitial);

		// Convert list of objects to list of Strings
		String tmpName;
		String answer = null;

		// Convert Collection of objects to array of Strings while noting which
		// element in Collection is the correct answer
		Object current;
		Iterator<Object> answerOptionsIterator = answerOptionsInitial.iterator();
		while (answerOptionsIterator.hasNext()) {
			current = answerOptionsIterator.next();
			// Options are shown as object names, and a decan is shown as its base sign's name.
			// This is why decans sharing a base sign were rejected above: otherwise two options
			// would show the same name.
			switch (questionObject) {
				case ZODIAC:
					tmpName = ((ZodiacSign) current).getName();
					break;
				case HOUSE:
					tmpName = ((House) current).getName();
					break;
				case PLANET:
					tmpName = ((Planet) current).getName();
					break;
				case ASPECT:
					tmpName = ((Aspect) current).getName();
					break;
				case ELEMENT:
					tmpName = ((Element) current).getName();
					break;
				case QUALITY:
					tmpName = ((Quality) current).getName();
					break;
				case OTHER_CELESTIAL_OBJECT:
					tmpName = ((OtherCelestialObject) current).getName();
					break;
				case DECAN:
					tmpName = ((Decan) current).getZodiacSignBase().getName();
					break;
				default:
					continue;
			}
			// answer is recorded by identity with the subject, so it is the name shown for the
			// correct option.
			if (answer == null && current == subject) {
				answer = tmpName;
			}
			answerOptionsFinal.add(tmpName);
		}
		return new AnswerOptions(answer, answerOptionsFinal);
	}

	public int getQuestionPosition() {
		return questionPosition;
	}

	/**
	 * Advances without a bound check; once the position equals the list size, getCurrentQuestion
	 * throws.
	 */
	public void incrementQuestionPosition() {
		questionPosition++;
	}

	/**
	 * Returns the question at questionPosition, throwing IndexOutOfBoundsException when the list
	 * is empty or the position is past its end.
	 */
	public Question getCurrentQuestion() {
		return questionList.get(questionPosition);
	}

	public int getQuestionSize() {
		return questionSize;
	}

	/**
	 * Returns the smaller of the total available question count and QUESTIONS_SIZE_DEFAULT: 35
	 * available gives 20, 12 available gives 12. createQuestionSet relies on this so that it never
	 * needs more unique questions than exist.
	 */
	private int calculateQuestionSize() {

		// In case the number of questions is lower than or equal to default
		// question size, use that instead
		int totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();
		if (totalAvailableQuestionSize > QUESTIONS_SIZE_DEFAULT) {
			totalAvailableQuestionSize = QUESTIONS_SIZE_DEFAULT;
		}
		return totalAvailableQuestionSize;
	}

	/**
	 * Only counts; matching an answer against AnswerOptions happens outside this class.
	 */
	public void incrementScore() {
		currentScore++;
	}

	public int getScore() {
		return currentScore;
	}

	/**
	 * Integer arithmetic truncates: 7 correct of 20 gives 35, 2 of 3 gives 66. A questionSize of
	 * 0, possible through the restoring constructors, makes the division throw
	 * ArithmeticException.
	 */
	public int getPercentage() {
		return (currentScore * 100) / questionSize;
	}

	/**
	 * Index access independent of questionPosition, with the same bounds as getCurrentQuestion.
	 */
	public Question getQuestionAt(int position) {
		return questionList.get(position);
	}
}
