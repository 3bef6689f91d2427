/*
 * Defines the quiz's question types as enum constants, grouped under one header constant per
 * category (zodiac, earthly branches, elements, heavenly stems, years) that carries no questions
 * of its own. Each constant holds fixed settings plus a mutable checked flag, so the selection
 * state lives in the enum singletons and is shared by every caller for as long as the class is
 * loaded. The static helpers read and change that shared selection. checkAll and checkAllCategory
 * set flags, and checkCategoryIfNecessary brings a header's flag in line with its members.
 * getRandomValue and getTotalAvailableQuestionCount draw from, or count, the checked, unlocked,
 * non-header types, and fall back to all of them when none is checked.
 */
package ee.briretor.chinese_astrology_quiz;

import org.apache.commons.lang3.RandomUtils;

@SuppressWarnings("DuplicatedCode")
public enum QuestionType {

    /**
     * Header constants like this one have isCategory set to true, zero answer and question counts
     * and a null question object, and their description lists the members of the group.
     */
    CATEGORY_ZODIAC("CHINESE ZODIAC / SHENG XIAO 生肖",
            "Rat, Ox, Tiger, Rabbit, Dragon, Snake, Horse, Goat, Monkey, Rooster, Dog, Pig",
            0, 0, null, Category.ZODIAC,
            true, true, false),

    ZODIAC_CHINESE("Zodiac sign animal Chinese names and characters",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH,  Category.ZODIAC,
            false, true, false),

    ZODIAC_DESCRIPTION("Zodiac sign characteristics",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH,  Category.ZODIAC,
            false, true, false),

