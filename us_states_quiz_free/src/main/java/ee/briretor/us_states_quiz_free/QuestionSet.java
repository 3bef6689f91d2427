/*
 * Generates and tracks one quiz round: a list of random, non-repeating questions, the player's
 * position in it and the score. The no-argument constructor builds a fresh round. For each
 * question it draws a random checked type from QuestionType and a random direction, picks a random
 * USState or Territory subject, and builds the text and shuffled answer options. The other
 * constructors take state that was already built and generate nothing. Callers read
 * getCurrentQuestion, call incrementScore and incrementQuestionPosition as play goes on, and read
 * getPercentage at the end.
 */
package ee.briretor.us_states_quiz_free;

import ee.briretor.us_states_quiz_free.american.Territory;
import ee.briretor.us_states_quiz_free.american.USState;

import java.util.ArrayList;
import java.util.Collections;

public class QuestionSet {

    /**
     * Upper bound on options per question; createAnswerOptionsObjectDescription also caps the
     * count by the type's answer count.
     */
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;
    /**
     * Upper bound on questions per round; fewer are made when the checked types offer fewer unique
     * questions.
     */
    public static final int QUESTIONS_SIZE_DEFAULT = 20;

    private ArrayList<Question> questionList;
    /**
     * questionPosition indexes questionList. questionSize is the round length used by
     * getPercentage; it is set by calculateQuestionSize for a fresh round or passed in when
     * restoring.
     */
    private int questionPosition = 0, questionSize, currentScore = 0;

    /**
     * Restores a round from saved parts without generating questions: it delegates size and score,
     * then replaces the list and position.
     */
    public QuestionSet(ArrayList<Question> questionList, int questionPosition, int questionSize, int currentScore) {

        this(questionSize, currentScore);

        this.questionList = questionList;
        this.questionPosition = questionPosition;

    }

    /**
     * questionSize is still 0 when the list is created; createQuestionSet then sets it and fills
     * the list.
     */
    public QuestionSet() {

        questionList = new ArrayList<Question>(questionSize);

        this.createQuestionSet();

    }

    /**
     * Leaves an empty list with no questions, so getCurrentQuestion throws until a list is
     * supplied, as the four-argument constructor does.
     */
    public QuestionSet(int questionSize, int currentScore) {

        questionList = new ArrayList<Question>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;

    }

