/*
 * Builds and holds one quiz attempt: a list of randomly generated multiple-choice questions about
 * the zodiac enums, plus the player's position and score. The no-argument constructor draws up to
 * twenty distinct type, direction and subject combinations and passes each one to createQuestion.
 * createQuestion picks a text builder and an option builder by direction. The option builders draw
 * random distractors of the same enum kind, redraw any whose shown text would clash with the
 * answer or with other options, shuffle, and record which text is correct. The other constructors
 * restore a saved attempt without generating anything; callers then step through with
 * getCurrentQuestion, incrementQuestionPosition and incrementScore and read getPercentage at the
 * end.
 */
package ee.briretor.chinese_astrology_quiz;

import ee.briretor.chinese_astrology_quiz.chinese_zodiac.EarthlyBranch;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Element;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.HeavenlyStem;
import ee.briretor.chinese_astrology_quiz.chinese_zodiac.Year;

import java.util.ArrayList;
import java.util.Collections;

/*
* Represents a set of questions on quiz attempt
 */
public class QuestionSet {

    /**
     * Upper bound on questions per attempt; calculateQuestionSize takes the smaller of this and
     * the total count QuestionType reports as available.
     */
    public static final int QUESTIONS_SIZE_DEFAULT = 20;

    /**
     * Upper bound on options per question, the correct one included. The object-to-description
     * builder lowers it to the type's answer count, and the description-to-object builder replaces
     * it with that count when the type has fewer than twice this many unique questions.
     */
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;

    /**
     * Questions in the order they are asked; questionPosition indexes into it.
     */
    private ArrayList<Question> questionList;

    /**
     * Index of the question now shown; starts at 0 and only moves forward through
     * incrementQuestionPosition.
     */
    private int questionPosition = 0;

    /**
     * Number of correct answers so far, raised by incrementScore; it is the numerator of
     * getPercentage.
     */
    private int currentScore = 0;

    /**
     * Number of questions in the attempt and the denominator of getPercentage; set by
     * createQuestionSet or passed in by the restoring constructors.
     */
    private int questionSize;

    /**
     * Starts a new attempt. questionSize is still 0 when the list is created, so the capacity is
     * only an initial size; createQuestionSet then sets questionSize and fills the list.
     */
    public QuestionSet() {
        questionList = new ArrayList<>(questionSize);
        createQuestionSet();
    }

    /**
     * Keeps only the size and score. this.questionSize is read before it is assigned, so the
     * capacity passed is 0. With only this constructor the list stays empty, so getCurrentQuestion
     * and getQuestionAt throw IndexOutOfBoundsException.
     */
    public QuestionSet(int questionSize, int currentScore) {
        questionList = new ArrayList<>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;
    }

    /**
     * Restores a saved attempt. The given list replaces the empty one made by the delegated
     * constructor and is kept by reference, and the position resumes where it was. No questions
     * are generated.
     */
    public QuestionSet(ArrayList<Question> questionList, int questionPosition, int questionSize, int currentScore) {
        this(questionSize, currentScore);
        this.questionList = questionList;
        this.questionPosition = questionPosition;
    }

