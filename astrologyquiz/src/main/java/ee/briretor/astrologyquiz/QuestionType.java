package ee.briretor.astrologyquiz;

import ee.briretor.astrologyquiz.zodiac.Element;
import ee.briretor.astrologyquiz.zodiac.Gender;
import ee.briretor.astrologyquiz.zodiac.Quality;
import ee.briretor.astrologyquiz.zodiac.Season;

import org.apache.commons.lang3.RandomUtils;

/**
 * All the possible question types
 */
public enum QuestionType {
    //region ZODIAC QUESTION TYPES
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_ZODIAC("ZODIAC SIGN CATEGORIES", "Aries, Taurus, Gemini, Cancer, Leo, Virgo, Libra, Scorpio, Sagittarius, Capricorn, Aquarius, Pisces", 0, 0, null, Category.ZODIAC, true, true, false),

    /**
     * A symbol question for the zodiac objects
     */
    ZODIAC_SYMBOL("Zodiac sign symbols", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),
    /**
     * A description question for zodiac objects
     */
    ZODIAC_DESCRIPTION("Zodiac sign characteristics", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),
    /**
     * A period question for zodiac objects
     */
    ZODIAC_PERIOD("Zodiac sign dates", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),
    /**
     * A gender question for zodiac objects
     */
    ZODIAC_GENDER("Zodiac sign genders", "Masculine, Feminine", Gender.values().length, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),
    /**
     * A season question for zodiac objects
     */
    ZODIAC_SEASON("Zodiac sign seasons", "Spring, Summer, Fall, Winter", Season.values().length, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),
    /**
     * A polar opposite question for zodiac objects
     */
    ZODIAC_POLAR_OPPOSITE("Zodiac sign polar opposites", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, false),


    /**
     * A body part question for zodiac objects
     */
    ZODIAC_BODY_PART("Zodiac sign body parts", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, true),
    /**
     * A gemstone question for zodiac objects
     */
    ZODIAC_STONE("Zodiac sign gemstones", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, true),
    /**
     * A metal question for zodiac objects
     */
    ZODIAC_METAL("Zodiac sign metals", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, true),
    /**
     * A color question for zodiac objects
     */
    ZODIAC_COLOR("Zodiac sign colors", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, true),
    /**
     * A quality an element question for zodiac objects
     */
    ZODIAC_QUALITY_ELEMENT("Zodiac sign quality / element combinations", null, 4, 20, QuestionObject.ZODIAC, Category.ZODIAC, false, true, true),
    /**
     * A decan question for zodiac objects
     */
    ZODIAC_DECAN("Zodiac sign decans", "1st decan, 2nd decan, 3rd decan", 4, 20, QuestionObject.DECAN, Category.ZODIAC, false, true, true),
    //endregion


    //region PLANET QUESTION TYPES
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_PLANET("PLANET CATEGORIES", "Sun, Moon, Mercury, Venus, Mars, Jupiter, Saturn, Uranus, Neptune, Pluto", 0, 0, null, Category.PLANET, true, true, false),
    /**
     * A symbol question for planet objects
     */
    PLANET_SYMBOL("Planet symbols", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, false),
    /**
     * A description question for planet objects
     */
    PLANET_DESCRIPTION("Planet characteristics", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, false),
    /**
     * An strength question for planet objects
     */
    PLANET_STRENGTH_RULER("Planet ruling signs", null, 4, 20, QuestionObject.ZODIAC, Category.PLANET, false, true, false),


    /**
     * An strength sign exalted question for planet objects
     */
    PLANET_STRENGTH_EXALTED("Planet exalted signs", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, true),
    /**
     * An strength sign detriment question for planet objects
     */
    PLANET_STRENGTH_DETRIMENT("Planet detriment signs", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, true),
    /**
     * An strength sign fall question for planet objects
     */
    PLANET_STRENGTH_FALL("Planet fall signs", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, true),
    /**
     * A body part question for planet objects
     */
    PLANET_BODY_PART("Planet body parts", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, true),
    /**
     * A metal question for planet objects
     */
    PLANET_METAL("Planet metals", null, 4, 20, QuestionObject.PLANET, Category.PLANET, false, true, true),
    /**
     * A weekday question for planet objects
     */
    PLANET_WEEKDAY("Planet days of the week", "Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday", 4, 14, QuestionObject.PLANET, Category.PLANET, false, true, false),


