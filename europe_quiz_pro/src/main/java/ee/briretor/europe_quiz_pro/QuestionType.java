/*
 * Defines every selectable quiz question type and its settings, with a mutable checked flag per
 * constant that acts as selection state shared across the program. Category items stand for a
 * whole group and carry no question object and zero counts. The static helpers read or change
 * these flags to pick a random enabled type, tick whole categories, keep a category item in line
 * with its members and total the questions available.
 */
package ee.briretor.europe_quiz_pro;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionType {
	
	//category item
	CATEGORY_COUNTRY("European countries", null, 0, 0, null, Category.COUNTRY, true, true, false, false),
	
	//checked initial questions
	COUNTRY_FLAG("Country flags", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
	COUNTRY_ARMS("Country coat of arms", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
	COUNTRY_SHAPE("Country map shapes", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
	COUNTRY_CAPITAL("Country capitals", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_CITY("Country largest cities", "Not including capital cities", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_EU_MEMBER("Country members of the European Union", null, 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_NATO_MEMBER("Country members of NATO", null, 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_GROUP("Country groups", "Nordic, Baltic, Balkans, Benelux, Caucasus, Iberian, Alpine, Visegr\u00e1d, British Isles", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_GOVERNMENT("Country government types", "Monarchies, Republics", 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_ALPHABET("Country alphabets", "Latin, Cyrillic, Greek, Other", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_RELIGION("Country main historic religions", "Roman Catholicism, Protestantism, Eastern Orthodoxy, Oriental Orthodoxy, Sunni Islam, Shia Islam", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_CURRENCY("Country currencies", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_AREA_KILOMETERS("Country areas in km\u00b2", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_POPULATION("Country population sizes", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	COUNTRY_LANGUAGE_FAMILY("Country language families", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
	//category item
	CATEGORY_TERRITORY("Special territories of European countries", null, 0, 0, null, Category.TERRITORY, true, true, false, false),
	//checked initial questions
	TERRITORY_RULING_COUNTRY("Territory ruling countries", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false),
	TERRITORY_FLAG("Territory flags", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
	TERRITORY_ARMS("Territory coat of arms", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, true),
	TERRITORY_CAPITAL("Territory capitals", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false);
	
	private final String NAME;
	private final String DESCRIPTION;
	/**
	 * Options offered per question: 2 for the EU membership, NATO membership and government type
	 * questions, 4 for other question types, 0 for category items.
	 */
	private final int ANSWER_COUNT;
	/**
	 * Questions a type adds to getTotalAvailableQuestionCount: 20 for every question type and 0
	 * for category items.
	 */
	private final int UNIQUE_QUESTION_COUNT;
	private final Category CATEGORY;
	private final QuestionObject QUESTION_OBJECT;
	private final boolean IS_CATEGORY;
	/**
	 * The only mutable field; since enum constants are singletons, a change made through check is
	 * seen by every user of the type until it is changed again.
	 */
	private boolean checked;
	/**
	 * Every constant passes false, so the locked checks in the helpers below exclude no type.
	 */
	private final boolean IS_LOCKED;
	/**
	 * True only for the flag, coat of arms and map shape types.
	 */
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
	 * Draws uniformly over all 21 constants and retries until the draw passes the filter. Example:
	 * with only COUNTRY_FLAG checked, each draw succeeds with chance 1 in 21, so about 21 draws
	 * are needed on average.
	 */
	public static QuestionType getRandomValue() {
		// Only question types are inspected, so a checked category item alone does not stop the
		// fallback to all question types.
		boolean isAllUnChecked = true;
		for (QuestionType qt : QuestionType.values()) {
			if (!qt.isCategory() && !qt.isLocked() && qt.isChecked()) {
				isAllUnChecked = false;
				break;
			}
		}
		QuestionType randomValue;
		do {
			randomValue = values()[RandomUtils.nextInt(0, values().length)];
		} while (!randomValue.isChecked() && !isAllUnChecked || randomValue.isCategory() || randomValue.isLocked()); //if all are unchecked, any type may be picked; otherwise only checked ones get picked
		return randomValue;
	}
	
	/**
	 * Sets category items as well, unlike checkAllCategory, so their checkboxes follow the bulk
	 * change.
	 */
	public static void checkAll(boolean checked) {
		for (QuestionType qt : QuestionType.values()) {
			qt.check(checked);
		}
	}
	
	/**
	 * Leaves the category item itself unchanged; follow with checkCategoryIfNecessary to bring it
	 * in line.
	 */
	public static void checkAllCategory(Category category, boolean checked) {
		for (QuestionType qt : QuestionType.values()) {
			if (!qt.isCategory() && qt.getCategory() == category) {
				qt.check(checked);
			}
		}
	}
	
	/**
	 * Sums unique question counts over checked question types, or over all unchecked ones when
	 * none is checked. Example: with only COUNTRY_FLAG and COUNTRY_ARMS checked the result is 40;
	 * with nothing checked it is 19 × 20 = 380.
	 */
	public static int getTotalAvailableQuestionCount() { //when value of all checked boxes becomes 0, the full total has to be shown instead
		boolean isAllUnChecked = true;
		int checkedValues = 0;
		int unCheckedValues = 0;
		for (QuestionType qt : QuestionType.values()) {
			if (!qt.isCategory() && !qt.isLocked()) {
				if (qt.isChecked()) {
					isAllUnChecked = false;
					checkedValues += qt.getUniqueQuestionCount();
				} else {
					unCheckedValues += qt.getUniqueQuestionCount();
				}
			}
		}
		// unCheckedValues doubles as the return value and is replaced by the checked sum whenever
		// anything is checked.
		if (!isAllUnChecked) {
			unCheckedValues = checkedValues;
		}
		return unCheckedValues;
	}
	
	/**
	 * Ticks the category item when all its unlocked members are checked, unticks it when none are,
	 * and leaves it alone for a mix. Example: TERRITORY with 2 of 4 members checked stays as it
	 * was. An unlocked category item for the given category must exist, otherwise categoryItem
	 * stays null and the check call throws NullPointerException.
	 */
	public static void checkCategoryIfNecessary(Category category) {
		int checkedOfCategory = 0;
		int unCheckedOfCategory = 0;
		QuestionType categoryItem = null;
		for (QuestionType qt : QuestionType.values()) {
			if (!qt.isLocked() && qt.getCategory() == category) {
				if (categoryItem == null && qt.isCategory()) { //the category item itself is not counted
					categoryItem = qt;
				} else if (qt.isChecked()) {
					checkedOfCategory++;
				} else {
					unCheckedOfCategory++;
				}
			}
		}
		// Tested first, so a category with no members at all ends up checked.
		if (unCheckedOfCategory == 0) {
			categoryItem.check(true);
		} else if (checkedOfCategory == 0) {
			categoryItem.check(false);
		}
	}
	
	/**
	 * True when every unlocked constant, category items included, shares one checked state, and
	 * also when there are no unlocked constants. Example: after checkAll(true) it is true;
	 * unticking COUNTRY_FLAG alone makes it false.
	 */
	public static boolean areAllCheckedValuesSame() {
		boolean result = false;
		int totalChecked = 0;
		int totalUnchecked = 0;
		for (QuestionType qt : QuestionType.values()) {
			if (!qt.isLocked()) {
				if (qt.isChecked()) {
					totalChecked++;
				} else {
					totalUnchecked++;
				}
			}
		}
		if (totalChecked == 0 || totalUnchecked == 0) {
			result = true;
		}
		return result;
	}
	
}