    /**
     * Fills questionList by rejection sampling. Each pass draws a type, direction and subject and
     * retries until that triple is not already in the list, and the subject has the data the type
     * needs. It also rejects repeating both the previous type and the previous subject, unless no
     * unique questions remain. The loop never ends if no candidate can pass.
     */
    private void createQuestionSet() {

        // Counts down from the total number of unique questions available. With every type checked
        // as declared, it starts at 112 (five topics of 20 plus one of 12) and never reaches 0
        // within 20 questions.
        int questionsLeftUniquelyOfType /* includes current question */ = QuestionType.getTotalAvailableQuestionCount();
        QuestionType previousQuestionType = null;
        Object subject, previousSubject = null;

        // Computed from the current check flags in QuestionType, which are global state shared by
        // every caller.
        questionSize = calculateQuestionSize();

        for (int i = 0; i < questionSize; i++) {

            // Decremented before the pick; with 12 available it reaches 0 at i = 11, which lifts
            // the rule against repeating the previous type and subject.
            questionsLeftUniquelyOfType--;

            QuestionType questionType;
            QuestionDirection questionDirection;
            // A candidate is accepted only when it passes three checks: the triple is new, it is
            // not a repeat of both the previous type and subject, and the subject has a capital,
            // largest cities, seal images or shape image as its type requires.
            question:

            while (true) {

                // getRandomValue never returns category rows, whose null question object would
                // make the switch below throw.
                questionType = QuestionType.getRandomValue();
                questionDirection = QuestionDirection.getRandomValue();

                // choose random subject (USState, Territory etc.)

                switch (questionType.getQuestionObject()) {

                    case US_STATE:
                        subject = USState.getRandomValue();
                        break;

                    case TERRITORY:
                        subject = Territory.getRandomValue();
                        break;

                    default:
                        continue question;

                }

                // make sure question does not already exist

                for (Question q : questionList) {

                    // Compares subjects by identity; the same subject with the same type but the
                    // other direction does not count as a duplicate.
                    if (q.getQuestionType() == questionType && q.getQuestionDirection() == questionDirection && q.getSubject() == subject)
                        continue question;

                }

                // make sure question type is not the same as previous if other options still available
                // and that the subject has the data the question type needs

                if ((i <= 0 || questionType != previousQuestionType || subject != previousSubject || questionsLeftUniquelyOfType <= 0)

                        && (questionType != QuestionType.US_STATE_CAPITAL || ((USState) subject).getCapital() != null)

                        && (questionType != QuestionType.US_STATE_CITY || ((USState) subject).getLargestCities() != null)

                        && (questionType != QuestionType.US_STATE_SEAL || ((USState) subject).getSealResourceEmpty() != 0)

                        && (questionType != QuestionType.US_STATE_SEAL || ((USState) subject).getSealResourceOriginal() != 0)

                        && (questionType != QuestionType.US_STATE_SHAPE || ((USState) subject).getShapeResource() != 0)

                        )

                    // question OK

                    break question;

            }

            // create question

            questionList.add(createQuestion(questionType, questionDirection, subject));

            // Kept so the next iteration can reject repeating both the same type and the same
            // subject in a row.
            previousQuestionType = questionType;
            previousSubject = subject;

        }

    }