    /**
     * Fills questionList with questionSize random questions. For each slot it keeps drawing a
     * type, a direction and a subject of the kind that type asks about until the triple is not
     * already in the list. It also redraws when the type and subject both repeat the previous
     * question, unless no unique question remains after this slot.
     */
    private void createQuestionSet() {
        QuestionType questionType, previousQuestionType = null;
        QuestionDirection questionDirection;
        Enum questionSubjectObject, previousQuestionSubjectObject = null;
        // Must be set before the loop, since it bounds the loop and getPercentage divides by it.
        questionSize = calculateQuestionSize();
        // Counts down once per slot, so on slot i it holds the total minus i minus 1. With a total
        // of 20 and twenty slots it reaches 0 on the last slot, which lifts the back-to-back rule
        // there; with a total of 25 it ends at 5 and the rule never lifts.
        int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();

        for (int i = 0; i < questionSize; i++) {
            // Decremented before drawing, so the value checked below already counts the slot being
            // filled.
            uniqueQuestionsLeft--;
            outer:
            while (true) {
                questionType = QuestionType.getRandomValue();
                questionDirection = QuestionDirection.getRandomValue();
                // Match questions are always asked object to description (see createQuestion), so
                // the repeat check below compares that direction.
                if (questionType == QuestionType.ZODIAC_BEST_MATCH || questionType == QuestionType.ZODIAC_WORST_MATCH)
                    questionDirection = QuestionDirection.OBJECT_DESCRIPTION;
                // The subject must be of the enum kind the type asks about, because the text and
                // option builders cast it to that kind; Year draws also take the question type. A
                // kind not listed goes back to the top and redraws everything.
                switch (questionType.getQuestionObject()) {
                    case EARTHLY_BRANCH:
                        questionSubjectObject = EarthlyBranch.getRandomValue();
                        break;
                    case ELEMENT:
                        questionSubjectObject = Element.getRandomValue();
                        break;
                    case HEAVENLY_STEM:
                        questionSubjectObject = HeavenlyStem.getRandomValue();
                        break;
                    case YEAR:
                        questionSubjectObject = Year.getRandomValue(questionType);
                        break;
                    default:
                        // Restarts the while loop, so a new type and direction are drawn as well.
                        continue;
                }
                // Rejects an exact repeat of type, direction and subject already in the list.
                // Subjects are enum constants, so == is an identity match. The same type and
                // subject in the other direction still counts as new.
                for (Question q : questionList) {
                    if (q.getQuestionType() == questionType && q.getQuestionDirection() == questionDirection &&
                            q.getSubject() == questionSubjectObject)
                        continue outer;
                }
                // Stops two consecutive questions on the same type and subject, such as one
                // animal's hours asked one way and then the other. This holds only while
                // uniqueQuestionsLeft is above 0.
                if (i > 0 && questionType == previousQuestionType && questionSubjectObject == previousQuestionSubjectObject && uniqueQuestionsLeft > 0)
                    continue;
                break;
            }
            // createQuestion applies the same match-type direction override, so the stored
            // direction equals the one the repeat check compared.
            questionList.add(createQuestion(questionType, questionDirection, questionSubjectObject));
            // Remembered for the back-to-back check on the next slot.
            previousQuestionType = questionType;
            previousQuestionSubjectObject = questionSubjectObject;
        }
    }


