/*
 * Builds a randomized quiz about U.S. states and territories and then serves it one question at a
 * time while keeping position and score. The no-argument constructor draws a question type,
 * direction and subject at random, redrawing until the triple is new, does not repeat the previous
 * type and subject, and has the data it needs. createQuestion then builds the question text and a
 * shuffled list of answer strings with the correct one marked. Depending on direction, the options
 * are either descriptions of several subjects (capital, region, area and so on) or just subject
 * names. Callers read getCurrentQuestion, call incrementScore on a right answer and
 * incrementQuestionPosition to advance, and read getScore or getPercentage at the end.
 */
package ee.briretor.us_states_quiz_pro;

import ee.briretor.us_states_quiz_pro.american.Helper;
import ee.briretor.us_states_quiz_pro.american.Territory;
import ee.briretor.us_states_quiz_pro.american.USState;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.RandomUtils;

/**
 * A set of questions generated based on a general list of questions
 */

public class QuestionSet {

    /**
     * Upper bound on the number of answer options when object-description questions are built, and
     * the fixed count for description-object questions whose type has eight or more unique
     * questions.
     */
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;
    /**
     * Cap on quiz length; calculateQuestionSize uses the smaller of this and the total number of
     * questions QuestionType reports as available.
     */
    public static final int QUESTIONS_SIZE_DEFAULT = 20;

    /**
     * Zero-based index into questionList of the question now shown; it only grows, through
     * incrementQuestionPosition.
     */
    private int questionPosition = 0;
    /**
     * Count of correct answers so far; the rebuild constructors let a saved score carry over.
     */
    private int currentScore = 0;
    /**
     * Questions in the order they are asked; getCurrentQuestion and getQuestionAt index straight
     * into it.
     */
    private ArrayList<Question> questionList;
    /**
     * Number of questions in the quiz, used as the divisor in getPercentage; for a generated set
     * it is set inside createQuestionSet, not before it.
     */
    private int questionSize;

    /**
     * Generates a fresh quiz; questionSize is still 0 when the list is allocated and is only
     * computed by createQuestionSet, which then fills the list.
     */
    public QuestionSet(){
        questionList = new ArrayList<>(questionSize);
        createQuestionSet();
    }

    /**
     * Sets size and score but builds no questions, so the list stays empty and getCurrentQuestion
     * would throw until a list is supplied, as the four-argument constructor does.
     */
    public QuestionSet(int questionSize, int currentScore){
        questionList = new ArrayList<>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;
    }

    /** used for rebuilding question set from a former one */
    public QuestionSet(ArrayList<Question> questionList, int questionPosition,
                       int questionSize, int currentScore){
        // Delegating first sets size and score; the empty list made there is then replaced by the
        // caller's list.
        this(questionSize, currentScore);
        // Takes the caller's list by reference, so changes to it later are seen by this set as
        // well.
        this.questionList = questionList;
        this.questionPosition = questionPosition;
    }

