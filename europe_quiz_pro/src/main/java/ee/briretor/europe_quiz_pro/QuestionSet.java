package ee.briretor.europe_quiz_pro;

import ee.briretor.europe_quiz_pro.european.Alphabet;
import ee.briretor.europe_quiz_pro.european.Country;
import ee.briretor.europe_quiz_pro.european.Currency;
import ee.briretor.europe_quiz_pro.european.Helper;
import ee.briretor.europe_quiz_pro.european.Religion;
import ee.briretor.europe_quiz_pro.european.Territory;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.RandomUtils;

/**
 * QuestionSet class is used for creating a collection of {@link Question} objects.
 */
public class QuestionSet {

    /**
     * Default number of options in description-to-object mode.
     */
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;
    /**
     * Upper bound on the number of questions created for one set.
     */
    public static final int QUESTIONS_SIZE_DEFAULT = 20;

    private ArrayList<Question> questionList;
    private int questionSize;
    /**
     * Index into questionList of the question being shown. It starts at 0.
     */
    private int questionPosition = 0;
    /**
     * Count of correct answers. It may start above 0 when restored through a constructor.
     */
    private int currentScore = 0;

    /**
     * Default constructor, generates a new set of questions
     */
    public QuestionSet() {
        questionList = new ArrayList<>(questionSize); // Instantiate the question list
        createQuestionSet(); // Populate the question list
    }

    /**
     * Creates an empty question set with the given size and score.
     *
     * @param questionSize  The number of questions
     * @param currentScore  The current score
     */
    public QuestionSet(int questionSize, int currentScore) {
        questionList = new ArrayList<>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;
    }

     /**
     * Creates a question set from existing questions and progress.
     *
     * @param questionList      The questions
     * @param questionPosition  The position of the current question
     * @param questionSize      The number of questions
     * @param currentScore      The current score
     */
    public QuestionSet(ArrayList<Question> questionList,
            int questionPosition, int questionSize, int currentScore) {
        this(questionSize, currentScore);
        // The given list replaces the one created by this(...) and is kept by reference, so later
        // changes by the caller show through here.
        this.questionList = questionList;
        this.questionPosition = questionPosition;
    }