    /**
     * A other celestial objects symbol question for planet objects
     */
    PLANET_OTHER_SYMBOL("Other celestial symbols", "Ceres, Chiron, Pallas, Juno, Vesta, Earth, North Node, South Node", 4, 16, QuestionObject.OTHER_CELESTIAL_OBJECT, Category.PLANET, false, true, true),
    //endregion


    //region ELEMENT QUESTION TYPE
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_ELEMENT("ELEMENT CATEGORIES", "Air, Fire, Earth, Water", 0, 0, null, Category.ELEMENT, true, true, false),

    /**
     * A zodiac sign element question for element objects
     */
    ELEMENT_ZODIAC("Elements of zodiac signs", null, Element.values().length, 20, QuestionObject.ZODIAC, Category.ELEMENT, false, true, false),


    /**
     * A symbol question for element objects
     */
    ELEMENT_SYMBOL("Element symbols", null, Element.values().length, 8, QuestionObject.ELEMENT, Category.ELEMENT, false, true, true),
    /**
     * A description question for element objects
     */
    ELEMENT_DESCRIPTION("Element characteristics", null, Element.values().length, 8, QuestionObject.ELEMENT, Category.ELEMENT, false, true, true),
    //endregion


    //region QUALITY QUESTION TYPE
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_QUALITY("QUALITY CATEGORIES", "Cardinal, Mutable, Fixed", 0, 0, null, Category.QUALITY, true, true, false),

    /**
     * A zodiac sign quality question for quality objects
     */
    QUALITY_ZODIAC("Qualities of zodiac signs", null, Quality.values().length, 20, QuestionObject.ZODIAC, Category.QUALITY, false, true, false),


    /**
     * A symbol question for quality objects
     */
    QUALITY_SYMBOL("Quality symbols", null, Quality.values().length, 6, QuestionObject.QUALITY, Category.QUALITY, false, true, true),
    /**
     * A description question for quality objects
     */
    QUALITY_DESCRIPTION("Quality characteristics", null, Quality.values().length, 6, QuestionObject.QUALITY, Category.QUALITY, false, true, true),
    //endregion


    //region HOUSE QUESTION TYPES
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_HOUSE("HOUSE CATEGORIES", "1st, 2nd, 3rd, 4th, 5th, 6th, 7th, 8th, 9th, 10th, 11th, 12th", 0, 0, null, Category.HOUSE, true, true, false),

    /**
     * A zodiac sign house question for house objects
     */
    HOUSE_ZODIAC("Houses of zodiac signs", null, 4, 20, QuestionObject.ZODIAC, Category.HOUSE, false, true, false),


    /**
     * A description question for house objects
     */
    HOUSE_DESCRIPTION("House characteristics", null, 4, 20, QuestionObject.HOUSE, Category.HOUSE, false, true, true),
    /**
     * A house type question for house objects
     */
    HOUSE_TYPE("House types", "Angular, Succedent, Cadent", 3, 20, QuestionObject.HOUSE, Category.HOUSE, false, true, true),
    //endregion


    //region ASPECT QUESTION TYPE
    /**
     * A category question type. Not really quizzable.
     */
    CATEGORY_ASPECT("ASPECT CATEGORIES", "Conjunction, Sextile, Square, Trine, Opposition, Semi-sextile, Semi-square, Sesqui-square, Quincunx, Quintile, Bi-quintile", 0, 0, null, Category.ASPECT, true, true, true),

    /**
     * A symbol question for aspect objects
     */
    ASPECT_SYMBOL("Aspect symbols", null, 4, 20, QuestionObject.ASPECT, Category.ASPECT, false, true, true),
    /**
     * An aspect angle question for aspect objects
     */
    ASPECT_ANGLES("Aspect angles", null, 4, 20, QuestionObject.ASPECT, Category.ASPECT, false, true, true);
    //endregion