    /**
     * Builds one Question from a drawn triple. Match types are forced to object-to-description
     * because only that text builder has cases for them; the other one would return null for them.
     * The direction actually used is the one stored in the Question.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection, Object subject) {
        String questionText;
        AnswerOptions answerOptions;
        if (questionType == QuestionType.ZODIAC_BEST_MATCH || questionType == QuestionType.ZODIAC_WORST_MATCH)
            questionDirection = QuestionDirection.OBJECT_DESCRIPTION;
        // Object-to-description names the subject and offers attribute texts; the other direction
        // shows an attribute and offers subject names.
        if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            questionText = createQuestionTextObjectDescription(questionType, subject);
            answerOptions = createAnswerOptionsObjectDescription(questionType, subject);
        } else {
            questionText = createQuestionTextDescriptionObject(questionType, subject);
            answerOptions = createAnswerOptionsDescriptionObject(questionType, subject);
        }
        return new Question(questionType, questionDirection, subject, questionText, answerOptions);
    }


    /**
     * Text that names the subject and asks for one of its attributes. Each case casts subject to
     * the kind its type asks about, so a mismatched pair throws ClassCastException. Unlisted types
     * yield null.
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {
        String questionText;
        switch (questionType) {
            case ZODIAC_CHINESE:
                questionText = "How is the animal " + ((EarthlyBranch) subject).getAnimalName() + " represented in Chinese?";
                break;
            case ZODIAC_DESCRIPTION:
                questionText = "Which characteristics best describe the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_YINYANG:
                questionText = "Is the animal " + ((EarthlyBranch) subject).getAnimalName() + " associated with Yin or Yang?";
                break;
            case ZODIAC_HOUR:
                questionText = "Which hours of the day are associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_TRINE:
                questionText = "Which trine is associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_TRINE_DESCRIPTION:
                // Names the subject's trine rather than the animal, so two animals of one trine
                // produce the same text. createQuestionSet's repeat check still treats them as
                // different subjects.
                questionText = "Which keywords best describe the " + ((EarthlyBranch) subject).getTrine().getName() + " animal trine?";
                break;
            case ZODIAC_ELEMENT:
                questionText = "Which fixed element is associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            // The correct option for both match types is a random pick from the subject's best or
            // worst matches, made in getOptionDescription.
            case ZODIAC_BEST_MATCH:
                questionText = "Which animal is a very good match with " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_WORST_MATCH:
                questionText = "Which animal is a very bad match with " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_CAREER:
                questionText = "Which careers are best suited for the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_NUMBER:
                questionText = "Which lucky and unlucky numbers are associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_COLOR:
                questionText = "Which lucky and unlucky colors are associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ZODIAC_FLOWER:
                questionText = "Which lucky flowers are associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case EARTHLY_BRANCH_CHINESE:
                questionText = "How is the " + ((EarthlyBranch) subject).getBranchName() + " Earthly Branch represented in Chinese?";
                break;
            case EARTHLY_BRANCH_ANIMAL:
                questionText = "Which animal is associated with the " + ((EarthlyBranch) subject).getBranchName() + " Earthly Branch?";
                break;
            case ELEMENT_CHINESE:
                questionText = "How is the element " + ((Element) subject).getName() + " represented in Chinese?";
                break;
            case ELEMENT_DESCRIPTION:
                questionText = "Which characteristics best describe the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_MYTHOLOGICAL_CREATURE:
                questionText = "Which Mythological Creature is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_CARDINAL_DIRECTION:
                questionText = "Which cardinal direction is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_PLANET:
                questionText = "Which planet is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_COLOR:
                questionText = "Which color is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_SEASON:
                questionText = "Which season is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_ENERGY:
                questionText = "Which energy is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_CLIMATE:
                questionText = "Which climate is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_GRAIN:
                questionText = "Which grain is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_SENSE_ORGAN:
                questionText = "Which sense organ is associated with the element " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_GENERATING:
                questionText = "Which element is generated by " + ((Element) subject).getName() + "?";
                break;
            case ELEMENT_OVERCOMING:
                questionText = "Which element is overcome by " + ((Element) subject).getName() + "?";
                break;
            case HEAVENLY_STEM_CHINESE:
                questionText = "How is the Heavenly Stem " + ((HeavenlyStem) subject).getName() + " represented in Chinese?";
                break;
            case HEAVENLY_STEM_YEAR_END:
                questionText = "What is the last number of a year which is associated with the Heavenly Stem " + ((HeavenlyStem) subject).getName() + "?";
                break;
            case YEAR_1924_1936:
            case YEAR_1936_1948:
            case YEAR_1948_1960:
            case YEAR_1960_1972:
            case YEAR_1972_1984:
            case YEAR_1984_1996:
            case YEAR_1996_2008:
            case YEAR_2008_2020:
            case YEAR_2020_2032:
            case YEAR_2032_2044:
                // All ten period types share this text; the period shown is the Year subject's own
                // name.
                questionText = "Which Stem and Branch is associated with the period " + ((Year) subject).getName() + "?";
                break;
            default:
                questionText = null;
        }
        return questionText;
    }


    /**
     * Shows an attribute of the subject and asks which subject has it; the options are then
     * subject names from createAnswerOptionsDescriptionObject. It has no match-type cases, which
     * would give null, but createQuestion never sends those types here.
     */
    private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {
        String questionText;
        switch (questionType) {
            case ZODIAC_CHINESE:
                questionText = "Which animal is represented in Chinese as " + ((EarthlyBranch) subject).getChineseAnimalName() +
                        " (" + ((EarthlyBranch) subject).getAnimalCharacter() + ")?";
                break;
            case ZODIAC_DESCRIPTION:
                // Indexes 0 to 2 are read, so getRandomDescription must return at least three
                // entries.
                String[] twoRandomDesc = ((EarthlyBranch) subject).getRandomDescription();
                questionText = "Which animal's characteristics include being " + twoRandomDesc[0] + ", " +
                        twoRandomDesc[1] + " and " + twoRandomDesc[2] + "?";
                break;
            case ZODIAC_YINYANG:
                questionText = "Which animal is associated with the " + ((EarthlyBranch) subject).getYinYang().getName() + " part of Yin and Yang?";
                break;
            case ZODIAC_HOUR:
                questionText = "Which animal is associated with the hours " + ((EarthlyBranch) subject).getHours() + "?";
                break;
            case ZODIAC_TRINE:
                questionText = "Which animal is associated with the " + ((EarthlyBranch) subject).getTrine().getName() + " trine?";
                break;
            case ZODIAC_TRINE_DESCRIPTION:
                // Same three-entry rule for the trine's keywords. The question lists keywords and
                // the options are trine names.
                String[] randomWords = ((EarthlyBranch) subject).getTrine().getRandomDescription();
                questionText = "Which animal trine is associated with the following keywords: " +
                        randomWords[0] + ", " + randomWords[1] + " and " + randomWords[2] + "?";
                break;
            case ZODIAC_ELEMENT:
                questionText = "Which animal is associated with the fixed element " + ((EarthlyBranch) subject).getElement().getName() + "?";
                break;
            case ZODIAC_CAREER:
                // getRandomCareers must likewise return at least three entries.
                String[] threeRandomCareers = ((EarthlyBranch) subject).getRandomCareers();
                questionText = "Which animal is best suited for the following careers: " +
                        threeRandomCareers[0] + ", " + threeRandomCareers[1] + " and " + threeRandomCareers[2] + "?";
                break;
            case ZODIAC_NUMBER:
                // The lucky and unlucky values are concatenated in their string form.
                questionText = "Which animal is associated with lucky numbers " + ((EarthlyBranch) subject).getLuckyNumbers() +
                        " and unlucky numbers " + ((EarthlyBranch) subject).getUnluckyNumbers() + "?";
                break;
            case ZODIAC_COLOR:
                questionText = "Which animal is associated with lucky colors " + ((EarthlyBranch) subject).getLuckyColors() +
                        " and unlucky colors " + ((EarthlyBranch) subject).getUnluckyColors() + "?";
                break;
            case ZODIAC_FLOWER:
                questionText = "Which animal is associated with the lucky flowers " +
                        ((EarthlyBranch) subject).getLuckyFLowers() + "?";
                break;
            case EARTHLY_BRANCH_CHINESE:
                questionText = "Which Earthly Branch is represented in Chinese as " + ((EarthlyBranch) subject).getChineseBranchName() +
                        " (" + ((EarthlyBranch) subject).getBranchCharacter() + ")?";
                break;
            case EARTHLY_BRANCH_ANIMAL:
                questionText = "Which Earthly Branch is associated with the animal " + ((EarthlyBranch) subject).getAnimalName() + "?";
                break;
            case ELEMENT_CHINESE:
                questionText = "Which element is represented in Chinese as " + ((Element) subject).getChineseName() +
                        " (" + ((Element) subject).getCharacter() + ")?";
                break;
            case ELEMENT_DESCRIPTION:
                String[] twoRandomElementDesc = ((Element) subject).getRandomDescription();
                questionText = "Which element's characteristics include being " + twoRandomElementDesc[0] + ", " +
                        twoRandomElementDesc[1] + " and " + twoRandomElementDesc[2] + "?";
                break;
            case ELEMENT_MYTHOLOGICAL_CREATURE:
                questionText = "Which element is associated with the Mythological Creature " + ((Element) subject).getMythologicalCreature().getName() + "?";
                break;
            case ELEMENT_CARDINAL_DIRECTION:
                questionText = "Which element is associated with the cardinal direction " + ((Element) subject).getCardinalDirection().getName() + "?";
                break;
            case ELEMENT_PLANET:
                questionText = "Which element is associated with the planet " + ((Element) subject).getPlanet().getName() + "?";
                break;
            case ELEMENT_COLOR:
                questionText = "Which element is associated with the color " + ((Element) subject).getColor().getName() + "?";
                break;
            case ELEMENT_SEASON:
                questionText = "Which element is associated with the season " + ((Element) subject).getSeason().getName() + "?";
                break;
            case ELEMENT_ENERGY:
                questionText = "Which element is associated with the " + ((Element) subject).getEnergy() + " energy?";
                break;
            case ELEMENT_CLIMATE:
                questionText = "Which element is associated with the " + ((Element) subject).getClimate() + " climate?";
                break;
            case ELEMENT_GRAIN:
                questionText = "Which element is associated with the grain " + ((Element) subject).getGrain() + "?";
                break;
            case ELEMENT_SENSE_ORGAN:
                questionText = "Which element is associated with the following sense organ: " + ((Element) subject).getSenseOrgan() + "?";
                break;
            case ELEMENT_GENERATING:
                questionText = "Which element generates " + ((Element) subject).getGeneratingElement().getName() + "?";
                break;
            case ELEMENT_OVERCOMING:
                questionText = "Which element overcomes " + ((Element) subject).getOvercomingElement().getName() + "?";
                break;
            case HEAVENLY_STEM_CHINESE:
                questionText = "Which Heavenly Stem is represented in Chinese as " + ((HeavenlyStem) subject).getChineseName() +
                        " (" + ((HeavenlyStem) subject).getCharacter() + ")?";
                break;
            case HEAVENLY_STEM_YEAR_END:
                // getYearEnd is concatenated as it is; the options are stem names.
                questionText = "Which Heavenly Stem is a year associated to, if it ends with the number " + ((HeavenlyStem) subject).getYearEnd() + "?";
                break;
            case YEAR_1924_1936:
            case YEAR_1936_1948:
            case YEAR_1948_1960:
            case YEAR_1960_1972:
            case YEAR_1972_1984:
            case YEAR_1984_1996:
            case YEAR_1996_2008:
            case YEAR_2008_2020:
            case YEAR_2020_2032:
            case YEAR_2032_2044:
                // Shows the stem and animal of the Year and asks for its period name, the reverse
                // of the other direction's text.
                questionText = "Which period is associated with " +
                        ((Year) subject).getHeavenlyStem().getName() + " " +
                        ((Year) subject).getEarthlyBranch().getAnimalName() + "?";
                break;
            default:
                questionText = null;
        }
        return questionText;
    }

