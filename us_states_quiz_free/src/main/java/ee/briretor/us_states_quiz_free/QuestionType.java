/*
 * Lists every quiz topic with its settings, grouped under one category row per Category. Each
 * topic holds the user's on/off selection in a mutable checked flag that the whole program shares.
 * QuestionSet reads these flags to pick random topics and to size a round. Callers change flags
 * through check, checkAll and checkAllCategory, then sync a category row with
 * checkCategoryIfNecessary. Category rows and locked rows are never drawn and are left out of
 * question counts. When no playable row is checked, every unlocked one counts as selected.
 */
package ee.briretor.us_states_quiz_free;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionType {

    /**
     * Category rows have no question object and zero counts. The constructor order is: name,
     * description, answer count, unique question count, question object, category, isCategory,
     * checked, isLocked, isSymbol.
     */
    CATEGORY_US_STATE("US states", null, 0, 0, null, Category.US_STATE, true, true, false, false),
    US_STATE_FLAG("State flags", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_SEAL("State seals", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_SHAPE("State map shapes", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_CAPITAL("State capitals", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_CITY("State largest cities", "Not including state capitals", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    /**
     * Locked rows start checked but are skipped by drawing, counting and category syncing, so they
     * never affect a round.
     */
    US_STATE_REGION("State census regions", "Northeast, Midwest, South, West", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_DIVISION("State census divisions", "New England, Mid-Atlantic, East North Central, West North Central, South Atlantic, East South Central, West South Central, Mountain, Pacific", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_TIMEZONE("State time zones", "Eastern, Central, Mountain, Pacific, Alaska, Hawaii-Aleutian", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_MOTTO("State mottos", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_NICKNAME("State nicknames", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_ABBREVIATION("State abbreviations", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_AREA_MILES("State areas in square miles", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_POPULATION("State population sizes", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    US_STATE_DATE("State dates of admission to the Union", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, true, false),
    CATEGORY_TERRITORY("US territories and federal districts", null, 0, 0, null, Category.TERRITORY, true, true, false, false),
    TERRITORY_FLAG("Territory flags", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
    TERRITORY_SEAL("Territory seals or coats of arms", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, true),
    TERRITORY_SHAPE("Territory map shapes", null, 4, 10, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, true),
    TERRITORY_CAPITAL("Territory capitals", null, 4, 10, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, false),
    TERRITORY_AREA_MILES("Territory areas in square miles", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, false),
    TERRITORY_POPULATION("Territory population sizes", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, false);

    private final String NAME;
    private final String DESCRIPTION;
    private final int ANSWER_COUNT;
    /**
     * Number of distinct questions this topic can yield; getTotalAvailableQuestionCount sums these
     * values to cap a round.
     */
    private final int UNIQUE_QUESTION_COUNT;
    private final Category CATEGORY;
    private final QuestionObject QUESTION_OBJECT;
    private final boolean IS_CATEGORY;
    /**
     * The only non-final field. Each enum constant exists once, so this selection is global state,
     * seen by every caller and kept between rounds.
     */
    private boolean checked;
    private final boolean IS_LOCKED;
    /**
     * True for image topics: flags, seals and shapes.
     */
    private final boolean IS_SYMBOL;

    QuestionType(String name, String description, int answerCount, int uniqueQuestionCount, QuestionObject questionObject, Category category, boolean isCategory, boolean checked, boolean isLocked, boolean isSymbol) {
        NAME = name;
        DESCRIPTION = description;
        ANSWER_COUNT = answerCount;
        UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
        CATEGORY = category;
        QUESTION_OBJECT = questionObject;
        IS_CATEGORY = isCategory;
        this.checked = checked;
        IS_LOCKED = isLocked;
        IS_SYMBOL = isSymbol;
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

    public boolean isSymbol() {
        return IS_SYMBOL;
    }

    /**
     * Draws uniformly among checked, unlocked, non-category rows, or among all unlocked
     * non-category rows when none is checked. With the declared data only the five state topics
     * flag, seal, shape, capital and city plus TERRITORY_FLAG are unlocked. So if only
     * US_STATE_CAPITAL is checked, it always returns that. The rejection loop never ends if every
     * playable row is locked.
     */
    public static QuestionType getRandomValue() {

        QuestionType randomValue;
        boolean isAllUnChecked = true;

        for (QuestionType qt : QuestionType.values())
            if (!qt.isCategory() && !qt.isLocked())
                if (qt.isChecked()) {
                    isAllUnChecked = false;
                    break;
                }

        do {
            randomValue = values()[RandomUtils.nextInt(0, values().length)];
        } while (
                !(randomValue.isChecked() || isAllUnChecked) || randomValue.isCategory() || randomValue.isLocked()

        );

        return randomValue;

    }

    /**
     * Also flips category rows and locked rows.
     */
    public static void checkAll(boolean checked) {
        for (QuestionType qt : QuestionType.values())
            qt.check(checked);
    }

    /**
     * Leaves the category row itself unchanged.
     */
    public static void checkAllCategory(Category category, boolean checked) {

        for (QuestionType qt : QuestionType.values())
            if (!qt.isCategory())
                if (qt.getCategory() == category)
                    qt.check(checked);

    }

    /**
     * Sums the unique counts over checked playable rows, or over all playable rows when none is
     * checked. For example, with only US_STATE_FLAG and TERRITORY_FLAG checked, the result is 20 +
     * 12 = 32.
     */
    public static int getTotalAvailableQuestionCount() {

        int checkedValues = 0, unCheckedValues = 0;
        boolean isAllUnChecked = true;

        for (QuestionType qt : QuestionType.values())
            if (!qt.isCategory() && !qt.isLocked())
                if (qt.isChecked()) {
                    checkedValues += qt.getUniqueQuestionCount();
                    isAllUnChecked = false;
                } else
                    unCheckedValues += qt.getUniqueQuestionCount();

        return (isAllUnChecked ? unCheckedValues : checkedValues);

    }

    /**
     * Checks the category row when every unlocked member is checked and unchecks it when none is;
     * a mix leaves it as it is. If the category has no unlocked category row, categoryItem stays
     * null and the check call throws.
     */
    public static void checkCategoryIfNecessary(Category category) {

        int checkedOfCategory = 0, unCheckedOfCategory = 0;
        QuestionType categoryItem = null;

        for (QuestionType qt : QuestionType.values())

            if (!qt.isLocked())

                if (qt.getCategory() == category)

                    if (categoryItem == null && qt.isCategory())

                        categoryItem = qt;

                    else if (qt.isChecked())

                        checkedOfCategory++;

                    else

                        unCheckedOfCategory++;

        if (unCheckedOfCategory == 0)

            categoryItem.check(true);

        else if (checkedOfCategory == 0)

            categoryItem.check(false);

    }

    /**
     * Counts every unlocked row, including category rows; returns true when all of them are
     * checked or all of them are unchecked.
     */
    public static boolean areAllCheckedValuesSame() {

        int totalChecked = 0, totalUnchecked = 0;

        for (QuestionType qt : QuestionType.values())

            if (!qt.isLocked())

                if (qt.isChecked())

                    totalChecked++;

                else

                    totalUnchecked++;

        return (totalChecked == 0 || totalUnchecked == 0);

    }

}