    /**
     * Fills questionList with questionSize questions by rejection sampling: each candidate triple
     * of type, direction and subject is drawn and thrown away if it breaks any rule below, then
     * the accepted triple is turned into a Question.
     */
    private void createQuestionSet(){

        QuestionType tmpQuestionType;
        QuestionType previousQuestionType = null;
        QuestionDirection tmpQuestionDirection;
        Enum tmpSubject;
        Enum previousSubject = null;
        // Must run before the loop so the loop bound and getPercentage both use the capped size.
        questionSize = calculateQuestionSize();
        // Tracks how many unique questions remain after each pick; it lets the
        // no-repeat-of-previous rule be dropped when the pool is nearly used up.
        int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();

        for (int i = 0; i < questionSize; i++){

            // Decremented once per slot before drawing, so in slot i it equals total minus i minus
            // one; for a total of 20 and 20 slots it reaches 0 in the last slot.
            uniqueQuestionsLeft--;
            tmpQuestionType = null;
            tmpQuestionDirection = null;
            tmpSubject = null;

            // Labelled so that a duplicate found inside the for loop below can restart the whole
            // draw rather than just the next list element.
            outer:
            while (true) {

                // Draws until the type's question object is one this method can pick a subject
                // for; the subject comes from USState or Territory to match the type.
                while (true) {
                    tmpQuestionType = QuestionType.getRandomValue();
                    tmpQuestionDirection = QuestionDirection.getRandomValue();

                    switch (tmpQuestionType.getQuestionObject()) {
                        case US_STATE: {
                            tmpSubject = USState.getRandomValue();
                            break;
                        }
                        case TERRITORY: {
                            tmpSubject = Territory.getRandomValue();
                            break;
                        }
                        default: {
                            // Any other question object redraws type and direction without leaving
                            // the inner loop.
                            continue;
                        }
                    }

                    // Leaves the inner loop once a subject of the right enum has been picked.
                    break;
                }

                // Linear scan of the questions chosen so far; enum identity is enough for the
                // comparison because type, direction and subject are all enum values.
                for (Question tmp:questionList){
                    // makes sure the question is not on the list yet
                    if (tmp.getQuestionType() == tmpQuestionType &&
                            tmp.getQuestionDirection() == tmpQuestionDirection &&
                            tmp.getSubject() == tmpSubject){
                        // Jumps to the labelled loop so a new type, direction and subject are all
                        // drawn again.
                        continue outer;
                    }
                }

                // makes sure the previous question does not directly reveal the next answer
                if (i > 0 && tmpQuestionType == previousQuestionType &&
                        tmpSubject == previousSubject &&
                        uniqueQuestionsLeft > 0){
                    // Still in the outer loop, so this redraws everything; once
                    // uniqueQuestionsLeft hits 0 the rule is skipped so the last slot can still be
                    // filled when only such a question remains.
                    continue;
                }

                // The casts here assume every US_STATE_ type reports the US_STATE question object
                // and every TERRITORY_ type reports TERRITORY; otherwise the subject is of the
                // other enum and the cast throws ClassCastException.
                if (tmpQuestionType == QuestionType.US_STATE_CAPITAL &&
                        (((USState) tmpSubject).getCapital() == null)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.US_STATE_CITY &&
                        (((USState) tmpSubject).getLargestCities() == null)){
                    continue;
                }

                // A seal question needs both seal resources, so the pair of checks here and below
                // rejects a state that lacks either one.
                if (tmpQuestionType == QuestionType.US_STATE_SEAL &&
                        (((USState) tmpSubject).getSealResourceEmpty() == 0)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.US_STATE_SEAL &&
                        (((USState) tmpSubject).getSealResourceOriginal() == 0)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.US_STATE_SHAPE &&
                        (((USState) tmpSubject).getShapeResource() == 0)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.US_STATE_NICKNAME &&
                        (((USState) tmpSubject).getNickname() == null)){
                    continue;
                }

                // Zero area is rejected here, which also keeps the relative-difference tests in
                // the answer builders from dividing by zero for this subject.
                if (tmpQuestionType == QuestionType.US_STATE_AREA_MILES &&
                        (((USState) tmpSubject).getAreaMiles() == 0)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.US_STATE_POPULATION &&
                        (((USState) tmpSubject).getPopulation() == 0)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.TERRITORY_CAPITAL &&
                        (((Territory) tmpSubject).getCapital() == null)){
                    continue;
                }

                if (tmpQuestionType == QuestionType.TERRITORY_SHAPE &&
                        (((Territory) tmpSubject).getShapeResource() == 0)){
                    continue;
                }

                // Remembered only once a candidate is accepted, so the next slot compares against
                // what was actually asked.
                previousQuestionType = tmpQuestionType;
                previousSubject = tmpSubject;
                break;
            }

            Question question = createQuestion(tmpQuestionType, tmpQuestionDirection, tmpSubject);
            questionList.add(question);
        }
    }