    /**
     * Options for the object-to-description direction: the subject plus distractors of the same
     * enum kind, each later turned into its attribute text. Size is the type's answer count capped
     * at four; for example, an answer count of 2 gives two options and 12 gives four. Each slot
     * redraws candidates until one passes every check below.
     */
    private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject) {
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerCount = questionType.getAnswerCount();
        int answerOptionsSize;
        if (answerCount <= ANSWER_OPTIONS_SIZE_DEFAULT)
            answerOptionsSize = answerCount;
        else
            answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        // Raw list because it holds constants of whichever enum kind is asked. The subject goes in
        // first, so every distractor is checked against it.
        ArrayList answerOptionsInitial = new ArrayList(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);
        answerOptionsInitial.add(subject);

        // Slot 0 already holds the subject, so i starts at 1.
        for (int i = 1; i < answerOptionsSize; i++) {
            Enum tmpOptionObject;
            outer:
            while (true) {
                switch (questionObject) {
                    case EARTHLY_BRANCH:
                        tmpOptionObject = EarthlyBranch.getRandomValue();
                        break;
                    case ELEMENT:
                        tmpOptionObject = Element.getRandomValue();
                        break;
                    case HEAVENLY_STEM:
                        tmpOptionObject = HeavenlyStem.getRandomValue();
                        break;
                    case YEAR:
                        tmpOptionObject = Year.getRandomValue(questionType);
                        break;
                    default:
                        continue;
                }
                // Each option shows its own generated element. A candidate whose generated element
                // is the subject would show the subject's own name, so it is redrawn.
                if (questionType == QuestionType.ELEMENT_GENERATING && ((Element) tmpOptionObject).getGeneratingElement() == (Element) subject)
                    continue;
                // Same rule for the overcome element: a candidate that would display the subject's
                // name is redrawn.
                if (questionType == QuestionType.ELEMENT_OVERCOMING && ((Element) tmpOptionObject).getOvercomingElement() == (Element) subject)
                    continue;
                // Distractors in match questions show their own animal names, so any animal in the
                // subject's best-match list would be a second correct answer and is redrawn.
                if (questionType == QuestionType.ZODIAC_BEST_MATCH && ((EarthlyBranch) subject).getBestMatches().contains(tmpOptionObject))
                    continue;
                // Same for the worst-match list.
                if (questionType == QuestionType.ZODIAC_WORST_MATCH && ((EarthlyBranch) subject).getWorstMatches().contains(tmpOptionObject))
                    continue;
                // A candidate identical to any option so far is redrawn through the else branch.
                // For the four types whose options show a shared attribute, a candidate sharing it
                // with any option so far would repeat that option's text. For example, for
                // Yin/Yang, once the subject is Yin only a Yang animal can follow.
                for (Object ao : answerOptionsInitial) {
                    if (tmpOptionObject != ao) {
                        switch (questionType) {
                            case ZODIAC_YINYANG:
                                if (((EarthlyBranch) tmpOptionObject).getYinYang() == ((EarthlyBranch) ao).getYinYang())
                                    continue outer;
                                break;
                            case ZODIAC_TRINE:
                                if (((EarthlyBranch) tmpOptionObject).getTrine() == ((EarthlyBranch) ao).getTrine())
                                    continue outer;
                                break;
                            case ZODIAC_TRINE_DESCRIPTION:
                                if (((EarthlyBranch) tmpOptionObject).getTrine() == ((EarthlyBranch) ao).getTrine())
                                    continue outer;
                                break;
                            case ZODIAC_ELEMENT:
                                if (((EarthlyBranch) tmpOptionObject).getElement() == ((EarthlyBranch) ao).getElement())
                                    continue outer;
                                break;
                        }
                    } else continue outer;
                }
                // Reached only when no check above forced a redraw.
                answerOptionsInitial.add(tmpOptionObject);
                break;
            }
        }
        // Shuffling before the texts are built puts the subject at a random position among the
        // options.
        Collections.shuffle(answerOptionsInitial);

        // After the shuffle, the subject's entry is found by identity and its text becomes the
        // stored answer. The subject is in the list once, so the answer is set once.
        String answer = null;
        for (Object ao : answerOptionsInitial) {
            // Random-keyword texts are drawn here once per option, so the answer string is the
            // same text the player sees.
            String tmpOptionDescription = getOptionDescription(questionType, subject, ao);
            answerOptionsFinal.add(tmpOptionDescription);
            if (answer == null && ao == subject)
                answer = tmpOptionDescription;
        }
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Turns one option enum into the text shown for it, reading the attribute its question type
     * asks about. The subject is consulted only by the two match types. Unlisted types yield null.
     */
    private String getOptionDescription(QuestionType questionType, Object subject, Object optionObject) {
        String optionDescription;
        switch (questionType) {
            case ZODIAC_CHINESE:
                optionDescription = ((EarthlyBranch) optionObject).getChineseAnimalName() +
                        " (" + ((EarthlyBranch) optionObject).getAnimalCharacter() + ")";
                break;
            case ZODIAC_DESCRIPTION:
                String[] twoRandomDesc = ((EarthlyBranch) optionObject).getRandomDescription();
                optionDescription = twoRandomDesc[0] + ", " +
                        twoRandomDesc[1] + ", " + twoRandomDesc[2];
                break;
            case ZODIAC_YINYANG:
                optionDescription = ((EarthlyBranch) optionObject).getYinYang().getName();
                break;
            case ZODIAC_HOUR:
                optionDescription = ((EarthlyBranch) optionObject).getHours();
                break;
            case ZODIAC_TRINE:
                optionDescription = ((EarthlyBranch) optionObject).getTrine().getName() + " trine";
                break;
            case ZODIAC_TRINE_DESCRIPTION:
                String[] randomWords = ((EarthlyBranch) optionObject).getTrine().getRandomDescription();
                optionDescription = randomWords[0] + ", " + randomWords[1] + ", " + randomWords[2];
                break;
            case ZODIAC_ELEMENT:
                optionDescription = ((EarthlyBranch) optionObject).getElement().getName();
                break;
            // The subject's own entry is shown as one random animal from its best matches, and
            // every other entry shows its own name. The option builder has already redrawn any
            // distractor that is a best match.
            case ZODIAC_BEST_MATCH:
                optionDescription = (optionObject == subject ? ((EarthlyBranch) optionObject).
                        getRandomBestMatch().getAnimalName() : ((EarthlyBranch) optionObject).getAnimalName());
                break;
            // Mirrors the best-match case with the worst-match list.
            case ZODIAC_WORST_MATCH:
                optionDescription = (optionObject == subject ? ((EarthlyBranch) optionObject).
                        getRandomWorstMatch().getAnimalName() : ((EarthlyBranch) optionObject).getAnimalName());
                break;
            case ZODIAC_CAREER:
                String[] threeRandomCareers = ((EarthlyBranch) optionObject).getRandomCareers();
                optionDescription = threeRandomCareers[0] + ", " + threeRandomCareers[1] + ", " + threeRandomCareers[2];
                break;
            case ZODIAC_NUMBER:
                optionDescription = "Lucky: " + ((EarthlyBranch) optionObject).getLuckyNumbers() + " / Unlucky: " + ((EarthlyBranch) optionObject).getUnluckyNumbers();
                break;
            case ZODIAC_COLOR:
                optionDescription = "Lucky: " + ((EarthlyBranch) optionObject).getLuckyColors() + " / Unlucky: " + ((EarthlyBranch) optionObject).getUnluckyColors();
                break;
            case ZODIAC_FLOWER:
                optionDescription = ((EarthlyBranch) optionObject).getLuckyFLowers();
                break;
            case EARTHLY_BRANCH_CHINESE:
                optionDescription = ((EarthlyBranch) optionObject).getChineseBranchName() + " (" +
                        ((EarthlyBranch) optionObject).getBranchCharacter() + ")";
                break;
            case EARTHLY_BRANCH_ANIMAL:
                optionDescription = ((EarthlyBranch) optionObject).getAnimalName();
                break;
            case ELEMENT_CHINESE:
                optionDescription = ((Element) optionObject).getChineseName() +
                        " (" + ((Element) optionObject).getCharacter() + ")";
                break;
            case ELEMENT_DESCRIPTION:
                String[] twoRandomElementDesc = ((Element) optionObject).getRandomDescription();
                optionDescription = twoRandomElementDesc[0] + ", " + twoRandomElementDesc[1] + ", " +
                        twoRandomElementDesc[2];
                break;
            case ELEMENT_MYTHOLOGICAL_CREATURE:
                optionDescription = ((Element) optionObject).getMythologicalCreature().getName();
                break;
            case ELEMENT_CARDINAL_DIRECTION:
                optionDescription = ((Element) optionObject).getCardinalDirection().getName();
                break;
            case ELEMENT_PLANET:
                optionDescription = ((Element) optionObject).getPlanet().getName();
                break;
            case ELEMENT_COLOR:
                optionDescription = ((Element) optionObject).getColor().getName();
                break;
            case ELEMENT_SEASON:
                optionDescription = ((Element) optionObject).getSeason().getName();
                break;
            case ELEMENT_ENERGY:
                optionDescription = ((Element) optionObject).getEnergy();
                break;
            case ELEMENT_CLIMATE:
                optionDescription = ((Element) optionObject).getClimate();
                break;
            case ELEMENT_GRAIN:
                optionDescription = ((Element) optionObject).getGrain();
                break;
            case ELEMENT_SENSE_ORGAN:
                optionDescription = ((Element) optionObject).getSenseOrgan();
                break;
            case ELEMENT_GENERATING:
                optionDescription = ((Element) optionObject).getGeneratingElement().getName();
                break;
            case ELEMENT_OVERCOMING:
                optionDescription = ((Element) optionObject).getOvercomingElement().getName();
                break;
            case HEAVENLY_STEM_CHINESE:
                optionDescription = ((HeavenlyStem) optionObject).getChineseName() + " (" +
                        ((HeavenlyStem) optionObject).getCharacter() + ")";
                break;
            case HEAVENLY_STEM_YEAR_END:
                // Appending "" turns the year-end value into a String.
                optionDescription = ((HeavenlyStem) optionObject).getYearEnd() + "";
                break;
            case YEAR_1924_1936:
            case YEAR_1936_1948:
            case YEAR_1948_1960:
            case YEAR_1960_1972:
            case YEAR_1972_1984:
            case YEAR_1984_1996:
            case YEAR_1996_2008:
            case YEAR_2008_2020:
            case YEAR_2020_2032:
            case YEAR_2032_2044:
                // Options show stem and animal, the form the period question asks for.
                optionDescription = ((Year) optionObject).getHeavenlyStem().getName() + " " +
                        ((Year) optionObject).getEarthlyBranch().getAnimalName();
                break;
            default:
                optionDescription = null;
        }
        return optionDescription;
    }

    /**
     * Options for the description-to-object direction, shown as subject names. Size is four unless
     * the type has fewer than eight unique questions, in which case it is the answer count. For
     * example, a unique count of 5 with an answer count of 3 gives three options, and a unique
     * count of 12 gives four. Attribute checks compare each candidate with the subject only.
     */
    private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject) {
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        // The threshold is twice the option default, so 8.
        if (questionType.getUniqueQuestionCount() < (ANSWER_OPTIONS_SIZE_DEFAULT * 2))
            answerOptionsSize = questionType.getAnswerCount();
        ArrayList answerOptionsInitial = new ArrayList(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);
        // The subject goes first so the identity check below keeps it from reappearing as a
        // distractor.
        answerOptionsInitial.add(subject);

        for (int i = 1; i < answerOptionsSize; i++) {
            Enum tmpOptionObject;
            outer:
            while (true) {
                switch (questionObject) {
                    case EARTHLY_BRANCH:
                        tmpOptionObject = EarthlyBranch.getRandomValue();
                        break;
                    case ELEMENT:
                        tmpOptionObject = Element.getRandomValue();
                        break;
                    case HEAVENLY_STEM:
                        tmpOptionObject = HeavenlyStem.getRandomValue();
                        break;
                    case YEAR:
                        tmpOptionObject = Year.getRandomValue(questionType);
                        break;
                    default:
                        continue;
                }
                // For the four attribute types, a candidate sharing the subject's attribute would
                // also fit the text and is redrawn. For generating and overcoming, the text names
                // the subject's generated or overcome element, so that element cannot be offered
                // as an option.
                switch (questionType) {
                    case ZODIAC_YINYANG:
                        if (((EarthlyBranch) tmpOptionObject).getYinYang() == ((EarthlyBranch) subject).getYinYang())
                            continue;
                        break;
                    case ZODIAC_TRINE:
                        if (((EarthlyBranch) tmpOptionObject).getTrine() == ((EarthlyBranch) subject).getTrine())
                            continue;
                        break;
                    case ZODIAC_TRINE_DESCRIPTION:
                        if (((EarthlyBranch) tmpOptionObject).getTrine() == ((EarthlyBranch) subject).getTrine())
                            continue;
                        break;
                    case ZODIAC_ELEMENT:
                        if (((EarthlyBranch) tmpOptionObject).getElement() == ((EarthlyBranch) subject).getElement())
                            continue;
                        break;
                    case ELEMENT_GENERATING:
                        if ((Element) tmpOptionObject == ((Element) subject).getGeneratingElement())
                            continue;
                        break;
                    case ELEMENT_OVERCOMING:
                        if ((Element) tmpOptionObject == ((Element) subject).getOvercomingElement())
                            continue;
                        break;
                }
                // Distractors must differ from each other and from the subject; enum constants
                // compare by identity. Trine-description options show trine names, so their
                // trines must differ too.
                for (Object oa : answerOptionsInitial) {
                    if (tmpOptionObject == oa) continue outer;
                    if (questionType == QuestionType.ZODIAC_TRINE_DESCRIPTION &&
                            ((EarthlyBranch) tmpOptionObject).getTrine() == ((EarthlyBranch) oa).getTrine())
                        continue outer;
                }
                answerOptionsInitial.add(tmpOptionObject);
                break;
            }
        }
        // Shuffling before the names are built puts the subject at a random position.
        Collections.shuffle(answerOptionsInitial);

        String answer = null, tmpName;
        for (Object ao : answerOptionsInitial) {
            // Each option becomes a name in the form the question expects. Trine-keyword questions
            // use the trine name, the two branch questions use the branch name, and other branch
            // questions use the animal name. A kind not listed is left out of the options.
            switch (questionObject) {
                case EARTHLY_BRANCH:
                    if (questionType == QuestionType.ZODIAC_TRINE_DESCRIPTION)
                        tmpName = ((EarthlyBranch) ao).getTrine().getName() + " trine";
                    else if (questionType == QuestionType.EARTHLY_BRANCH_ANIMAL || questionType == QuestionType.EARTHLY_BRANCH_CHINESE)
                        tmpName = ((EarthlyBranch) ao).getBranchName();
                    else
                        tmpName = ((EarthlyBranch) ao).getAnimalName();
                    break;
                case ELEMENT:
                    tmpName = ((Element) ao).getName();
                    break;
                case HEAVENLY_STEM:
                    tmpName = ((HeavenlyStem) ao).getName();
                    break;
                case YEAR:
                    tmpName = ((Year) ao).getName();
                    break;
                default:
                    continue;
            }
            // The subject is matched by identity, so its name becomes the answer even if another
            // option had equal text.
            if (answer == null && ao == subject)
                answer = tmpName;
            answerOptionsFinal.add(tmpName);
        }
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    public int getQuestionPosition() {
        return questionPosition;
    }

    /**
     * No upper bound: once the position equals the list size, getCurrentQuestion throws
     * IndexOutOfBoundsException. Callers must compare with getQuestionSize before reading.
     */
    public void incrementQuestionPosition() {
        questionPosition++;
    }

    /**
     * Valid only while questionPosition is between 0 and the list size minus one.
     */
    public Question getCurrentQuestion() {
        return questionList.get(questionPosition);
    }

    public int getQuestionSize() {
        return questionSize;
    }

    /**
     * Returns the smaller of the available count and the default; for example, 45 available gives
     * 20, and 12 gives 12.
     */
    private int calculateQuestionSize() {
        int totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();
        if (totalAvailableQuestionSize > QUESTIONS_SIZE_DEFAULT) {
            totalAvailableQuestionSize = QUESTIONS_SIZE_DEFAULT;
        }
        return totalAvailableQuestionSize;
    }

    /**
     * One call per correctly answered question keeps getPercentage within 0 to 100.
     */
    public void incrementScore() {
        currentScore++;
    }

    public int getScore() {
        return currentScore;
    }

    /**
     * Multiplies before dividing, so integer division keeps whole-percent precision. For example,
     * 13 of 20 gives 1300 / 20 = 65, and 2 of 3 gives 200 / 3 = 66, truncated. A questionSize of 0
     * throws ArithmeticException.
     */
    public int getPercentage() {
        return (currentScore * 100 / questionSize);
    }

    /**
     * The parameter shadows the field, so this reads any index and leaves the current position
     * unchanged. Out-of-range indexes throw from ArrayList.get.
     */
    public Question getQuestionAt(int questionPosition) {
        return questionList.get(questionPosition);
    }
}