    /**
     * The name of the question type
     */
    private final String NAME;
    /**
     * The description of the question type
     */
    private final String DESCRIPTION;
    /**
     * The number of possible answers (tells the number of answer buttons)
     */
    private final int ANSWER_COUNT;
    /**
     * The question object's unique question possibilities (ie how many possible questions can be created of this type)
     */
    private final int UNIQUE_QUESTION_COUNT;
    /**
     * Which category this question type belongs to
     */
    private final Category CATEGORY;
    /**
     * Which question object this question type uses
     */
    private final QuestionObject QUESTION_OBJECT;
    /**
     * Whether this question type is a category itself or not (category objects themselves aren't really quizzable)
     */
    private final boolean IS_CATEGORY;
    /**
     * Whether this question type is checked
     */
    private boolean checked;
    /**
     * Whether this question type is disabled in the free version
     */
    private final boolean IS_LOCKED;


    /**
     * Creates a new question type
     * @param name the name of the question type
     * @param description the description of the question type
     * @param answerCount the number of possible answers
     * @param uniqueQuestionCount the number of unique questions possible with this question type
     * @param questionObject the question object of this question type
     * @param category the category of this question type
     * @param isCategory whether this question type is a question category or not (not really quizzable)
     * @param checked whether this question type is checked
     * @param isLocked whether this question type is disabled in the free version
     */
    QuestionType(String name, String description, int answerCount, int uniqueQuestionCount, QuestionObject questionObject, Category category, boolean isCategory, boolean checked, boolean isLocked) {
        // Category entries pass 0 answers, 0 unique questions and a null question object. They are
        // skipped by random picking and by the question count. Some answer counts are tied to enum
        // sizes, such as Gender.values().length, so they follow those enums.
        NAME = name;
        DESCRIPTION = description;
        ANSWER_COUNT = answerCount;
        UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
        CATEGORY = category;
        // The question object need not match the category. PLANET_STRENGTH_RULER sits in PLANET
        // but uses ZODIAC, and ZODIAC_DECAN uses DECAN.
        QUESTION_OBJECT = questionObject;
        IS_CATEGORY = isCategory;
        // Unlike the other fields, checked is mutable. Each constant exists once, so the value is
        // shared by the whole app, and every type starts out checked.
        this.checked = checked;
        IS_LOCKED = isLocked;
    }

    /**
     * Gets the name of the question type
     * @return the name of the question type
     */
    public String getName() {
        return NAME;
    }

    /**
     * Gets the description of the question type
     * @return the description of the question type
     */
    public String getDescription() {
        return DESCRIPTION;
    }

    /**
     * Gets the number of possible answers of the question type
     * @return the number of possible answers of the question type
     */
    public int getAnswerCount() {
        return ANSWER_COUNT;
    }

    /**
     * Gets the count of unique questions possible with this question type
     * @return the count of unique questions
     */
    public int getUniqueQuestionCount() {
        return UNIQUE_QUESTION_COUNT;
    }

    /**
     * Gets the category this question type belongs to
     * @return the category of the question type
     */
    public Category getCategory() {
        return CATEGORY;
    }

    /**
     * Gets the QuestionObject of this question type
     * @return the QuestionObject
     */
    public QuestionObject getQuestionObject() {
        return QUESTION_OBJECT;
    }

    /**
     * Toggles the question type's checked value
     * @param checked the new checked value
     */
    public void check(boolean checked) {
        // This changes the single enum instance, so every user of this type sees the new value.
        this.checked = checked;
    }

    /**
     * Gets the checked value of the question type
     * @return boolean of checked value
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Gets whether this question type is a category question type itself
     * @return boolean of isCategory value
     */
    public boolean isCategory() {
        return IS_CATEGORY;
    }

    /**
     * Gets whether this question type is a disabled in the free version
     * @return boolean of IS_LOCKED value
     */
    public boolean isLocked() {
        return IS_LOCKED;
    }


    /**
     * Gets a random question type. Goes through the categories with IS_CHECKED values of true in order to find the most suitable QuestionType
     * @return a random QuestionType
     */
    public static QuestionType getRandomValue() {
        // First pass: find out whether any playable type is checked. A type is playable when it is
        // not a category and is either unlocked or running in the paid version.
        boolean isAllUnChecked = true;
        boolean isPaidVersion = MainActivity.isPaidVersion();

        for (QuestionType qt : QuestionType.values()) {
            if (!qt.isCategory() && (isPaidVersion || !qt.isLocked()) && qt.isChecked()) {
                isAllUnChecked = false;
                break;
            }
        }

        // This retries until a playable type is drawn. It would never end without one, but the
        // shown constants include unlocked ones such as ZODIAC_SYMBOL. Each acceptable type has an
        // equal chance, whatever its unique question count.
        while (true) {
            QuestionType qt = values()[RandomUtils.nextInt(0, values().length)];

            // When no playable type is checked, this falls back to accepting every playable type.
            // getTotalAvailableQuestionCount counts by the same rule.
            if ((qt.isChecked() || isAllUnChecked) && !qt.isCategory() && (isPaidVersion || !qt.isLocked())) {
                return qt;
            }
        }
    }