    /**
     * The direction selects the builders: OBJECT_DESCRIPTION names the subject and offers
     * descriptions, while the other direction describes the subject and offers names.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection, Object subject) {

        String questionText;
        AnswerOptions answerOptions;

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
     * Types without a case here, such as US_STATE_REGION or TERRITORY_SEAL, get null text.
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {

        String text = null;

        switch (questionType) {

            case US_STATE_CAPITAL:
                text = "What is the capital of " + ((USState) subject).getName() + "?";
                break;

            case US_STATE_CITY:
                text = "Which are among the largest cities of " + ((USState) subject).getName() + "?";
                break;

            case US_STATE_FLAG:
                text = "Which is the flag of " + ((USState) subject).getName() + "?";
                break;

            case US_STATE_SHAPE:
                text = "Which is the shape of " + ((USState) subject).getName() + "?";
                break;

            case US_STATE_SEAL:
                text = "Which is the seal of " + ((USState) subject).getName() + "?";
                break;

            case TERRITORY_FLAG:
                text = "Which is the flag of " + ((Territory) subject).getName() + "?";
                break;

        }

        return text;

    }

    private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {

        String text = null;
        String[] words;

        switch (questionType) {

            case US_STATE_CAPITAL:
                text = "Which state's capital city is " + ((USState) subject).getCapital() + "?";
                break;

            case US_STATE_CITY:

                // Needs at least three entries from getRandomLargestCities, or the indexing
                // throws; the acceptance check only requires getLargestCities to be non-null.
                words = ((USState) subject).getRandomLargestCities();
                text = "Which state's largest cities include " + words[0] + ", " + words[1] + " and " + words[2] + "?";
                break;

            case US_STATE_FLAG:
                text = "The following is the flag of which state?";
                break;

            case US_STATE_SHAPE:
                text = "The following is the shape of which state?";
                break;

            case US_STATE_SEAL:
                text = "The following is the seal of which state?";
                break;

            case TERRITORY_FLAG:
                text = "The following is the flag of which territory?";
                break;

        }

        return text;

    }

    /**
     * Puts the subject first, then adds distinct random subjects of the same kind that have the
     * needed data. The list is shuffled and each entry is turned into a description. The answer is
     * the subject's own description, found by identity after the shuffle.
     */
    private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject) {

        QuestionObject questionObject = questionType.getQuestionObject();
        // Takes the smaller of answerCount and 4; every playable type declares 4, so four options
        // are built.
        int answerCount = questionType.getAnswerCount(), answerOptionsSize = (answerCount <= ANSWER_OPTIONS_SIZE_DEFAULT ? answerCount : ANSWER_OPTIONS_SIZE_DEFAULT);
        ArrayList<Object> answerOptionsInitial = new ArrayList<Object>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);
        String answer = null;

        // build initial list first
        // always add the correct subject as answer option first

        answerOptionsInitial.add(subject);

        // Starts at 1 because the subject already fills slot 0. Each pass retries until it draws
        // an eligible, unused object, so at least answerOptionsSize eligible subjects must exist.
        for (int i = 1; i < answerOptionsSize; i++) {

            Object obj;
            answerOption:

            while (true) {

                // get random object based on QuestionObject

                switch (questionObject) {

                    case US_STATE:
                        obj = USState.getRandomValue();
                        break;

                    case TERRITORY:
                        obj = Territory.getRandomValue();
                        break;

                    default:
                        continue answerOption;

                }

                // skip objects that do not allow QuestionType answer options

                switch (questionType) {

                    // Distractors get the same data checks as the subject, so every option can be
                    // described.
                    case US_STATE_CAPITAL:

                        if (((USState) obj).getCapital() == null)
                            continue answerOption;

                        break;

                    case US_STATE_CITY:

                        if (((USState) obj).getLargestCities() == null)
                            continue answerOption;

                        break;

                    case US_STATE_SHAPE:

                        if (((USState) obj).getShapeResource() == 0)
                            continue answerOption;

                        break;

                    case US_STATE_SEAL:

                        if (((USState) obj).getSealResourceEmpty() == 0 || ((USState) obj).getSealResourceOriginal() == 0)
                            continue answerOption;

                        break;

                }

                // check for uniqueness in the initial list

                for (Object ao : answerOptionsInitial) {

                    // Uniqueness is by identity, matching how the subject is later found.
                    if (obj == ao)
                        continue answerOption;

                }

                // unique object found

                answerOptionsInitial.add(obj);

                break answerOption;

            }

        }

        // mix 'em' up (including the correct one)

        Collections.shuffle(answerOptionsInitial);

        // build final list

        for (Object option : answerOptionsInitial) {

            // Computed once per option. For US_STATE_CITY each call makes a fresh random pick of
            // cities, so the answer string is taken from this same call rather than recomputed.
            String tmpOptionDescription = getOptionDescription(questionType, subject, option);

            answerOptionsFinal.add(tmpOptionDescription);

            // Matches the subject by identity; the null check keeps the first match.
            if (answer == null)
                if (option == subject)
                    // option matches the correct answer
                    answer = tmpOptionDescription;

        }

        return new AnswerOptions(answer, answerOptionsFinal);

    }

    /**
     * subject is not read; the result depends only on the option. Fact questions get a capital or
     * three joined cities, image questions get a plain name, and types with no case get null.
     */
    private String getOptionDescription(QuestionType questionType, Object subject, Object option) {

        String tmpOptionDescription = null;
        String[] words;

        switch (questionType) {

            case US_STATE_CAPITAL:

                tmpOptionDescription = ((USState) option).getCapital();
                break;

            case US_STATE_CITY:

                words = ((USState) option).getRandomLargestCities();
                // Joined with commas only, unlike the question text, which ends with "and".
                tmpOptionDescription = words[0] + ", " + words[1] + ", " + words[2];
                break;

            case US_STATE_FLAG:

                tmpOptionDescription = ((USState) option).getName();
                break;

            case US_STATE_SHAPE:

                tmpOptionDescription = ((USState) option).getName();
                break;

            case US_STATE_SEAL:

                tmpOptionDescription = ((USState) option).getName();
                break;

            case TERRITORY_FLAG:

                tmpOptionDescription = ((Territory) option).getName();
                break;

        }

        return tmpOptionDescription;

    }

    /**
     * Builds options in the same way as the other builder, but shows each option by its name; the
     * answer is the subject's name.
     */
    private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject) {

        QuestionObject questionObject = questionType.getQuestionObject();
        // Uses answerCount only when the type has fewer than 8 unique questions. Every
        // non-category row declares at least 10, so 4 is used.
        int answerCount = questionType.getAnswerCount(), answerOptionsSize = ((questionType.getUniqueQuestionCount() < 8) ? answerCount : ANSWER_OPTIONS_SIZE_DEFAULT);
        ArrayList<Object> answerOptionsInitial = new ArrayList<Object>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<String>(answerOptionsSize);
        String answer = null;

        // build initial list first
        // always add the correct subject as answer option first

        answerOptionsInitial.add(subject);

        for (int i = 1; i < answerOptionsSize; i++) {

            Object obj;
            answerOption:

            while (true) {

                // get random object based on QuestionObject

                switch (questionObject) {

                    case US_STATE:
                        obj = USState.getRandomValue();
                        break;

                    case TERRITORY:
                        obj = Territory.getRandomValue();
                        break;

                    default:
                        continue answerOption;

                }

                // skip objects that do not allow QuestionType answer options

                switch (questionType) {

                    // Only shapes are filtered here. The case falls through to US_STATE_FLAG's
                    // break, and all other types accept any subject.
                    case US_STATE_SHAPE:

                        if (((USState) obj).getShapeResource() == 0)
                            continue answerOption;

                    case US_STATE_FLAG:
                        break;

                    default:
                        break;

                }

                // check for uniqueness in the initial list

                for (Object ao : answerOptionsInitial) {

                    if (obj == ao)
                        continue answerOption;

                }

                // unique object found

                answerOptionsInitial.add(obj);

                break answerOption;

            }

        }

        // mix 'em' up (including the correct one)

        Collections.shuffle(answerOptionsInitial);

        // build final list

        for (Object ao : answerOptionsInitial) {

            String tmpName = null;

            switch (questionObject) {

                case US_STATE:
                    tmpName = ((USState) ao).getName();
                    break;

                case TERRITORY:
                    tmpName = ((Territory) ao).getName();
                    break;

            }

            // Identity match against the subject; the first match sets the answer.
            if (answer == null)
                if (ao == subject)
                    // option matches the correct answer
                    answer = tmpName;

            answerOptionsFinal.add(tmpName);

        }

        return new AnswerOptions(answer, answerOptionsFinal);

    }

    public int getQuestionPosition() {
        return questionPosition;
    }

    /**
     * Has no bound check. Past the last question, getCurrentQuestion throws
     * IndexOutOfBoundsException, so the position must be compared with getQuestionSize before
     * reading.
     */
    public void incrementQuestionPosition() {
        questionPosition++;
    }

    public Question getCurrentQuestion() {
        return questionList.get(questionPosition);
    }

    public int getQuestionSize() {
        return questionSize;
    }

    /**
     * Caps the round at QUESTIONS_SIZE_DEFAULT: 112 available gives 20, and 12 gives 12.
     */
    private int calculateQuestionSize() {

        int totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();

        return (totalAvailableQuestionSize > QUESTIONS_SIZE_DEFAULT ? QUESTIONS_SIZE_DEFAULT : totalAvailableQuestionSize);

    }

    public void incrementScore() {
        currentScore++;
    }

    public int getScore() {
        return currentScore;
    }

    /**
     * Integer percentage truncated toward zero: 13 of 20 gives 65 and 2 of 3 gives 66. Throws
     * ArithmeticException when questionSize is 0.
     */
    public int getPercentage() {
        return (currentScore * 100) / questionSize;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Question getQuestionAt(int position) {
        return questionList.get(position);
    }

}
