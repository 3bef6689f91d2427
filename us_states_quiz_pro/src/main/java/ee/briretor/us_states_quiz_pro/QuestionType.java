/*
 * Lists every quiz question type, plus header rows that stand for a whole category, and keeps a
 * mutable checked flag on each constant that the static methods read and write as the user's
 * selection. Because each enum constant is a single shared instance, that flag is global state.
 * checkAll and checkAllCategory set it in bulk, and checkCategoryIfNecessary brings a header row
 * in line with its members. getRandomValue and getTotalAvailableQuestionCount turn the selection
 * into a drawn type and a question total. When no playable type is checked, both of those treat
 * the whole set as selected.
 */
package ee.briretor.us_states_quiz_pro;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionType {
    // US states category
    CATEGORY_US_STATE("US states", null, 0, 0, null, Category.US_STATE, true, true, false, false),

    /**
     * Positional arguments follow the constructor order: label, optional description, answer
     * count, unique question count, question object, category, header flag, initial checked,
     * locked, symbol. Flag, seal and shape rows set the symbol flag, and every row starts checked
     * and unlocked.
     */
    US_STATE_FLAG("State flags", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_SEAL("State seals", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_SHAPE("State map shapes", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, true),
    US_STATE_CAPITAL("State capitals", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_CITY("State largest cities", "Not including state capitals", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_REGION("State census regions", "Northeast, Midwest, South, West", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_DIVISION("State census divisions", "New England, Mid-Atlantic, East North Central, West North Central, South Atlantic, East South Central, West South Central, Mountain, Pacific", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_TIMEZONE("State time zones", "Eastern, Central, Mountain, Pacific, Alaska, Hawaii-Aleutian", 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_MOTTO("State mottos", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_NICKNAME("State nicknames", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_ABBREVIATION("State abbreviations", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_AREA_MILES("State areas in square miles", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_POPULATION("State population sizes", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),
    US_STATE_DATE("State dates of admission to the Union", null, 4, 20, QuestionObject.US_STATE, Category.US_STATE, false, true, false, false),

    // Territory
    CATEGORY_TERRITORY("US territories and federal districts", null, 0, 0, null, Category.TERRITORY, true, true, false, false),

    /**
     * Territory types cap unique questions at 12, or at 10 for shapes and capitals, against 20 for
     * each state type.
     */
    TERRITORY_FLAG("Territory flags", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
    TERRITORY_SEAL("Territory seals or coats of arms", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
    TERRITORY_SHAPE("Territory map shapes", null, 4, 10, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
    TERRITORY_CAPITAL("Territory capitals", null, 4, 10, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false),
    TERRITORY_AREA_MILES("Territory areas in square miles", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false),
    TERRITORY_POPULATION("Territory population sizes", null, 4, 12, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false);

    private final String NAME;
    private final String DESCRIPTION;
    private final int ANSWER_COUNT;
    private final int UNIQUE_QUESTION_COUNT;
    private final Category CATEGORY;
    private final QuestionObject QUESTION_OBJECT;
    private final boolean IS_CATEGORY;
    /**
     * The only non-final field. It starts as the constructor value (true on every row) and changes
     * only through check for the rest of the process.
     */
    private boolean checked;
    private final boolean IS_LOCKED;
    private final boolean IS_SYMBOL;

    QuestionType(String name, String description, int answerCount, int uniqueQuestionCount, QuestionObject questionObject, Category category, boolean isCategory, boolean checked, boolean isLocked, boolean isSymbol) {
        this.NAME = name;
        this.DESCRIPTION = description;
        this.ANSWER_COUNT = answerCount;
        this.UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
        this.CATEGORY = category;
        this.QUESTION_OBJECT = questionObject;
        this.IS_CATEGORY = isCategory;
        this.checked = checked;
        this.IS_LOCKED = isLocked;
        this.IS_SYMBOL = isSymbol;
    }

    public String getName() {
        return NAME;
    }

    public String getDescription() { return DESCRIPTION; }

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

    public boolean isSymbol() { return IS_SYMBOL; }

    /**
     * Draws by rejection: it picks uniformly among all constants and retries until the pick is
     * neither a header nor locked and is checked. The checked test is waived when no playable type
     * is checked.
     */
    public static QuestionType getRandomValue() {
        boolean isAllUnChecked = true;

        // Header rows are ignored here, so a checked header on its own does not count as a
        // selection.
        for (QuestionType qt : values()) {
            if (!qt.isCategory() && !qt.isLocked() && qt.isChecked()) {
                isAllUnChecked = false;
                break;
            }
        }

        QuestionType randomValue;
        do {
            randomValue = values()[RandomUtils.nextInt(0, values().length)];
        } while ((!randomValue.isChecked() && !isAllUnChecked) || randomValue.isCategory() || randomValue.isLocked());

        return randomValue;
    }

    /**
     * Also sets header rows, unlike checkAllCategory, which leaves them for
     * checkCategoryIfNecessary to update.
     */
    public static void checkAll(boolean checked) {
        for (QuestionType qt : values()) {
            qt.check(checked);
        }
    }

    public static void checkAllCategory(Category category, boolean checked) {
        for (QuestionType qt : values()) {
            if (!qt.isCategory() && qt.getCategory() == category) {
                qt.check(checked);
            }
        }
    }

    /**
     * Sums the unique question counts of checked playable types, or of all playable types when
     * none is checked. With every row checked, the 14 state types give 14 × 20 = 280 and the
     * territory types give 12+12+10+10+12+12 = 68, for 348. With only State flags and Territory
     * map shapes checked, the total is 20 + 10 = 30.
     */
    public static int getTotalAvailableQuestionCount() {
        int result;
        boolean isAllUnChecked = true;
        int checkedValues = 0;
        int unCheckedValues = 0;

        for (QuestionType qt : values()) {
            if (!qt.isCategory() && !qt.isLocked()) {
                if (qt.isChecked()) {
                    isAllUnChecked = false;
                    checkedValues = checkedValues + qt.getUniqueQuestionCount();
                } else {
                    unCheckedValues = unCheckedValues + qt.getUniqueQuestionCount();
                }
            }
        }

        result = isAllUnChecked ? unCheckedValues : checkedValues;

        return result;
    }

    /**
     * Sets the category's header row to checked when all its unlocked members are checked, and to
     * unchecked when none are. When they are mixed, it leaves the header as it is. The category
     * needs a header row among the values.
     */
    public static void checkCategoryIfNecessary(Category category) {
        int checkedOfCategory = 0;
        int unCheckedOfCategory = 0;
        QuestionType categoryItem = null;

        for (QuestionType qt : values()) {
            if (!qt.isLocked() && qt.getCategory() == category) {
                // Only the first header found is set aside; a later header row of the same
                // category would be counted as a member.
                if (categoryItem == null && qt.isCategory()) {
                    categoryItem = qt;
                } else if (qt.isChecked()) {
                    checkedOfCategory++;
                } else {
                    unCheckedOfCategory++;
                }
            }
        }

        if (unCheckedOfCategory == 0) {
            categoryItem.check(true);
        } else if (checkedOfCategory == 0) {
            categoryItem.check(false);
        }
    }

    /**
     * True when the unlocked rows, header rows included, are either all checked or all unchecked;
     * one difference anywhere makes it false.
     */
    public static boolean areAllCheckedValuesSame() {
        boolean result = false;
        int total_checked = 0;
        int total_unchecked = 0;

        for (QuestionType qt : values()) {
            if (!qt.isLocked()) {
                if (qt.isChecked()) {
                    total_checked++;
                } else {
                    total_unchecked++;
                }
            }
        }

        if (total_checked == 0 || total_unchecked == 0) {
            result = true;
        }

        return result;
    }
}