    /**
     * Picks the text and option builders by direction: OBJECT_DESCRIPTION asks about an attribute
     * of a named subject, while any other direction gives the attribute and asks for the subject.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection, Object subject){
        String questionTextTmp;
        AnswerOptions answerOptionsTmp;

        if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION){
            questionTextTmp = createQuestionTextObjectDescription(questionType, subject);
            answerOptionsTmp = createAnswerOptionsObjectDescription(questionType, subject);
        } else {
            questionTextTmp = createQuestionTextDescriptionObject(questionType, subject);
            answerOptionsTmp = createAnswerOptionsDescriptionObject(questionType, subject);
        }
        return new Question(questionType, questionDirection, subject, questionTextTmp, answerOptionsTmp);
    }

    /**
     * Names the subject and asks for one of its attributes; the switch has a case for each type
     * listed, and a type with no case leaves the text null.
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject){

        String questionText = null;

        switch (questionType) {
            case US_STATE_CAPITAL: {
                questionText = "What is the capital of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_CITY:{
                questionText = "Which are among the largest cities of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_FLAG:{
                questionText = "Which is the flag of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_SHAPE:{
                questionText = "Which is the shape of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_SEAL:{
                questionText = "Which is the seal of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_REGION:{
                questionText = "What is the census region of " +
                        ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_DIVISION:{
                questionText = "What is the census division of " +
                        ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_TIMEZONE:{
                questionText = "Which time zone is observed in " +
                        ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_MOTTO:{
                questionText = "What is the motto of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_NICKNAME:{
                questionText = "What is the nickname of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_ABBREVIATION:{
                questionText = "Which abbreviation is associated with " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_AREA_MILES:{
                questionText = "What is the area of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_POPULATION:{
                questionText = "What is the population of " + ((USState) subject).getName() + "?";
                break;
            }
            case US_STATE_DATE:{
                questionText = "When was " + ((USState) subject).getName() + " admitted to the Union?";
                break;
            }
            case TERRITORY_CAPITAL:{
                questionText = "What is the capital of " + ((Territory) subject).getName() + "?";
                break;
            }
            case TERRITORY_FLAG:{
                questionText = "Which is the flag of " + ((Territory) subject).getName() + "?";
                break;
            }
            case TERRITORY_SEAL:{
                questionText = "Which is the seal or coat of arms of " +
                        ((Territory) subject).getName() + "?";
                break;
            }
            case TERRITORY_SHAPE:{
                questionText = "Which is the shape of " + ((Territory) subject).getName() + "?";
                break;
            }
            case TERRITORY_AREA_MILES:{
                questionText = "What is the area of " + ((Territory) subject).getName() + "?";
                break;
            }
            case TERRITORY_POPULATION:{
                questionText = "What is the population of " +
                        ((Territory) subject).getName() + "?";
                break;
            }
        }

        return questionText;

    }

    /**
     * Shows an attribute of the subject and asks which state or territory it belongs to;
     * image-based types give only a fixed prompt, as the image is shown from the Question
     * elsewhere.
     */
    private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {
        String questionText = null;
        switch (questionType) {
            case US_STATE_CAPITAL: {
                questionText = "Which state's capital city is " + ((USState) subject).getCapital() + "?";
                break;
            }
            case US_STATE_CITY: {
                // The three cities are a random pick from the state's list, so the same question
                // can show different cities each time it is built; at least three entries must
                // come back or the index 2 access throws.
                String[] answerParts = ((USState) subject).getRandomLargestCities();
                questionText = "Which state's largest cities include " + answerParts[0] + ", "
                        + answerParts[1] + " and " + answerParts[2] + "?";
                break;
            }
            case US_STATE_FLAG: {
                questionText = "The following is the flag of which state?";
                break;
            }
            case US_STATE_SHAPE: {
                questionText = "The following is the shape of which state?";
                break;
            }
            case US_STATE_SEAL: {
                questionText = "The following is the seal of which state?";
                break;
            }
            case US_STATE_REGION:{
                // Region is reached through the state's division, so every division must have a
                // region for this to work.
                questionText = "Which state belongs to the " + ((USState) subject).getDivision().getRegion().getName()
                        + " census region?";
                break;
            }
            case US_STATE_DIVISION:{
                questionText = "Which state belongs to the " + ((USState) subject).getDivision().getName()
                        + " census division?";
                break;
            }
            case US_STATE_TIMEZONE:{
                // Uses the zone's full name in the question, while getOptionDescription shows the
                // shorter getName in options.
                questionText = "Which state observes the " + ((USState) subject).getTimeZone().getFullName() + "?";
                break;
            }
            case US_STATE_MOTTO:{
                questionText = "Which state's motto is \'" + ((USState) subject).getMotto() + "\'?";
                break;
            }
            case US_STATE_NICKNAME:{
                // The nickname is stored without a leading article, so "The" is added here and
                // again in getOptionDescription to keep both forms alike.
                questionText = "Which state's nickname is \'The " + ((USState) subject).getNickname() + "\'?";
                break;
            }
            case US_STATE_ABBREVIATION:{
                questionText = "Which state is associated with the abbreviation " +
                        ((USState) subject).getAbbreviation() + "?";
                break;
            }
            case US_STATE_AREA_MILES:{
                // Helper.formatInteger turns the stored number into display text; the same helper
                // is used in the options, so text in the question and in the answers match.
                questionText = "Which state has an area of " +
                        Helper.formatInteger(((USState) subject).getAreaMiles()) + " sq mi?";
                break;
            }
            case US_STATE_POPULATION:{
                questionText = "Which state has a population size of " +
                        Helper.formatInteger(((USState) subject).getPopulation()) + "?";
                break;
            }
            case US_STATE_DATE:{
                questionText = "Which state was admitted to the Union on " + ((USState) subject).getStatehoodDate() + "?";
                break;
            }
            case TERRITORY_CAPITAL:{
                questionText = "Which territory's capital is " + ((Territory) subject).getCapital() + "?";
                break;
            }
            case TERRITORY_FLAG:{
                questionText = "The following is the flag of which territory?";
                break;
            }
            case TERRITORY_SEAL:{
                questionText = "The following is the seal or coat of arms of which territory?";
                break;
            }
            case TERRITORY_SHAPE:{
                questionText = "The following is the shape of which territory?";
                break;
            }
            case TERRITORY_AREA_MILES:{
                questionText = "Which territory or federal district has an area of "
                        + Helper.formatInteger(((Territory) subject).getAreaMiles()) + " sq mi?";
                break;
            }
            case TERRITORY_POPULATION:{
                questionText = "Which territory or federal district has a population size of "
                        + Helper.formatInteger(((Territory) subject).getPopulation()) + "?";
                break;
            }
        }
        return questionText;
    }