    /*
    This method generates questions and adds them to the question list
     */
    private void createQuestionSet() {

        Enum subject = null;
        QuestionType questionType, previousQuestionType = null;
        QuestionDirection questionDirection;
        Question question;
        Enum previousSubject = null;
        boolean passCriterion;

        // The size is the smaller of the total unique questions and 20. A total of 12 gives 12
        // questions; a total of 500 gives 20.
        questionSize = calculateQuestionSize();

        // Initialise a variable to keep track of unique questions left to ask
        int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();
        // Each pass adds exactly one question, so the list ends with questionSize entries.
        for (int i=0; i<questionSize; i++) {

            // This counts down before the retry loop. While question i is being built it equals
            // the total minus (i + 1). With a total of 3 and three questions it reaches 0 on the
            // last one, so that question may repeat the previous type and subject.
            uniqueQuestionsLeft--; // Decrement the number by 1

            do {
                passCriterion = true;
                // Type and direction are redrawn on every retry, so a rejection can change both,
                // not only the subject.
                questionType = QuestionType.getRandomValue(); // Get a randomised question type
                questionDirection = QuestionDirection.getRandomValue(); // Get a randomised question direction

                // The subject's class follows the type's question object. Every later cast relies
                // on COUNTRY_* types having a Country subject and TERRITORY_* types having a
                // Territory subject.
                switch (questionType.getQuestionObject()) { // A check to ensure validity of country or territory

                    case COUNTRY:
                        subject = Country.getRandomValue(); // Get a random country
                        break;

                    case TERRITORY:
                        subject = Territory.getRandomValue(); // Get a random territory
                        break;

                    default:
                        passCriterion = false;
                        // In a do-while, continue jumps to the while test, not to the top of the
                        // body. passCriterion must already be false here, or the loop would exit
                        // with a stale subject.
                        continue; // If invalid question object, then repeat iteration
                }

                // Check if this kind of question already exists, and if so, trigger a loop to try again
                for (Question q : questionList) {

                    // A question counts as a duplicate only if type, direction and subject all
                    // match. The same subject with the other direction is allowed.
                    if (q.getQuestionType() == questionType
                            && q.getQuestionDirection() == questionDirection
                            && q.getSubject() == subject) {

                        passCriterion = false;
                        break;

                    }
                }

                if (!passCriterion) {
                    continue;
                }

                // Check if previous question has the same question type and subject as the current question
                // In such case, try again - unless there are no unique questions left
                // (We allow repetitions in that case)
                if ((i > 0 && questionType == previousQuestionType && subject == previousSubject)
                        && uniqueQuestionsLeft > 0) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 1. If this question is related to currencies, and if the currency
                // is EUR, then offer a 30% chance that this question is discarded,
                // as the Euro is shared by many countries.
                else if (questionType == QuestionType.COUNTRY_CURRENCY
                        && ((Country)subject).getCurrency() == Currency.EUR
                        && RandomUtils.nextDouble(0.0, 1.0) > 0.7) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 2. If this question is related to membership to the European Union, and if the country
                // is a member, then offer a 30% chance that this question is discarded.
                // In that case trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_EU_MEMBER
                        && ((Country)subject).isEUMember()
                        && RandomUtils.nextDouble(0.0, 1.0) > 0.7) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 3. If this question is related to membership to NATO, and if the country
                // is a member, then offer a 20% chance that this question is discarded.
                // In that case trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_NATO_MEMBER
                        && ((Country)subject).isNATOMember()
                        && RandomUtils.nextDouble(0.0, 1.0) > 0.8) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 4. If this question is related to the currently-in-use alphabet, and if the only alphabet
                // is Latin, then offer a 65% chance that this question is discarded.
                // In that case trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_ALPHABET
                        && ((Country)subject).getAlphabets().length == 1
                        && ((Country)subject).getAlphabets()[0] == Alphabet.LATIN
                        && RandomUtils.nextDouble(0.0, 1.0) > 0.35) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 5. If this question is related to the government type, and if the country
                // is not a monarchy, then offer a 55% chance that this question is discarded.
                // In that case trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_GOVERNMENT
                        && !((Country)subject).isMonarchy()
                        && RandomUtils.nextDouble(0.0, 1.0) > 0.45) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 6. If this question is related to cities, and if the current subject does not have any,
                // then trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_CITY
                        && ((Country)subject).getCities() == null) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 7. If this question is related to country groups, and if the current subject does not have one,
                // then trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_GROUP
                        && ((Country)subject).getGroup() == null) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 8. If this question is related to language families, and if the current subject does not have one,
                // then trigger a loop to try again.
                else if (questionType == QuestionType.COUNTRY_LANGUAGE_FAMILY
                        && ((Country)subject).getLanguageFamily() == null) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 9. If a capital object does not exist, then do not proceed with this question.
                else if (questionType == QuestionType.TERRITORY_CAPITAL
                        && ((Territory)subject).getCapital() == null) {
                    passCriterion = false;
                    continue;
                }
                // Criterion 10. If a flag resource does not exist, then do not proceed with this question.
                else if (questionType == QuestionType.TERRITORY_FLAG
                        && ((Territory)subject).getFlagResource() == 0) {
                    // A resource id of 0 is taken to mean the territory has no flag image.
                    passCriterion = false;
                    continue;
                }
                // Criterion 11. If a coat of arms resource does not exist, then do not proceed with this question.
                else if (questionType == QuestionType.TERRITORY_ARMS
                        && ((Territory)subject).getArmsResource() == 0) {
                    passCriterion = false;
                    continue;
                }
            } while (!passCriterion); // Loop is only broken out of when criterion is met

            // Reached only after every criterion passed, so the type, direction and subject form a
            // combination not yet in the list.
            question = createQuestion(questionType, questionDirection, subject); // Create a question using the given criteria
            questionList.add(question); // Add this question to the list
            previousQuestionType = questionType; // Store this questionType in the "previous" variable
            previousSubject = subject; // Also store the subject
        }
    }

    /*
    This method generates one question and returns it.
    @param questionType is passed to first layer of determining the actual question being formed.
    @param subject is the country or territory the question is about, cast as required.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection, Object subject) {

        String questionText;
        AnswerOptions answerOptions;

        // OBJECT_DESCRIPTION names the subject and offers descriptions as options. The other
        // direction describes the subject and offers names.
        if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            questionText = createQuestionTextObjectDescription(questionType, subject);
            answerOptions = createAnswerOptionsObjectDescription(questionType, subject);
        }
        else {
            questionText = createQuestionTextDescriptionObject(questionType, subject);
            answerOptions = createAnswerOptionsDescriptionObject(questionType, subject);
        }
        // Return a new Question object with relevant properties
        return new Question(questionType, questionDirection, subject, questionText, answerOptions);
    }

    /*
    This method creates the question text of a question literally with the question type
    @param questionType contains the question type upon which text will be generated
    @param subject contains the country or territory which will be asked about
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {

        String questionText = null;
        // A type not listed here returns null.
        switch (questionType) {
            case COUNTRY_CAPITAL:
                questionText = "What is the capital of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_AREA_KILOMETERS:
                questionText = "What is the area of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_POPULATION:
                questionText = "What is the population size of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_CURRENCY:
                questionText = "What is the official currency of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_EU_MEMBER:
                questionText = "Is " + ((Country)subject).getName() + " a member of the European Union?";
                break;
            case COUNTRY_NATO_MEMBER:
                questionText = "Is " + ((Country)subject).getName() + " a member of NATO?";
                break;
            case COUNTRY_FLAG:
                questionText = "What is the flag of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_ARMS:
                questionText = "What is the coat of arms of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_SHAPE:
                questionText = "What is the shape of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_CITY:
                questionText = "Which are among the largest cities of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_ALPHABET:
                questionText = "Which alphabet is used in " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_RELIGION:
                questionText = "Which is the main historic religion in " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_GOVERNMENT:
                questionText = "What is the government type of " + ((Country)subject).getName() + "?";
                break;
            case COUNTRY_GROUP:
                questionText = "Which group of countries is " + ((Country)subject).getName() + " associated with?";
                break;
            case COUNTRY_LANGUAGE_FAMILY:
                questionText = "Which group does the main native language of " + ((Country)subject).getName() + " belong to?";
                break;
            case TERRITORY_RULING_COUNTRY:
                questionText = "Which country rules over the territory of " + ((Territory)subject).getName() + "?";
                break;
            case TERRITORY_CAPITAL:
                questionText = "What is the capital of the territory of " + ((Territory)subject).getName() + "?";
                break;
            case TERRITORY_FLAG:
                questionText = "What is the flag of the territory of " + ((Territory)subject).getName() + "?";
                break;
            case TERRITORY_ARMS:
                questionText = "What is the coat of arms of the territory of " + ((Territory)subject).getName() + "?";
                break;
        }
        return questionText;
    }

     /*
    This method creates the question text of a question by describing the subject
    @param questionType contains the question type upon which text will be generated
    @param subject contains the country or territory which will be asked about
     */
   private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {

       String questionText = null;
       switch (questionType) {
           case COUNTRY_CAPITAL:
               questionText = "Which country's capital city is " + ((Country)subject).getCapital() + "?";
               break;
           case COUNTRY_AREA_KILOMETERS:
               questionText = "Which country has an area of " + Helper.formatDouble(((Country)subject).getAreaKilometers()) + " km\u00b2?";
               break;
           case COUNTRY_POPULATION:
               questionText = "Which country has a population size of " + Helper.formatInteger(((Country)subject).getPopulation()) + "?";
               break;
           case COUNTRY_CURRENCY:
               questionText = "Which country's official currency is the " + ((Country)subject).getCurrency().getName() + "?";
               break;
           case COUNTRY_EU_MEMBER:
               // " NOT" carries its own leading space, so the text reads "Which country is a
               // member..." or "Which country is NOT a member...".
               questionText = "Which country is" + (((Country)subject).isEUMember() ? "" : " NOT") + " a member of the European Union?";
               break;
           case COUNTRY_NATO_MEMBER:
               questionText = "Which country is" + (((Country)subject).isNATOMember() ? "" : " NOT") + " a member of NATO?";
               break;
           case COUNTRY_FLAG:
               questionText = "The following is the flag of which country?";
               break;
           case COUNTRY_ARMS:
               questionText = "The following is the coat of arms of which country?";
               break;
           case COUNTRY_SHAPE:
               questionText = "The following is the shape of which country?";
               break;
           case COUNTRY_CITY:
               String[] answers = ((Country)subject).getRandomCities();
               // Requires at least three entries from getRandomCities, as in the option
               // description.
               questionText = "Which country's largest cities include " + answers[0] + ", " + answers[1] + " and " + answers[2] + "?";
               break;
           case COUNTRY_ALPHABET:
               Alphabet[] alphabets = ((Country)subject).getShuffledAlphabets();
               // Any alphabet count other than 1 or 2 leaves questionText null.
               if (alphabets.length == 1
                       && alphabets[0] == Alphabet.OTHER) {
                   questionText = "Which country does not use the Latin, Cyrillic or Greek alphabets?";
               }
               else if (alphabets.length == 1
                       && alphabets[0] != Alphabet.OTHER) {
                   questionText = "Which country uses just the " + alphabets[0].getName() + " alphabet?";
               }
               else if (alphabets.length == 2) {
                   questionText = "Which country uses both the " + alphabets[0].getName() + " and " + alphabets[1].getName() + " alphabets?";
               }
               break;
           case COUNTRY_RELIGION:
               Religion[] religions = ((Country)subject).getShuffledReligions();
               // Any religion count other than 1 or 2 leaves questionText null.
               if (religions.length == 1) {
                   questionText = "Which country's main historic religion is " + religions[0].getName() + "?";
               }
               else if (religions.length == 2) {
                   questionText = "Which country's main historic religions are equally " + religions[0].getName() + " and " + religions[1].getName() + "?";
               }
               break;
           case COUNTRY_GOVERNMENT:
               questionText = "Which country is a " + ((Country)subject).getGovernmentType() + "?";
               break;
           case COUNTRY_GROUP:
               questionText = "Which country is associated with the " + ((Country)subject).getGroup().getName() + " countries?";
               break;
           case COUNTRY_LANGUAGE_FAMILY:
               questionText = "Which country's main native language is a " + ((Country)subject).getLanguageFamily().getName() + " language?";
               break;
           case TERRITORY_RULING_COUNTRY:
               questionText = "Which territory is part of " + ((Territory)subject).getRulingCountry().getName() + "?";
               break;
           case TERRITORY_CAPITAL:
               questionText = "Which territory's capital is " + ((Territory)subject).getCapital() + "?";
               break;
           case TERRITORY_FLAG:
               questionText = "The following is the flag of which territory?";
               break;
           case TERRITORY_ARMS:
               questionText = "The following is the coat of arms of which territory?";
               break;
       }
       return questionText;
    }


    /*
        This method creates the answer options in the case of object->description mode
     */
    private AnswerOptions createAnswerOptionsObjectDescription (QuestionType questionType, Object subject) {

        // Define the type of the subject
        QuestionObject questionObject = questionType.getQuestionObject();
        Object currentOption = null;
        boolean passCriterion;
        double tmpArea, aoArea, tmpPop, aoPop, difference;
        Alphabet[] tmpAlphabets;
        Religion[] tmpReligions;
        String tmpOptionDescription;

        int i, answerCount = questionType.getAnswerCount();

        // Capped at 4: an answer count of 2 yields two options, and 6 yields four.
        int answerOptionsSize = (answerCount > 4) ? 4 : answerCount; // A smaller answer count is possible in e.g. yes/no questions
        ArrayList<Object> answerOptionsInitial = new ArrayList<>(answerOptionsSize); // Contains the original object options
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize); // Contains the text descriptions of options

        // Add the current subject to the answer option list
        answerOptionsInitial.add(subject);

        for (i=1; i<answerOptionsSize; i++) { // Loop through the remaining answer options

            do {

                passCriterion = true;

                switch (questionObject) {

                    case COUNTRY: // If the question type refers to a country
                        currentOption = Country.getRandomValue(); // Get a random Country object
                        break;

                    case TERRITORY: // If the question type refers to a territory
                        currentOption = Territory.getRandomValue(); // Get a random Territory object
                        break;

                    default:
                        passCriterion = false;
                        continue; // If no valid question object, then repeat iteration
                }

                // Criterion: if this question is related to cities, then exclude countries without any
                if (questionType == QuestionType.COUNTRY_CITY
                        && ((Country)currentOption).getCities() == null) {
                    passCriterion = false;
                    continue;
                }

                // Criterion: if this question is related to country groups, then exclude questionable options
                // (null - don't bother about this country)
                if ((questionType == QuestionType.COUNTRY_GROUP
                        && ((Country)currentOption).getGroup() == null)) {
                    passCriterion = false;
                    continue;
                }

                // Criterion: if this question is related to language families, then exclude questionable options
                // (null - don't bother about this country)
                if ((questionType == QuestionType.COUNTRY_LANGUAGE_FAMILY
                        && ((Country)currentOption).getLanguageFamily() == null)) {
                    passCriterion = false;
                    continue;
                }
                // Criterion: if this question is related to capitals, then exclude questionable options
                else if ((questionType == QuestionType.TERRITORY_CAPITAL
                        && ((Territory)currentOption).getCapital() == null)) {
                    passCriterion = false;
                    continue;
                }
                // Criterion: if this question is related to flags, then exclude questionable options
                else if (questionType == QuestionType.TERRITORY_FLAG
                        && ((Territory)currentOption).getFlagResource() == 0) {
                    passCriterion = false;
                    continue;
                }
                // Criterion: if this question is related to coats of arms, then exclude questionable options
                else if (questionType == QuestionType.TERRITORY_ARMS
                    && ((Territory)currentOption).getArmsResource() == 0) {
                passCriterion = false;
                continue;
                }

                // Loop through the option list to check that this option does not already appear on the list
                for (Object ao : answerOptionsInitial) {
                    // Options are enum constants, so identity comparison detects a repeat,
                    // including the subject placed at index 0.
                    if (currentOption == ao) { // If an object already exists on the option list
                        passCriterion = false; // Set to false, and break out of the loop
                        break;
                    }

                    // Check there are decent differences between options
                    switch (questionType) {

                        // Criterion: check whether area magnitude is significantly different between options
                        case COUNTRY_AREA_KILOMETERS:

                            // Determine values for current option and current answer checks
                            tmpArea = ((Country) currentOption).getAreaKilometers();
                            aoArea = ((Country) ao).getAreaKilometers();
                            // Determine the difference and check whether that is less than the threshold value
                            difference = Math.abs(tmpArea - aoArea);
                            // The difference is measured relative to the candidate's own area. A
                            // candidate of 100 000 km² against a listed 90 000 gives 0.10 and is
                            // rejected; against 80 000 it gives 0.20 and is accepted. The divisor
                            // is the candidate, so the test is not symmetric: 90 000 against 100
                            // 000 gives about 0.11.
                            if (difference / tmpArea < 0.15) { // If the percentage difference is less than 15%
                                passCriterion = false; // Set the criterion to false and break out of the inner loop description check
                            }
                            break;

                        // Criterion: check whether population magnitude is significantly different between options
                        case COUNTRY_POPULATION:

                            // Determine values for current option and current answer checks
                            tmpPop = ((Country) currentOption).getPopulation();
                            aoPop = ((Country) ao).getPopulation();
                            // Determine the difference and check whether that is less than the threshold value
                            difference = Math.abs(tmpPop - aoPop);
                            // Same relative test on population: a candidate of 2 000 000 against 1
                            // 800 000 gives 0.10 and is rejected.
                            if (difference / tmpPop < 0.15) { // If the percentage difference is less than 15%
                                passCriterion = false; // Set the criterion to false and break out of the inner loop description check
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same currency
                        case COUNTRY_CURRENCY:

                            // Currencies are compared by name, so two distinct currency constants
                            // with the same name also clash.
                            if (((Country) currentOption).getCurrency().getName().equals(((Country) ao).getCurrency().getName())) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same EU membership status
                        case COUNTRY_EU_MEMBER:

                            // Every option must differ in membership from every option already
                            // listed, and a boolean has only two values. So this loop ends only if
                            // this type's answer count is at most 2.
                            if (((Country) currentOption).isEUMember() == ((Country) ao).isEUMember()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same NATO membership status
                        case COUNTRY_NATO_MEMBER:

                            // Same two-value rule as EU membership: the loop ends only with at
                            // most two options.
                            if (((Country) currentOption).isNATOMember() == ((Country) ao).isNATOMember()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same currently used alphabet(s)
                        case COUNTRY_ALPHABET:

                            tmpAlphabets = ((Country) currentOption).getAlphabets(); // Get current alphabets
                            if (Alphabet.areAlphabetArraysEqual(tmpAlphabets,
                                    ((Country) ao).getAlphabets())) { // Compare to the listed option's alphabets
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same historic religion(s)
                        case COUNTRY_RELIGION:

                            tmpReligions = ((Country) currentOption).getReligions(); // Get current religions
                            if (Religion.areReligionArraysEqual(tmpReligions,
                                    ((Country) ao).getReligions())) { // Compare to the listed option's religions
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same government type (monarchy or not)
                        case COUNTRY_GOVERNMENT:

                            // Monarchy is a boolean too, so at most two options can pass this
                            // check.
                            if (((Country) currentOption).isMonarchy() == ((Country) ao).isMonarchy()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries from the same group
                        case COUNTRY_GROUP:

                            // Groups are compared by identity. Candidates with no group were
                            // rejected above.
                            if (((Country) currentOption).getGroup() == ((Country) ao).getGroup()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same language family
                        case COUNTRY_LANGUAGE_FAMILY:

                            if (((Country) currentOption).getLanguageFamily() == ((Country) ao).getLanguageFamily()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two territories ruled by the same country
                        case TERRITORY_RULING_COUNTRY:

                            if (((Territory) currentOption).getRulingCountry() == ((Territory) ao).getRulingCountry()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two territories with the same capital
                        case TERRITORY_CAPITAL:

                            // Check if two items of this name are the same - if so, the criterion
                            // fails and we proceed with the alternatives iteration
                            if (((Territory) currentOption).getCapital().equals(((Territory) ao).getCapital())) {
                                passCriterion = false;
                            }
                            break;
                    }

                    // Leaving the for loop on the first conflict sends control to the while test,
                    // which draws a new candidate.
                    if (!passCriterion) // Use this to break out of the answer options loop, if the criterion was set to false
                        break;
                }

            } while (!passCriterion); // If trying to add this option to the option list breaks any criteria, repeat iteration

            // If all is good so far, then add this current option to the options list
            answerOptionsInitial.add(currentOption);
        }

        // The subject was added first. Shuffling moves the correct answer to a random position.
        Collections.shuffle(answerOptionsInitial); // Shuf up!

        String answer = null;
        for (Object o : answerOptionsInitial) {
            // Fetch the current text description for this option
            tmpOptionDescription = getOptionDescription(questionType, subject, o);
            // Add the current option text description to the answer options list
            answerOptionsFinal.add(tmpOptionDescription);
            // If the answer has not yet been found, and if this current object is the subject,
            // then set current text description as the answer.
            if (answer == null
                && o == subject) {
                answer = tmpOptionDescription; // Set answer
            }
        }

        // Return the answer options
        return new AnswerOptions(answer, answerOptionsFinal);
    }


    /*
        This searches for the relevant text description of the current option
     */
    private String getOptionDescription(QuestionType questionType, Object subject, Object option) {
        String optionDescription = null; // Initialise a local variable

        switch (questionType) {

            case COUNTRY_CAPITAL:
                optionDescription = ((Country)option).getCapital();
                break;
            case COUNTRY_AREA_KILOMETERS:
                optionDescription = Helper.formatDouble(((Country)option).getAreaKilometers()) + " km\u00B2";
                break;
            case COUNTRY_POPULATION:
                optionDescription = Helper.formatInteger(((Country) option).getPopulation());
                break;
            case COUNTRY_CURRENCY:
                optionDescription = (((Country)option)).getCurrency().getName();
                break;
            case COUNTRY_EU_MEMBER:
                optionDescription = (((Country)option).isEUMember()) ? "Yes" : "No";
                break;
            case COUNTRY_NATO_MEMBER:
                optionDescription = (((Country)option).isNATOMember()) ? "Yes" : "No";
                break;
            case COUNTRY_FLAG:
                optionDescription = ((Country)option).getName();
                break;
            case COUNTRY_ARMS:
                optionDescription = ((Country)option).getName();
                break;
            case COUNTRY_SHAPE:
                optionDescription = ((Country)option).getName();
                break;
            case COUNTRY_CITY:
                String[] answers = ((Country)option).getRandomCities(); // Get the cities
                // getRandomCities must return at least three entries. Criterion 6 rules out only a
                // null city list.
                optionDescription = answers[0] + ", " + answers[1] + ", " + answers[2];
                break;
            case COUNTRY_ALPHABET:
                Alphabet[] alphabets = ((Country)option).getShuffledAlphabets(); // Get the used alphabets
                // Any alphabet count other than 1 or 2 leaves the description null.
                if (alphabets.length == 1) {
                    optionDescription = alphabets[0].getName();
                }
                else if (alphabets.length == 2) {
                    optionDescription = alphabets[0].getName() + " and " + alphabets[1].getName();
                }
                break;
            case COUNTRY_RELIGION:
                Religion[] religions = ((Country)option).getShuffledReligions(); // Get the religions
                if (religions.length == 1) {
                    optionDescription = religions[0].getName();
                }
                else if (religions.length == 2) {
                    optionDescription = religions[0].getName() + " and " + religions[1].getName();
                }
                break;
            case COUNTRY_GOVERNMENT:
                optionDescription = ((Country)option).getGovernmentType();
                break;
            case COUNTRY_GROUP:
                optionDescription = ((Country)option).getGroup().getName();
                break;
            case COUNTRY_LANGUAGE_FAMILY:
                optionDescription = ((Country)option).getLanguageFamily().getName();
                break;
            case TERRITORY_RULING_COUNTRY:
                optionDescription = ((Territory)option).getRulingCountry().getName();
                break;
            case TERRITORY_CAPITAL:
                optionDescription = ((Territory)option).getCapital();
                break;
            case TERRITORY_FLAG:
                optionDescription = ((Territory)option).getName();
                break;
            case TERRITORY_ARMS:
                optionDescription = ((Territory)option).getName();
                break;
        }

        // Return the option's text description
        return optionDescription;
    }


    /*
        This method creates the answer options in the case of description->object mode
     */
    private AnswerOptions createAnswerOptionsDescriptionObject (QuestionType questionType, Object subject) {

        ArrayList<Object> answerOptionsInitial; // Store the answer options here (before text conversion)
        ArrayList<String> answerOptionsFinal; // Store the converted answer options here (text descriptions)
        int i, answerOptionsSize= ANSWER_OPTIONS_SIZE_DEFAULT;
        QuestionObject questionObject = questionType.getQuestionObject();
        Object oo = null;
        boolean passCriterion;
        String tmpName, answer = null;
        double tmpArea, oaArea, tmpPop, oaPop, difference;
        Alphabet[] tmpAlphabets;
        Religion[] tmpReligions;

        // Types with fewer than 8 unique questions use their own answer count, which is not capped
        // at 4 here. All other types use the default of 4.
        if (questionType.getUniqueQuestionCount() < 8) // Few unique questions of this QuestionType: use its own answer count
            answerOptionsSize = questionType.getAnswerCount();

        answerOptionsInitial = new ArrayList<>(answerOptionsSize);
        answerOptionsFinal = new ArrayList<>(answerOptionsSize);

        // Add the current subject to the answer option list
        answerOptionsInitial.add(subject);

        for (i=1; i<answerOptionsSize; i++) { // Loop through the remaining answer options

            do {

                passCriterion = true;

                switch (questionObject) {

                    case COUNTRY: // If the question type refers to a country
                        oo = Country.getRandomValue(); // Get a random Country object
                        break;

                    case TERRITORY: // If the question type refers to a territory
                        oo = Territory.getRandomValue(); // Get a random Territory object
                        break;

                    default:
                        passCriterion = false;
                        continue; // If no valid question object, then repeat iteration
                }

                switch (questionType) {

                    // Criterion: if this question is related to member countries, then exclude questionable options
                    case COUNTRY_EU_MEMBER:
                        // Only the subject may have the membership status the question states, so
                        // each distractor must have the opposite status. For a non-member subject
                        // the text says "is NOT", and every distractor is a member.
                        if (((Country)oo).isEUMember() == ((Country)subject).isEUMember()) {
                            passCriterion = false;
                            continue;
                        }
                        break;

                    // Criterion: if this question is related to member countries, then exclude questionable options
                    case COUNTRY_NATO_MEMBER:
                        if (((Country)oo).isNATOMember() == ((Country)subject).isNATOMember()) {
                            passCriterion = false;
                            continue;
                        }
                        break;

                    // Criterion: if this question is related to government types, then exclude questionable options
                    case COUNTRY_GOVERNMENT:
                        if (((Country)oo).isMonarchy() == ((Country)subject).isMonarchy()) {
                            passCriterion = false;
                            continue;
                        }
                        break;

                    // Criterion: if this question is related to country groups, then exclude questionable options
                    // (null - don't bother about this country)
                    // (subject's group - would be a second correct answer)
                    case COUNTRY_GROUP:
                        // A distractor in the subject's group would be a second correct answer. A
                        // candidate with no group is skipped as well.
                        if ((((Country)oo).getGroup() == null
                                || (((Country)oo).getGroup() == ((Country)subject).getGroup()))) {
                            passCriterion = false;
                            continue;
                        }
                        break;

                    // Criterion: if this question is related to language families, then exclude questionable options
                    // (null - don't bother about this country)
                    case COUNTRY_LANGUAGE_FAMILY:
                        // As with groups: a shared language family would give a second correct
                        // answer.
                        if ((((Country)oo).getLanguageFamily() == null
                                || (((Country)oo).getLanguageFamily() == ((Country)subject).getLanguageFamily()))) {
                            passCriterion = false;
                            continue;
                        }
                        break;
                }

                // Loop through the option list to check that this option does not already appear on the list
                for (Object o : answerOptionsInitial) {
                    if (oo == o) { // If an object already exists on the option list
                        passCriterion = false; // Set to false, and break out of the loop
                        break;
                    }

                    // Check there are decent differences between options
                    switch (questionType) {

                        // Criterion: check whether area magnitude is significantly different between options
                        case COUNTRY_AREA_KILOMETERS:

                            // Determine values for current option and current answer checks
                            tmpArea = ((Country) oo).getAreaKilometers();
                            oaArea = ((Country) o).getAreaKilometers();
                            // Determine the difference and check whether that is less than the threshold value
                            difference = Math.abs(tmpArea - oaArea);
                            // Same relative test as in the other mode, again divided by the
                            // candidate's area.
                            if (difference / tmpArea < 0.15) { // If the percentage difference is less than 15%
                                passCriterion = false; // Set the criterion to false and break out of the inner loop description check
                            }
                            break;

                        // Criterion: check whether population magnitude is significantly different between options
                        case COUNTRY_POPULATION:

                            // Determine values for current option and current answer checks
                            tmpPop = ((Country) oo).getPopulation();
                            oaPop = ((Country) o).getPopulation();
                            // Determine the difference and check whether that is less than the threshold value
                            difference = Math.abs(tmpPop - oaPop);
                            if (difference / tmpPop < 0.15) { // If the percentage difference is less than 15%
                                passCriterion = false; // Set the criterion to false and break out of the inner loop description check
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same currency
                        case COUNTRY_CURRENCY:

                            if (((Country) oo).getCurrency().getName().equals(((Country) o).getCurrency().getName())) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same currently used alphabet(s)
                        case COUNTRY_ALPHABET:

                            tmpAlphabets = ((Country) oo).getAlphabets(); // Get current alphabets
                            if (Alphabet.areAlphabetArraysEqual(tmpAlphabets,
                                    ((Country) o).getAlphabets())) { // Compare to the listed option's alphabets
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two countries with the same historic religion(s)
                        case COUNTRY_RELIGION:

                            tmpReligions = ((Country) oo).getReligions(); // Get current religions
                            if (Religion.areReligionArraysEqual(tmpReligions,
                                    ((Country) o).getReligions())) { // Compare to the listed option's religions
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two territories ruled by the same country
                        case TERRITORY_RULING_COUNTRY:

                            if (((Territory) oo).getRulingCountry() == ((Territory) o).getRulingCountry()) {
                                passCriterion = false;
                            }
                            break;

                        // Criterion: check whether there are not two territories with the same capital
                        case TERRITORY_CAPITAL:

                            // Check if two items of this name are the same - if so, the criterion
                            // fails and we proceed with the alternatives iteration
                            if (((Territory) oo).getCapital() != null
                                    && ((Territory) oo).getCapital().equals(((Territory) o).getCapital())) {
                                passCriterion = false;
                            }
                            break;
                    }

                    if (!passCriterion) // Use this to break out of the answer options loop, if the criterion was set to false
                        break;
                }

            } while (!passCriterion); // If trying to add this option to the option list breaks any criteria, repeat iteration

            // If all is good so far, then add this current option to the options list
            answerOptionsInitial.add(oo);
        }

        Collections.shuffle(answerOptionsInitial); // Shuf up!

        for (Object o : answerOptionsInitial) {
            // Get the name out of the subject.
            switch (questionObject) {

                case COUNTRY: // If the object is a Country object
                    tmpName = ((Country)o).getName();
                    break;

                case TERRITORY: // If the object is a Territory object
                    tmpName = ((Territory)o).getName();
                    break;

                default:
                    // An option of any other object kind is skipped and left out of the final
                    // list.
                    continue;
            }
            // If the answer has not yet been found, and if this current object is the subject,
            // then set current text description as the answer.
            if (answer == null
                    && o == subject) {
                answer = tmpName; // Set answer
            }
            answerOptionsFinal.add(tmpName); // Store object name in a temp list, to be returned
        }

        // Return a new AnswerOptions object with relevant properties
        return new AnswerOptions(answer, answerOptionsFinal);
    }


    public int getQuestionPosition() {
        return questionPosition;
    }

    public void incrementQuestionPosition() {
        questionPosition++;
    }

    public Question getCurrentQuestion() {
        // There is no bounds check. Once incrementQuestionPosition passes the last index, this
        // throws IndexOutOfBoundsException.
        return questionList.get(questionPosition);
    }

    public int getQuestionSize() {
        return questionSize;
    }

    private int calculateQuestionSize() {
        int totalAvailableQuestionSize;

        totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();

        if (totalAvailableQuestionSize > QUESTIONS_SIZE_DEFAULT)
            totalAvailableQuestionSize = QUESTIONS_SIZE_DEFAULT;

        return totalAvailableQuestionSize;
    }

    public void incrementScore() {
        currentScore ++;
    }

    public int getScore() {
        return currentScore;
    }

    public int getPercentage() {
        // Integer division truncates: 7 correct of 15 gives 700 / 15 = 46. A questionSize of 0
        // throws ArithmeticException.
        return currentScore * 100 / questionSize;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Question getQuestionAt(int position) {
        return questionList.get(position);
    }
}