    /**
     * Sets all the checked values of the question types to the given value.
     * @param isChecked the truth value
     */
    public static void checkAll(boolean isChecked) {
        // This also sets category entries and locked types, so category checkboxes follow the
        // change.
        for (QuestionType qt : values()) {
            qt.check(isChecked);
        }
    }

    /**
     * Gets which question types from the given category should be toggled.
     * @param category the category that is being checked
     * @param isChecked the truth value
     */
    public static void checkAllCategory(Category category, boolean isChecked) {
        // Category entries are left alone here; checkCategoryIfNecessary updates them from their
        // members.
        for (QuestionType qt : values()) {
            if (!qt.isCategory() && qt.getCategory() == category) {
                qt.check(isChecked);
            }
        }
    }

    /**
     * Checks which question types are checked for their unique question count, sums all the possible unique question count and returns it
     * @return the count of unique questions available in total
     */
    public static int getTotalAvailableQuestionCount() {
        // This mirrors getRandomValue. If no playable type is checked, it sums every playable type
        // instead. For example, with only ZODIAC_SYMBOL and PLANET_WEEKDAY checked, the total is
        // 20 + 14 = 34.
        boolean isPaidVersion = MainActivity.isPaidVersion();
        boolean isAllUnChecked = true;
        int uniqueQuestionsChecked = 0;
        int uniqueQuestionsUnChecked = 0;

        for (QuestionType qt : values()) {
            if (!qt.isCategory() && (isPaidVersion || !qt.isLocked())) {
                if (qt.isChecked()) {
                    isAllUnChecked = false;
                    uniqueQuestionsChecked += qt.getUniqueQuestionCount();
                } else {
                    uniqueQuestionsUnChecked += qt.getUniqueQuestionCount();
                }
            }
        }

        return isAllUnChecked ? uniqueQuestionsUnChecked : uniqueQuestionsChecked;
    }

    /**
     * Examines if the given QuestionType should be checked or unchecked
     * @param category the question type whose check value to set
     */
    public static void checkCategoryIfNecessary(Category category) {
        // The category entry becomes checked when all counted members are checked and unchecked
        // when none are. A mixed state leaves it unchanged.
        boolean isPaidVersion = MainActivity.isPaidVersion();
        QuestionType qt2 = null;
        int checked = 0, unchecked = 0;

        for (QuestionType qt : values()) {
            // In the free version, locked members are not counted.
            if ((isPaidVersion || !qt.isLocked()) && qt.getCategory() == category) {
                // Only the first category entry found is taken as the entry itself and is not
                // counted as a member. Any further category entry would be counted.
                if (qt2 == null && qt.isCategory()) {
                    qt2 = qt;
                } else if (qt.isChecked()) {
                    checked++;
                } else {
                    unchecked++;
                }
            }
        }

        // the category item itself may be locked in the free version
        if (qt2 == null) {
            return;
        }

        // If no member is counted, both counts are 0 and this branch checks the entry.
        if (unchecked == 0) {
            qt2.check(true);
        } else if (checked == 0) {
            qt2.check(false);
        }
    }

    /**
     * Returns a boolean, which indicates whether all QuestionType values are checked (or unchecked).
     * @return true if all are checked / unchecked, else false
     */
    public static boolean areAllCheckedValuesSame() {
        // Unlike the counters above, this also counts category entries, and it leaves out locked
        // types in the free version.
        boolean isPaidVersion = MainActivity.isPaidVersion();
        int checkedValues = 0, unCheckedValues = 0;

        for (QuestionType qt : values()) {
            if (isPaidVersion || !qt.isLocked()) {
                if (qt.isChecked()) {
                    checkedValues++;
                } else {
                    unCheckedValues++;
                }
            }
        }

        // This is also true when nothing is counted at all.
        return checkedValues == 0 || unCheckedValues == 0;
    }
}