    /**
     * Builds options that are attribute descriptions: the subject plus distractors of the same
     * kind, shuffled, with the answer set to the subject's own description.
     */
    private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject){
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerCount = questionType.getAnswerCount();
        int answerOptionsSize;
        // Takes the smaller of the type's answer count and the default; a type with 3 possible
        // answers gets 3 options, one with 7 gets 4.
        if (answerCount <= ANSWER_OPTIONS_SIZE_DEFAULT){
            answerOptionsSize = answerCount;
        } else {
            answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        }

        ArrayList<Object> answerOptionsInitial = new ArrayList<>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);

        // The correct subject goes in first so every distractor is checked against it as well as
        // against the others.
        answerOptionsInitial.add(subject);
        Object tmp;
        // Each extra slot is filled by drawing until a candidate passes all checks; the loop only
        // ends when enough different candidates exist, so the checks must leave at least
        // answerOptionsSize valid ones.
        for (int i = 1; i < answerOptionsSize; i++){
            outer:
            while (true) {

                switch (questionObject) {
                    case US_STATE: {
                        tmp = USState.getRandomValue();
                        break;
                    }
                    case TERRITORY: {
                        tmp = Territory.getRandomValue();
                        break;
                    }
                    default: {
                        continue;
                    }
                }

                // First filter: the distractor needs the same data the question shows, or its
                // option text would be null or missing.
                switch (questionType){
                    case US_STATE_CAPITAL:{
                        if (((USState) tmp).getCapital() == null){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_CITY: {
                        if (((USState) tmp).getLargestCities() == null){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_SHAPE: {
                        if (((USState) tmp).getShapeResource() == 0){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_SEAL: {
                        if ((((USState) tmp).getSealResourceEmpty() == 0) ||
                                (((USState) tmp).getSealResourceOriginal() == 0)) {
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_NICKNAME: {
                        if (((USState) tmp).getNickname() == null) {
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_ABBREVIATION:{
                        // A distractor whose abbreviation starts with a different letter is kept
                        // only when the random value is at most 0.2, roughly one time in five, so
                        // options tend to share the subject's first letter and look alike.
                        if ((((USState) tmp).getAbbreviation().charAt(0) !=
                                ((USState) subject).getAbbreviation().charAt(0)) &&
                                RandomUtils.nextDouble(0.0, 1.0) > 0.2){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_AREA_MILES:{
                        if (((USState) tmp).getAreaMiles() == 0){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_POPULATION:{
                        if (((USState) tmp).getPopulation() == 0){
                            continue outer;
                        }
                        break;
                    }
                    case TERRITORY_CAPITAL:{
                        if (((Territory) tmp).getCapital() == null) {
                            continue outer;
                        }
                        break;
                    }
                    case TERRITORY_SHAPE:{
                        if (((Territory) tmp).getShapeResource() == 0) {
                            continue outer;
                        }
                        break;
                    }
                    default:{

                    }
                }

                // Second filter, against every option already chosen; the same object is rejected
                // outright, and for some types too close a value is rejected so no two options
                // show the same text.
                for (Object answerObject:answerOptionsInitial){
                    if(tmp != answerObject){
                        switch (questionType){
                            case US_STATE_REGION:{
                                // For region, division and time zone each option must show a
                                // different value from all others, including the subject, since
                                // the answer is picked by that value.
                                if (((USState) tmp).getDivision().getRegion() == ((USState) answerObject).getDivision().getRegion()){
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_DIVISION:{
                                if (((USState) tmp).getDivision() == ((USState) answerObject).getDivision()){
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_TIMEZONE:{
                                if (((USState) tmp).getTimeZone() == ((USState) answerObject).getTimeZone()){
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_AREA_MILES: {
                                double tmpArea = ((USState) tmp).getAreaMiles();
                                double tmpAreaOther = ((USState) answerObject).getAreaMiles();
                                double difference = Math.abs(tmpArea - tmpAreaOther);
                                // Rejects values within 15% of an existing option, relative to the
                                // candidate: candidate 100,000 sq mi against 90,000 gives 10,000 /
                                // 100,000 = 0.10 and is redrawn, against 80,000 gives 0.20 and is
                                // kept.
                                if (difference / tmpArea < 0.15) {
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_POPULATION:{
                                double tmpPop = ((USState) tmp).getPopulation();
                                double tmpPopOther = ((USState) answerObject).getPopulation();
                                double difference = Math.abs(tmpPop - tmpPopOther);
                                // The same 15% rule as for area; the candidate's population was
                                // checked non-zero above, so the division is well defined.
                                if (difference / tmpPop < 0.15){
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_DATE:{
                                // Statehood dates are compared with equals, so two states admitted
                                // on the same date never appear together as options.
                                if (((USState) tmp).getStatehoodDate().equals(
                                        ((USState) answerObject).getStatehoodDate())){
                                    continue outer;
                                }
                            }
                        }
                    } else {
                        // the option is already on the list
                        continue outer;
                    }
                }

                // Reached only when the for loop finished without a reject, so the candidate is
                // distinct by every rule for this type.
                answerOptionsInitial.add(tmp);
                break;
            }
        }

        // Shuffled before conversion so the correct option does not always appear first.
        Collections.shuffle(answerOptionsInitial);

        String answer = null;
        for (Object tmpAnswer:answerOptionsInitial){
            String tmpOptionDescription = getOptionDescription(questionType, subject, tmpAnswer);
            answerOptionsFinal.add(tmpOptionDescription);

            if (answer == null){
                // The answer is found by object identity with the subject, not by text, and only
                // the first match is kept.
                if (tmpAnswer == subject){
                    answer = tmpOptionDescription;
                }
            }
        }

        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Turns one candidate subject into the text shown for it as an option; a type with no case
     * returns null.
     */
    private String getOptionDescription(QuestionType questionType, Object subject, Object tmpQuestion){
        String tmp = null;
        switch (questionType){
            case US_STATE_CAPITAL:{
                tmp = ((USState) tmpQuestion).getCapital();
                break;
            }
            case US_STATE_CITY: {
                // Draws a fresh random three of the candidate's largest cities each call, joined
                // with commas.
                String[] answerParts = ((USState) tmpQuestion).getRandomLargestCities();
                tmp = answerParts[0] + ", " + answerParts[1] + ", " + answerParts[2];
                break;
            }
            case US_STATE_FLAG: {
                tmp = ((USState) tmpQuestion).getName();
                break;
            }
            case US_STATE_SHAPE: {
                tmp = ((USState) tmpQuestion).getName();
                break;
            }
            case US_STATE_SEAL: {
                tmp = ((USState) tmpQuestion).getName();
                break;
            }
            case US_STATE_REGION: {
                tmp = ((USState) tmpQuestion).getDivision().getRegion().getName();
                break;
            }
            case US_STATE_DIVISION: {
                tmp = ((USState) tmpQuestion).getDivision().getName();
                break;
            }
            case US_STATE_TIMEZONE: {
                // Options use the short zone name, unlike the full name in the description-object
                // question text.
                tmp = ((USState) tmpQuestion).getTimeZone().getName();
                break;
            }
            case US_STATE_MOTTO:{
                tmp = ((USState) tmpQuestion).getMotto();
                break;
            }
            case US_STATE_NICKNAME:{
                tmp = "The " + ((USState) tmpQuestion).getNickname();
                break;
            }
            case US_STATE_ABBREVIATION:{
                tmp = ((USState) tmpQuestion).getAbbreviation();
                break;
            }
            case US_STATE_AREA_MILES:{
                tmp = Helper.formatInteger(((USState) tmpQuestion).getAreaMiles()) + " sq mi";
                break;
            }
            case US_STATE_POPULATION:{
                // Population options are bare formatted numbers, while area options carry the " sq
                // mi" suffix.
                tmp = Helper.formatInteger(((USState) tmpQuestion).getPopulation());
                break;
            }
            case US_STATE_DATE: {
                tmp = ((USState) tmpQuestion).getStatehoodDate();
                break;
            }
            case TERRITORY_CAPITAL:{
                tmp = ((Territory) tmpQuestion).getCapital();
                break;
            }
            case TERRITORY_FLAG: {
                tmp = ((Territory) tmpQuestion).getName();
                break;
            }
            case TERRITORY_SEAL: {
                tmp = ((Territory) tmpQuestion).getName();
                break;
            }
            case TERRITORY_SHAPE: {
                tmp = ((Territory) tmpQuestion).getName();
                break;
            }
            case TERRITORY_AREA_MILES:{
                tmp = Helper.formatInteger(((Territory) tmpQuestion).getAreaMiles()) + " sq mi";
                break;
            }
            case TERRITORY_POPULATION:{
                tmp = Helper.formatInteger(((Territory) tmpQuestion).getPopulation());
                break;
            }
        }
        return tmp;
    }

    /**
     * Builds options that are subject names: the subject plus distractors, shuffled, with the
     * subject's name as the answer.
     */
    private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject){
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerOptionsSize;
        // Types with fewer than 8 unique questions use their own answer count, which can exceed
        // the default; types with 8 or more use 4 options.
        if (questionType.getUniqueQuestionCount() < 8){
            answerOptionsSize = questionType.getAnswerCount();
        } else {
            answerOptionsSize = ANSWER_OPTIONS_SIZE_DEFAULT;
        }

        ArrayList<Object> answerOptionsInitial = new ArrayList<>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);

        answerOptionsInitial.add(subject);
        Object tmp = null;
        for (int i = 1; i < answerOptionsSize; i++){
            outer:
            while (true) {

                switch (questionObject) {
                    case US_STATE: {
                        tmp = USState.getRandomValue();
                        break;
                    }
                    case TERRITORY: {
                        tmp = Territory.getRandomValue();
                        break;
                    }
                    default: {
                        continue;
                    }
                }

                // Filters against the subject only; for region, division, time zone and date a
                // distractor must differ from the subject so that only one option fits the
                // description shown.
                switch (questionType){
                    case US_STATE_SHAPE:{
                        if (((USState) tmp).getShapeResource() == 0){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_REGION:{
                        if (((USState) tmp).getDivision().getRegion() == ((USState) subject).getDivision().getRegion()){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_DIVISION:{
                        if (((USState) tmp).getDivision() == ((USState) subject).getDivision()){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_TIMEZONE:{
                        if (((USState) tmp).getTimeZone() == ((USState) subject).getTimeZone()){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_ABBREVIATION:{
                        // Same one-in-five acceptance of different first letters as in the
                        // object-description builder, so name options tend to share the first
                        // letter of the subject's abbreviation.
                        if ((((USState) tmp).getAbbreviation().charAt(0) !=
                                ((USState) subject).getAbbreviation().charAt(0)) &&
                                RandomUtils.nextDouble(0.0, 1.0) > 0.2){
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_AREA_MILES:{
                        if (((USState) tmp).getAreaMiles() == 0) {
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_POPULATION:{
                        if (((USState) tmp).getPopulation() == 0) {
                            continue outer;
                        }
                        break;
                    }
                    case US_STATE_DATE:{
                        // A distractor admitted on the subject's date would also be a right
                        // answer, so it is redrawn.
                        if (((USState) tmp).getStatehoodDate().equals(((USState) subject).getStatehoodDate())){
                            continue outer;
                        }
                        break;
                    }
                    case TERRITORY_CAPITAL:{
                        if (((Territory) tmp).getCapital() == null) {
                            continue outer;
                        }
                        break;
                    }
                    case TERRITORY_SHAPE:{
                        if (((Territory) tmp).getShapeResource() == 0) {
                            continue outer;
                        }
                        break;
                    }
                }

                // Against every chosen option: the same object is redrawn, and area or population
                // within 15% of any option is redrawn, so the number in the question matches only
                // the subject clearly.
                for (Object answerOA:answerOptionsInitial){
                    if(tmp != answerOA){
                        switch (questionType){
                            case US_STATE_AREA_MILES: {
                                double tmpArea = ((USState) tmp).getAreaMiles();
                                double tmpAreaOther = ((USState) answerOA).getAreaMiles();
                                double difference = Math.abs(tmpArea - tmpAreaOther);
                                // Example: subject 50,000 sq mi, candidate 55,000 gives 5,000 /
                                // 55,000, about 0.09, so it is redrawn; 70,000 gives about 0.29
                                // and is kept.
                                if (difference / tmpArea < 0.15) {
                                    continue outer;
                                }
                                break;
                            }
                            case US_STATE_POPULATION:{
                                double tmpPop = ((USState) tmp).getPopulation();
                                double tmpPopOther = ((USState) answerOA).getPopulation();
                                double difference = Math.abs(tmpPop - tmpPopOther);
                                if (difference / tmpPop < 0.15){
                                    continue outer;
                                }
                                break;
                            }
                            default:{

                            }
                        }
                    } else {
                        // the option is already on the list
                        continue outer;
                    }
                }

                    answerOptionsInitial.add(tmp);
                    break;
            }
        }

        // Shuffling before naming means the answer's place in answerOptionsFinal is random.
        Collections.shuffle(answerOptionsInitial);

        String answer = null;
        for (Object tmpAnswer:answerOptionsInitial){
            String tmpName = null;
            // Names come from whichever enum the question type's object selects; any other object
            // kind is skipped and adds no option.
            switch (questionObject){
                case US_STATE:{
                    tmpName = ((USState) tmpAnswer).getName();
                    break;
                }
                case TERRITORY:{
                    tmpName = ((Territory) tmpAnswer).getName();
                    break;
                }
                default:{
                    continue;
                }
            }
            if (answer == null){
                // Identity with the subject marks the correct name; the first match wins.
                if (tmpAnswer == subject){
                    answer = tmpName;
                }
            }
            answerOptionsFinal.add(tmpName);
        }

        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Zero-based index of the question being shown.
     */
    public int getQuestionPosition(){
        return questionPosition;
    }

    /**
     * Advances without a bound check; the caller must stop at questionSize - 1, because
     * getCurrentQuestion then reads past the list and ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void incrementQuestionPosition(){
        questionPosition++;
    }

    /**
     * Returns the question at questionPosition, throwing IndexOutOfBoundsException when the
     * position is past the end of the list.
     */
    public Question getCurrentQuestion() {
        return questionList.get(questionPosition);
    }

    /**
     * For a generated set this is the capped count from calculateQuestionSize; for a rebuilt set
     * it is whatever value was passed in.
     */
    public int getQuestionSize() {
        return questionSize;
    }

    /**
     * Returns the smaller of the available question count and QUESTIONS_SIZE_DEFAULT: 35 available
     * gives 20, 12 available gives 12.
     */
    private int calculateQuestionSize(){
        int questionSize = QuestionType.getTotalAvailableQuestionCount();
        if (questionSize > QUESTIONS_SIZE_DEFAULT){
            questionSize = QUESTIONS_SIZE_DEFAULT;
        }
        return questionSize;
    }

    /**
     * Called once per correct answer; nothing here stops it from going above questionSize.
     */
    public void incrementScore() {
        this.currentScore++;
    }

    public int getScore() {
        return currentScore;
    }

    /**
     * Integer arithmetic truncates: 13 of 20 gives 65, 7 of 15 gives 700 / 15 = 46; a questionSize
     * of 0 makes the division throw ArithmeticException.
     */
    public int getPercentage(){
        return (currentScore * 100) / questionSize;
    }

    /**
     * Direct index into the list, for reading any question regardless of the current position;
     * out-of-range positions throw IndexOutOfBoundsException.
     */
    public Question getQuestionAt(int position){
        return questionList.get(position);
    }

}