    /**
     * Uses an answer count of 2, where the other question types use 4.
     */
    ZODIAC_YINYANG("Zodiac sign Yin and Yang",
            null, 2, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_HOUR("Zodiac sign hours of the day",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_TRINE("Zodiac sign trines",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_TRINE_DESCRIPTION("Zodiac sign trine descriptions",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_ELEMENT("Zodiac sign fixed elements",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    /**
     * The best and worst match types allow 12 unique questions instead of the 20 used by the other
     * zodiac types, and this lowers the zodiac share of the total available question count.
     */
    ZODIAC_BEST_MATCH("Zodiac sign best matches",
            null, 4, 12, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_WORST_MATCH("Zodiac sign worst matches",
            null, 4, 12, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_CAREER("Zodiac sign careers",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_NUMBER("Zodiac sign lucky and unlucky numbers",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_COLOR("Zodiac sign lucky and unlucky colors",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),

    ZODIAC_FLOWER("Zodiac sign lucky flowers",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.ZODIAC,
            false, true, false),


    CATEGORY_EARTHLY_BRANCH("TWELVE EARTHLY BRANCHES / DI ZHI 地支",
            "1st, 2nd, 3rd, 4th, 5th, 6th, 7th, 8th, 9th, 10th, 11th, 12th",
            0, 0, null, Category.EARTHLY_BRANCH,
            true, true, false),

    EARTHLY_BRANCH_CHINESE("Earthly Branch Chinese names and characters",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.EARTHLY_BRANCH,
            false, true, false),

    EARTHLY_BRANCH_ANIMAL("Earthly Branch animals",
            null, 4, 20, QuestionObject.EARTHLY_BRANCH, Category.EARTHLY_BRANCH,
            false, true, false),


    CATEGORY_ELEMENT("FIVE ELEMENTS / WU XING 五行",
            "Wood, Fire, Earth, Metal, Water",
            0, 0, null, Category.ELEMENT,
            true, true, false),

    ELEMENT_CHINESE("Element Chinese names and characters",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_DESCRIPTION("Element characteristics",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_MYTHOLOGICAL_CREATURE("Element Mythological Creatures",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_CARDINAL_DIRECTION("Element cardinal directions",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_PLANET("Element planets",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_COLOR("Element colors",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_SEASON("Element seasons",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_ENERGY("Element energies",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_CLIMATE("Element climates",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_GRAIN("Element grains",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_SENSE_ORGAN("Element sense organs",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_GENERATING("Element generating interactions",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),

    ELEMENT_OVERCOMING("Element overcoming interactions",
            null, 4, 10, QuestionObject.ELEMENT, Category.ELEMENT,
            false, true, false),


    CATEGORY_HEAVENLY_STEM("TEN HEAVENLY STEMS / TIAN GAN 天干",
            "Yang Wood, Yin Wood, Yang Fire, Yin Fire, Yang Earth, Yin Earth, Yang Metal, Yin Metal, Yang Water, Yin Water",
            0, 0, null, Category.HEAVENLY_STEM,
            true, true, false),

    HEAVENLY_STEM_CHINESE("Heavenly Stem Chinese names and characters",
            null, 4, 10, QuestionObject.HEAVENLY_STEM, Category.HEAVENLY_STEM,
            false, true, false),

    HEAVENLY_STEM_YEAR_END("Heavenly Stem year endings",
            null, 4, 10, QuestionObject.HEAVENLY_STEM, Category.HEAVENLY_STEM,
            false, true, false),


    /**
     * Unlike the other headers, the year header has a null description.
     */
    CATEGORY_YEAR("STEMS AND BRANCHES / GAN ZHI 干支",
            null, 0, 0, null, Category.YEAR,
            true, true, false),

    YEAR_1924_1936("Stems and Branches 1924 - 1936",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1936_1948("Stems and Branches 1936 - 1948",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1948_1960("Stems and Branches 1948 - 1960",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1960_1972("Stems and Branches 1960 - 1972",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1972_1984("Stems and Branches 1972 - 1984",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1984_1996("Stems and Branches 1984 - 1996",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_1996_2008("Stems and Branches 1996 - 2008",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_2008_2020("Stems and Branches 2008 - 2020",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_2020_2032("Stems and Branches 2020 - 2032",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false),

    YEAR_2032_2044("Stems and Branches 2032 - 2044",
            null, 4, 10, QuestionObject.YEAR, Category.YEAR,
            false, true, false);


    private final String NAME;
    private final String DESCRIPTION;
    private final int ANSWER_COUNT;
    private final int UNIQUE_QUESTION_COUNT;
    private final Category CATEGORY;
    private final QuestionObject QUESTION_OBJECT;
    private final boolean IS_CATEGORY;
    /**
     * This is the only mutable field; every constant starts checked, and changes made through
     * check stay on the shared enum constant and are seen by all callers.
     */
    private boolean checked;
    /**
     * Every constant here is declared with false, so the isLocked tests in the static methods
     * exclude nothing unless a declaration changes.
     */
    private final boolean IS_LOCKED;

    /**
     * Arguments follow the order used by the constant declarations above, in which questionObject
     * comes before category, although the fields are assigned the other way round.
     */
    QuestionType(String name,
                 String description,
                 int answerCount,
                 int uniqueQuestionCount,
                 QuestionObject questionObject,
                 Category category,
                 boolean isCategory,
                 boolean checked,
                 boolean isLocked) {
        NAME = name;
        DESCRIPTION = description;
        ANSWER_COUNT = answerCount;
        UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
        CATEGORY = category;
        QUESTION_OBJECT = questionObject;
        IS_CATEGORY = isCategory;
        this.checked = checked;
        IS_LOCKED = isLocked;
    }

    public String getName() {
        return NAME;
    }

    public String getDescription() {
        return DESCRIPTION;
    }

    public int getAnswerCount() {
        return ANSWER_COUNT;
    }

    public int getUniqueQuestionCount() {
        return UNIQUE_QUESTION_COUNT;
    }

    public Category getCategory() {
        return CATEGORY;
    }

    public QuestionObject getQuestionObject() {
        return QUESTION_OBJECT;
    }

    public void check(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCategory() {
        return IS_CATEGORY;
    }

    public boolean isLocked() {
        return IS_LOCKED;
    }


    // Picks a random unlocked question type; when none is checked, any of them may be picked.
    public static QuestionType getRandomValue() {
        // Only non-header, unlocked types decide whether the fallback applies; a checked header on
        // its own does not count.
        boolean isAllUnChecked = true;
        for (QuestionType qt: QuestionType.values()) {
            if (!qt.isCategory() && !qt.isLocked() && qt.isChecked()) {
                isAllUnChecked = false;
                break;
            }
        }
        QuestionType randomValue;
        // Draws uniformly over all constants, headers included, and retries until it hits an
        // eligible type, so each eligible type is equally likely; the upper bound of
        // RandomUtils.nextInt is exclusive, giving indices 0 to length minus 1, and the expected
        // number of retries grows as fewer types are eligible.
        do {
             randomValue = values()[RandomUtils.nextInt(0, values().length)];
        } while ((!randomValue.isChecked() && !isAllUnChecked) || randomValue.isCategory() || randomValue.isLocked());

        return randomValue;
    }

    /**
     * Also sets the header constants, so after this call each header already agrees with its
     * members without a call to checkCategoryIfNecessary.
     */
    public static void checkAll(boolean checked) {
        for (QuestionType qt: QuestionType.values()) {
            qt.check(checked);
        }
    }

    /**
     * Header constants are skipped, so the header's flag keeps its old value until
     * checkCategoryIfNecessary is called for the same category.
     */
    public static void checkAllCategory(Category category, boolean checked) {
        for (QuestionType qt : QuestionType.values()) {
            if (!qt.isCategory() && qt.getCategory() == category)
                qt.check(checked);
        }
    }

    // Counts questions of checked types, or of all unlocked types when none is checked.
    public static int getTotalAvailableQuestionCount() {
        // Uses the same fallback as getRandomValue, so the count matches the pool it draws from.
        // With nothing locked, all checked and none checked give the same result: 11×20 + 2×12 +
        // 2×20 + 13×10 + 2×10 + 10×10 = 534. With only the zodiac types checked the result is 244.
        boolean isAllUnChecked = true;
        int checkedValues = 0;
        int unCheckedValues = 0;

        for (QuestionType qt: QuestionType.values()) {
            // The header filter matters for the fallback flag rather than for the sums, since
            // headers contribute 0 questions but can still be checked.
            if (!qt.isCategory() && !qt.isLocked()) {
                if (qt.isChecked()) {
                    isAllUnChecked = false;
                    checkedValues += qt.getUniqueQuestionCount();
                }
                else
                    unCheckedValues += qt.getUniqueQuestionCount();
            }
        }
        return isAllUnChecked ? unCheckedValues : checkedValues;
    }

    /**
     * Derives a header's flag from its unlocked members: all members checked sets it, none checked
     * clears it, and a mix leaves it as it was. For example, with 3 of the 13 zodiac types
     * unchecked, neither branch runs. If the category has no unlocked members, both counts are 0
     * and the header is checked.
     */
    public static void checkCategoryIfNecessary(Category category) {
        int checkedOfCategory = 0;
        int unCheckedOfCategory = 0;
        QuestionType categoryItem = null;
        for (QuestionType qt : QuestionType.values()) {
            if (!qt.isLocked() && qt.getCategory() == category) {
                // The first header found is taken as the group's header; any later constant of the
                // same category is counted as a member.
                if (categoryItem == null && qt.isCategory())
                    categoryItem = qt;
                else {
                    if (qt.isChecked())
                        checkedOfCategory++;
                    else
                        unCheckedOfCategory++;
                }
            }
        }
        if (unCheckedOfCategory == 0)
             categoryItem.check(true);
        else if (checkedOfCategory == 0)
            categoryItem.check(false);
    }

    /**
     * Unlike the other counters, this one includes header constants. It returns true when every
     * unlocked constant shares one flag, for example right after checkAll, and also when there are
     * no unlocked constants at all.
     */
    public static boolean areAllCheckedValuesSame() {
        int totalChecked = 0;
        int totalUnchecked = 0;
        for (QuestionType qt : QuestionType.values()) {
            if (!qt.isLocked()) {
                if (qt.isChecked())
                    totalChecked++;
                else
                    totalUnchecked++;
            }
        }

        return totalChecked == 0 || totalUnchecked == 0;
    }
}
