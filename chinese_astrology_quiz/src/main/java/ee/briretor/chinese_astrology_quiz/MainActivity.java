/*
 * Drives a quiz screen that shows one of four panels (menu, category list, quiz or result) chosen
 * by the state field; every transition sets state and calls drawViews, which hides all panels and
 * shows the matching one. Category choices live on the QuestionType values and are toggled through
 * the list adapter and the All checkbox, while buttonQuizClicked builds a fresh QuestionSet.
 * During a quiz, answer buttons are created for each question, and a tap colors them, scores it
 * and unlocks Next, which advances until the set is used up. onPause writes the state, checkbox
 * flags and remaining questions to the activity's preferences, and onResume reads them back with
 * validation, falls back to the menu on any inconsistency, and then redraws.
 */
package ee.briretor.chinese_astrology_quiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity {

	// Used to detect saved state written by a different version
	private final int APP_VERSION_CODE = 1;

	/**
	 * Renders one row per QuestionType in the order of QuestionType.values(), so the item click
	 * handler can map a list position straight back to a value; it reads the activity's typeFace,
	 * so setTypeFaces must run before setUpCategories attaches it.
	 */
	private class CategoriesAdapter extends ArrayAdapter<QuestionType> {
		QuestionType[] questionTypes;
		Context context;

		public CategoriesAdapter(Context context, QuestionType[] questionType) {
			super(context, R.layout.row, questionType);
			this.questionTypes = questionType;
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call instead of reusing convertView; the branches below
			// only set category colors and the locked icon and never reset them, so a recycled row
			// would otherwise keep another type's styling.
			View view = ((Activity) context).getLayoutInflater().inflate(
					R.layout.row, parent, false);

			QuestionType questionType = questionTypes[position];
			TextView categoryName = (TextView) view
					.findViewById(R.id.textViewCategory);
			TextView categorySubName = (TextView) view
					.findViewById(R.id.textViewCategorySub);
			CheckBox categoryCheckbox = (CheckBox) view
					.findViewById(R.id.checkBoxCategory);

			categoryName.setTypeface(typeFace);
			categorySubName.setTypeface(typeFace, Typeface.ITALIC);

			if (questionType.isCategory()) {
				view.setBackgroundColor(getResources().getColor(
						R.color.dark_primary_color));
				categoryName.setTextColor(getResources().getColor(
						R.color.yellow_color));
			}
			
			if (questionType.isLocked()) {
				categoryCheckbox.setButtonDrawable(R.drawable.locked);
			}

			categoryName.setText(questionType.getName());

			// Rows without a description collapse the subtitle with GONE so it takes no space.
			if (questionType.getDescription() != null) {
				categorySubName.setText(questionType.getDescription());
			} else {
				categorySubName.setVisibility(View.GONE);
			}

			// The checkbox mirrors the model flag; taps are handled by the list's item listener,
			// which updates the flag and calls notifyDataSetChanged to redraw the rows.
			categoryCheckbox.setChecked(questionType.isChecked());

			return view;
		}
	}

	/**
	 * Current panel; drives drawViews, dispatchTouchEvent, onBackPressed and which parts
	 * saveAppState writes. loadAppState sets it in onResume before the first draw.
	 */
	private State state;
	private boolean isTablet;
	private boolean isVibratorAvailable;
	/**
	 * Answer buttons of the current question in answer-list order, so index i is the button for
	 * option i; rebuilt by drawAnswerView.
	 */
	private ArrayList<View> answerOptionViews;
	/**
	 * Index of the option picked for the current question, or -1 when none; it is saved across
	 * pauses so a reopened quiz shows the same coloring and keeps Next enabled.
	 */
	private int selectedAnswerOption = -1;
	/**
	 * Set when a quiz starts or when a QUIZ or RESULT state is restored; the quiz and result
	 * drawing code reads it without a null check.
	 */
	private QuestionSet questionSet;
	private Typeface typeFace;
	private CategoriesAdapter adapter;

	// For Shared prefs
	private SharedPreferences sharedPreferences;
	/**
	 * One editor is kept for the activity's lifetime and shared by saving and clearing; each use
	 * ends with commit.
	 */
	private SharedPreferences.Editor sharedPreferencesEditor;

	// Vibrator
	private Vibrator vibrator;

	// Layouts
	private LinearLayout linearLayoutMenu;
	private LinearLayout linearLayoutCategories;
	private LinearLayout linearLayoutQuiz;
	private LinearLayout linearLayoutResult;

	private LinearLayout linearLayoutAnswerOptionsVerticalColumn;
	private LinearLayout linearLayoutAnswerOptions1stHorizontalRow;
	private LinearLayout linearLayoutAnswerOptions2ndHorizontalRow;

	// Views
	private TextView textViewCategoriesLabel;
	private ListView listViewCategories;

	private TextView textViewStatusQuestion;
	private TextView textViewStatusScore;

	private ImageView imageViewQuestion;
	private TextView textViewQuestion;

	private TextView textViewResultScore;
	private TextView textViewResultLevel;
	private TextView textViewResultDescription;

	private Button buttonMenuCategories;
	private Button buttonMenuStartQuiz;

	private Button buttonCategoriesBackMenu;

	private Button buttonQuizMenu;
	private Button buttonQuizNext;

	private Button buttonResultMenu;

	private CheckBox checkBoxCategoryAll;

	/**
	 * Answer button ids are this value plus the option index, so the click handler recovers the
	 * index by subtraction: the third button gets id 100002 and maps to index 2.
	 */
	private final int ANSWER_BUTTON_ID_PREFIX = 100000;
	private final String FONT = "fonts/DroidSans.ttf";

	// Two-step confirmation for going back to menu from quiz
	private boolean isCancelQuizFirstClick = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// tablet or phone
		isTablet = isLargeScreen();

		// Portrait for phones
		if (!isTablet) {
			// Phones are locked to portrait; large screens keep rotating.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Order below matters: views must be found before typefaces are applied to them, and
		// typeFace must exist before setUpCategories attaches the adapter that uses it; the
		// preferences are opened here so onResume can read them.
		setContentView(R.layout.activity_main);

		// Create vibrator
		initVibrator();

		// Create shared prefs from last session
		initSharedPrefs();

		// Initialise views
		initViews();

		// Set typefaces
		setTypeFaces();

		// Set up categories
		setUpCategories();
	}

	@Override
	protected void onResume() {
		// Restoring here pairs with saving in onPause, so each return to the foreground replays
		// the last snapshot; loadAppState sets state on every path and builds questionSet for QUIZ
		// and RESULT before drawViews runs.
		super.onResume();

		// Load last state
		loadAppState();

		// Draw according to a new state
		drawViews();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Save app state
		saveAppState();
	}

	/**
	 * Writes the session as flat preference keys, each a string resource optionally followed by
	 * indices, so loadAppState must build exactly the same keys; the version code lets a load
	 * detect a different key layout.
	 */
	private void saveAppState() {
		sharedPreferencesEditor.putInt(getString(R.string.prefAppVersionCode),
				APP_VERSION_CODE);

		// Save state
		sharedPreferencesEditor.putInt(getString(R.string.prefState),
				state.ordinal());

		// Save categories
		// All chaeckbox
		sharedPreferencesEditor.putBoolean(getString(R.string.prefCheckboxAll),
				checkBoxCategoryAll.isChecked());

		// Separate category checkboxes
		int i = 0;
		String questionTypePrefix = getString(R.string.prefCheckbox_);

		// Flags are keyed by each QuestionType's position in values(), so reordering the enum
		// would map saved flags onto different types.
		for (QuestionType qt : QuestionType.values()) {
			sharedPreferencesEditor.putBoolean(questionTypePrefix + i,
					qt.isChecked());
			i++;
		}

		// Save question set
		if (state == State.QUIZ) {
			// Save position of the question
			sharedPreferencesEditor.putInt(
					getString(R.string.prefQuestionPosition),
					questionSet.getQuestionPosition());

			// Only questions from the current position onward are written, keyed by their absolute
			// index q; at position 3 of 10, keys 3 through 9 are stored and answered questions are
			// dropped.
			for (int q = questionSet.getQuestionPosition(); q < questionSet
					.getQuestionSize(); q++) {

				// Save questions from the current position to the end only
				// (earlier positions are restored as nulls)
				Question thisQuestion = questionSet.getQuestionAt(q);
				ArrayList<String> thisAnswerOptionsList = thisQuestion
						.getAnswerOptions().getAnswerList();

				// Save question type
				sharedPreferencesEditor.putInt(
						getString(R.string.prefQuestionType_) + q,
						thisQuestion.getQuestionType().ordinal());
				// Save question direction
				sharedPreferencesEditor.putInt(
						getString(R.string.prefQuestionDirection_) + q,
						thisQuestion.getQuestionDirection().ordinal());
				// Save question subject
				sharedPreferencesEditor.putString(
						getString(R.string.prefQuestionSubject_) + q,
						thisQuestion.getSubjectName());
				// Save question text
				sharedPreferencesEditor.putString(
						getString(R.string.prefQuestionText_) + q,
						thisQuestion.getQuestionText());
				// Save answer option count
				sharedPreferencesEditor.putInt(
						getString(R.string.prefQuestionAnswerOptionCount_) + q,
						thisAnswerOptionsList.size());
				// Save correct answer
				sharedPreferencesEditor.putString(
						getString(R.string.prefQuestionCorrectAnswer_) + q,
						thisQuestion.getAnswerOptions().getAnswer());

				// Each option key carries both indices, e.g. the prefix followed by 4_1 for option
				// 1 of question 4.
				for (int a = 0; a < thisAnswerOptionsList.size(); a++) {
					// Save answer options
					sharedPreferencesEditor.putString(
							getString(R.string.prefQuestionAnswerOption_) + q
									+ "_" + a,
							thisAnswerOptionsList.get(a));
				}
			}

			// Save selected answer option
			sharedPreferencesEditor.putInt(
					getString(R.string.prefQuestionSelectedAnswerOption),
					selectedAnswerOption);
		}

		// Save score
		if (state == State.QUIZ || state == State.RESULT) {
			// Score and size are stored for RESULT too; they are all the result panel needs to be
			// rebuilt.
			sharedPreferencesEditor.putInt(
					getString(R.string.prefQuestionScore),
					questionSet.getScore());
			sharedPreferencesEditor.putInt(
					getString(R.string.prefQuestionSize),
					questionSet.getQuestionSize());
		}

		// commit writes synchronously, so the snapshot is stored before onPause returns.
		sharedPreferencesEditor.commit();
	}

	/**
	 * Rebuilds the saved session and checks every value before use; any missing or out-of-range
	 * value calls loadDefaultState, which wipes the preferences and returns to MENU, and then
	 * returns at once so no half-built state is kept.
	 */
	private void loadAppState() {

		// Check version code
		if (APP_VERSION_CODE != sharedPreferences.getInt(
				getString(R.string.prefAppVersionCode), -1)) {
			// A missing version code reads as -1 and fails this check just like a different one,
			// so none of the other keys are read.
			loadDefaultState();
		} else {
			int stateIndex = sharedPreferences
					.getInt(getString(R.string.prefState), -1);

			// Check if valid state
			if (stateIndex >= 0 && stateIndex < State.values().length) {
				// The ordinal was range-checked before indexing values(), so a corrupt number
				// cannot throw here.
				State retrievedState = State.values()[stateIndex];

				// Load categories
				String questionTypePrefix = getString(R.string.prefCheckbox_);
				int i = 0;

				// Checkbox flags are applied before any check that can fall back to defaults, and
				// loadDefaultState does not touch them, so the category choice survives a rejected
				// quiz snapshot.
				for (QuestionType qt : QuestionType.values()) {
					qt.check(sharedPreferences
							.getBoolean(questionTypePrefix + i, false));
					i++;
				}
				checkBoxCategoryAll.setChecked(sharedPreferences.getBoolean(
						getString(R.string.prefCheckboxAll), false));
				
				int retrievedScore = -1;
				int retrievedQuestionSize = -1;
				// Check result and score
				if (retrievedState == retrievedState.RESULT
						|| retrievedState == retrievedState.QUIZ) {
					retrievedScore = sharedPreferences.getInt(
							getString(R.string.prefQuestionScore), -1);
					retrievedQuestionSize = sharedPreferences.getInt(
							getString(R.string.prefQuestionSize), -1);

					// The score must lie in 0..size and the size in 1..QUESTIONS_SIZE_DEFAULT;
					// score 7 with size 5 is rejected.
					if (retrievedScore < 0
							|| retrievedQuestionSize <= 0
							|| retrievedQuestionSize > QuestionSet.QUESTIONS_SIZE_DEFAULT
							|| retrievedScore > retrievedQuestionSize) {
						loadDefaultState();
						return;
					}
				}

				// Check result
				if (retrievedState == retrievedState.RESULT) {
					// A RESULT state needs only score and size, so the set is built from those two
					// numbers.
					questionSet = new QuestionSet(retrievedQuestionSize,
							retrievedScore);
				}

				// Check quiz and load intermediate progress
				if (retrievedState == retrievedState.QUIZ) {
					int retrievedQuestionPosition = sharedPreferences
							.getInt(getString(R.string.prefQuestionPosition),
									-1);

					// The position must point at a question still to answer, 0 to size-1.
					if (retrievedQuestionPosition < 0
							|| retrievedQuestionPosition >= retrievedQuestionSize) {
						loadDefaultState();
						return;
					}

					ArrayList<Question> retrievedQuestionList = new ArrayList<Question>(
							retrievedQuestionSize);

					// Answered questions were not saved, so their slots are filled with nulls to
					// keep list indices equal to question positions; with position 3, indices 0 to
					// 2 are null and index 3 holds the first restored question.
					if (retrievedQuestionPosition > 0) {
						// Create empty questions up to retrieved position
						for (int k = 0; k < retrievedQuestionPosition; k++) {
							retrievedQuestionList.add(null);
						}
					}

					int retrievedQuestionSelectedAnswerOption = -1;

					for (int q = retrievedQuestionPosition; q < retrievedQuestionSize; q++) {
						// Retrieve values
						int retrievedQuestionTypeIndex = sharedPreferences
								.getInt(getString(R.string.prefQuestionType_)
										+ q, -1);
						int retrievedQuestionDirectionIndex = sharedPreferences
								.getInt(getString(R.string.prefQuestionDirection_)
										+ q, -1);

						// Check question type index and question direction
						// index
						if (retrievedQuestionTypeIndex < 0
								|| retrievedQuestionTypeIndex >= QuestionType
										.values().length
								|| retrievedQuestionDirectionIndex < 0
								|| retrievedQuestionDirectionIndex >= QuestionDirection
										.values().length) {
							loadDefaultState();
							return;
						}

						QuestionType retrievedQuestionType = QuestionType
								.values()[retrievedQuestionTypeIndex];
						QuestionDirection retrievedQuestionDirection = QuestionDirection
								.values()[retrievedQuestionDirectionIndex];

						// Category entries group other types (tapping one checks its members), so
						// a saved question claiming one is rejected.
						if (retrievedQuestionType.isCategory()) {
							loadDefaultState();
							return;
						}

						// Retrieve subject
						Object retrievedSubject = QuestionObject
								.getQuestionObjectSubjectByName(
										retrievedQuestionType
												.getQuestionObject(),
										sharedPreferences
												.getString(
														getString(R.string.prefQuestionSubject_)
																+ q, null));

						// The subject is looked up by its saved name in the type's question
						// object; a null result aborts the restore.
						if (retrievedSubject == null) {
							loadDefaultState();
							return;
						}

						// Retrieve question text
						String retrievedQuestionText = sharedPreferences
								.getString(getString(R.string.prefQuestionText_)
										+ q, null);

						if (retrievedQuestionText == null) {
							loadDefaultState();
							return;
						}

						// Check answer count and selected answer option
						int retrievedAnswerOptionCount = sharedPreferences
								.getInt(getString(R.string.prefQuestionAnswerOptionCount_)
										+ q, -1);
						// There is one saved selected option for the whole quiz, not one per
						// question. It belongs to the current question, so only that question's
						// option count limits it.
						retrievedQuestionSelectedAnswerOption = sharedPreferences
								.getInt(getString(R.string.prefQuestionSelectedAnswerOption),
										-1);

						// Each question needs two to four options. The selection is checked only
						// at the current position, and -1 for nothing chosen passes: with three
						// options a saved selection of 3 is rejected and 2 is accepted.
						if (retrievedAnswerOptionCount < 2
								|| retrievedAnswerOptionCount > 4
								|| (q == retrievedQuestionPosition && retrievedQuestionSelectedAnswerOption != -1 && (retrievedQuestionSelectedAnswerOption < 0 || retrievedQuestionSelectedAnswerOption >= retrievedAnswerOptionCount))) {
							loadDefaultState();
							return;
						}

						// Retrieve correct answer
						String retrievedCorrectAnswer = sharedPreferences
								.getString(getString(R.string.prefQuestionCorrectAnswer_)
										+ q, null);

						if (retrievedCorrectAnswer == null) {
							loadDefaultState();
							return;
						}

						// Retrieve answer options
						ArrayList<String> retrievedAnswerOptionList = new ArrayList<String>(
								retrievedAnswerOptionCount);

						// Every option index below the saved count must be present; one missing
						// string rejects the whole snapshot.
						for (int a = 0; a < retrievedAnswerOptionCount; a++) {
							String retrievedAnswerOption = sharedPreferences
									.getString(
											getString(R.string.prefQuestionAnswerOption_)
													+ q + "_" + a, null);

							if (retrievedAnswerOption == null) {
								loadDefaultState();
								return;
							}

							retrievedAnswerOptionList.add(retrievedAnswerOption);
						}

						// Create question and add it to the list
						retrievedQuestionList.add(new Question(
								retrievedQuestionType,
								retrievedQuestionDirection, retrievedSubject,
								retrievedQuestionText, new AnswerOptions(
										retrievedCorrectAnswer,
										retrievedAnswerOptionList)));
					}

					// Entries before the position are the null placeholders, so the set must never
					// read questions before its current position.
					questionSet = new QuestionSet(retrievedQuestionList,
							retrievedQuestionPosition, retrievedQuestionSize,
							retrievedScore);
					// Restoring the selection lets setUpSelectedAnswerOption recolor the buttons
					// and enable Next without counting the score again.
					selectedAnswerOption = retrievedQuestionSelectedAnswerOption;
				}

				state = retrievedState;
				// The snapshot is wiped once applied; the next onPause writes a fresh one.
				clearSharedPreferences();
			} else {
				loadDefaultState();
			}
		}
	}

	private void clearSharedPreferences() {
		sharedPreferencesEditor.clear().commit();
	}

	/**
	 * Resets only the stored data and the panel; QuestionType flags in memory and any existing
	 * questionSet are left as they are.
	 */
	private void loadDefaultState() {
		clearSharedPreferences();
		state = State.MENU;
	}

	/**
	 * Masks the size bits of screenLayout and compares them, so LARGE and XLARGE count as large
	 * while SMALL and NORMAL do not.
	 */
	public boolean isLargeScreen() {
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	private void initSharedPrefs() {
		// getPreferences returns a file private to this activity class, so these keys cannot clash
		// with other activities.
		sharedPreferences = getPreferences(MODE_PRIVATE);
		sharedPreferencesEditor = sharedPreferences.edit();
	}

	private void initVibrator() {
		// When the service is absent, isVibratorAvailable stays false and vibrate does nothing.
		if (getSystemService(Context.VIBRATOR_SERVICE) != null) {
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			isVibratorAvailable = true;
		} else {
			isVibratorAvailable = false;
		}
	}

	/**
	 * Overriding the touch event dispatcher. Works for quiz only.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Get rectengular of back button to menu
		if (ev.getAction() == MotionEvent.ACTION_DOWN && state == State.QUIZ) {
			// Runs before any child view sees the touch. While the quiz cancel button is armed, a
			// press anywhere outside it buzzes, disarms the button and consumes the press, so that
			// tap does not also hit an answer or Next.
			Rect rect = new Rect();
			// The global visible rect is in screen coordinates, matching getRawX and getRawY.
			buttonQuizMenu.getGlobalVisibleRect(rect);

			if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {

				// The label is reset on every outside press during a quiz, armed or not.
				buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));

				if (!isCancelQuizFirstClick) {
					vibrate();
					isCancelQuizFirstClick = true;

					return true;
				}
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Back from CATEGORIES or RESULT returns to the menu. From MENU and QUIZ the default handling
	 * finishes the activity, and onPause then saves a running quiz so the next onResume restores
	 * it.
	 */
	@Override
	public void onBackPressed() {
		// Responds to Back button pressed
		// ..and does flipping back to Menu page
		vibrate();

		switch (state) {
		case MENU:
			super.onBackPressed();
			break;
		case CATEGORIES:
		case RESULT:
			state = State.MENU;
			drawViews();
			break;
		case QUIZ:
			super.onBackPressed();
			break;
		}
	}

	private void initViews() {
		linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
		linearLayoutCategories = (LinearLayout) findViewById(R.id.linearLayoutCategories);
		linearLayoutQuiz = (LinearLayout) findViewById(R.id.linearLayoutQuiz);
		linearLayoutResult = (LinearLayout) findViewById(R.id.linearLayoutResult);

		textViewCategoriesLabel = (TextView) findViewById(R.id.textViewCategoriesLabel);
		listViewCategories = (ListView) findViewById(R.id.listViewCategories);
		listViewCategories.setVerticalFadingEdgeEnabled(true);

		textViewStatusQuestion = (TextView) findViewById(R.id.textViewStatusQuestion);
		textViewStatusScore = (TextView) findViewById(R.id.textViewStatusScore);

		textViewQuestion = (TextView) findViewById(R.id.textViewQuestion);
		imageViewQuestion = (ImageView) findViewById(R.id.imageViewQuestion);

		linearLayoutAnswerOptionsVerticalColumn = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptionsVerticalColumn);
		linearLayoutAnswerOptions1stHorizontalRow = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptions1stHorizontalRow);
		linearLayoutAnswerOptions2ndHorizontalRow = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptions2ndHorizontalRow);

		textViewResultScore = (TextView) findViewById(R.id.textViewResultScore);
		textViewResultLevel = (TextView) findViewById(R.id.textViewResultLevel);
		textViewResultDescription = (TextView) findViewById(R.id.textViewResultDescription);

		buttonMenuCategories = (Button) findViewById(R.id.buttonMenuCategories);
		buttonMenuCategories.setTransformationMethod(null);
		buttonMenuStartQuiz = (Button) findViewById(R.id.buttonMenuStartQuiz);
		buttonMenuStartQuiz.setTransformationMethod(null);

		buttonCategoriesBackMenu = (Button) findViewById(R.id.buttonCategoriesBackMenu);
		buttonCategoriesBackMenu.setTransformationMethod(null);

		buttonQuizMenu = (Button) findViewById(R.id.buttonQuizMenu);
		buttonQuizMenu.setTransformationMethod(null);
		buttonQuizNext = (Button) findViewById(R.id.buttonQuizNext);
		buttonQuizNext.setTransformationMethod(null);

		buttonResultMenu = (Button) findViewById(R.id.buttonResultMenu);
		buttonResultMenu.setTransformationMethod(null);

		checkBoxCategoryAll = (CheckBox) findViewById(R.id.checkBoxCategoriesAll);
	}

	private void setTypeFaces() {
		// Font - now is set to 'DroidSans' by default
		typeFace = Typeface.createFromAsset(getAssets(), FONT);

		// Set fonts to Views
		textViewCategoriesLabel.setTypeface(typeFace);
		textViewStatusQuestion.setTypeface(typeFace);
		textViewStatusScore.setTypeface(typeFace);
		textViewQuestion.setTypeface(typeFace);
		textViewResultScore.setTypeface(typeFace);
		textViewResultLevel.setTypeface(typeFace);
		textViewResultDescription.setTypeface(typeFace);
		buttonMenuCategories.setTypeface(typeFace);
		buttonMenuStartQuiz.setTypeface(typeFace);
		buttonCategoriesBackMenu.setTypeface(typeFace);
		buttonQuizMenu.setTypeface(typeFace);
		buttonQuizNext.setTypeface(typeFace);
		buttonResultMenu.setTypeface(typeFace);
	}

	private void setUpCategories() {
		adapter = new CategoriesAdapter(this, QuestionType.values());
		listViewCategories.setAdapter(adapter);
		// The adapter was built from QuestionType.values(), so the position indexes that same
		// array.
		listViewCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						QuestionType questionType = QuestionType.values()[position];
						boolean isCheckedToggle;

						// Don't toggle anything for locked categories
						if (!questionType.isLocked()) {
							// Reached only for unlocked types; a locked type gets no vibration,
							// toggle or redraw.
							vibrate();

							CheckBox checkBox = (CheckBox) view
									.findViewById(R.id.checkBoxCategory);
							// check/uncheck questionTypeList
							isCheckedToggle = !questionType.isChecked();
							questionType.check(isCheckedToggle);
							checkBox.setChecked(isCheckedToggle);

							// if current item is Category, then check/uncheck
							// all it's Questions
							if (questionType.isCategory()) {
								QuestionType.checkAllCategory(questionType.getCategory(),
										isCheckedToggle);
							} else {
								// if it is Question, maybe the Category it is
								// part of can be checked
								QuestionType
										.checkCategoryIfNecessary(questionType.getCategory());
							}

							// maybe need to change checkbox "All"
							if (!isCheckedToggle || QuestionType
									.areAllCheckedValuesSame()) {
								// All is cleared whenever something is unchecked, and it is set on
								// a check only when areAllCheckedValuesSame reports true, for
								// example after checking the last unchecked type.
								checkBoxCategoryAll
										.setChecked(isCheckedToggle);
							}

							// Redraws every row because a cascade may have changed checkboxes
							// other than the tapped one.
							adapter.notifyDataSetChanged();
						}
					}
				});
	}

	private void getNewQuestionSet() {
		questionSet = new QuestionSet();
	}
	
	/**
	 * Vibrator patterns alternate off and on durations in milliseconds, here a 10 ms wait and then
	 * a 10 ms buzz; repeat index -1 plays the pattern once.
	 */
	private void vibrate() {
		if (isVibratorAvailable) {
			long[] pattern = { 10, 0, 0, 10 };
			vibrator.vibrate(pattern, -1);
		}
	}

	/**
	 * Draw views after state change
	 */
	private void drawViews() {
		// Hides every panel first so that exactly one is visible afterwards.
		hideAllViews();

		switch (state) {
		case MENU:
			drawMenuView();
			break;
		case CATEGORIES:
			drawCategoriesView();
			break;
		case QUIZ:
			drawQuizView();
			break;
		case RESULT:
			drawResultView();
			break;
		}
	}

	private void hideAllViews() {
		linearLayoutMenu.setVisibility(View.GONE);
		linearLayoutCategories.setVisibility(View.GONE);
		linearLayoutQuiz.setVisibility(View.GONE);
		linearLayoutResult.setVisibility(View.GONE);
	}

	private void drawMenuView() {
		linearLayoutMenu.setVisibility(View.VISIBLE);
	}

	private void drawCategoriesView() {
		linearLayoutCategories.setVisibility(View.VISIBLE);
	}

	private void drawQuizView() {
		linearLayoutQuiz.setVisibility(View.VISIBLE);
		// Status, question and answers are drawn before setUpSelectedAnswerOption, because that
		// step colors the newly created buttons and may re-enable Next, which drawAnswerView has
		// just disabled.
		drawStatusView();
		drawQuestionView();
		drawAnswerView();
		setUpSelectedAnswerOption();
	}

	private void drawStatusView() {
		// The position is zero-based, so position 0 of a 10-question set reads Question 1/10.
		textViewStatusQuestion.setText("Question "
				+ (questionSet.getQuestionPosition() + 1) + "/"
				+ questionSet.getQuestionSize());
		textViewStatusScore.setText("Score " + questionSet.getScore());
	}

	private void drawQuestionView() {
		Question question = questionSet.getCurrentQuestion();

		textViewQuestion.setText(question.getQuestionText());

		imageViewQuestion.setVisibility(View.GONE);
	}

	private void drawAnswerView() {
		Question question = questionSet.getCurrentQuestion();

		// All three containers are emptied and hidden first, so no buttons from the previous
		// question remain.
		linearLayoutAnswerOptionsVerticalColumn.removeAllViews();
		linearLayoutAnswerOptions1stHorizontalRow.removeAllViews();
		linearLayoutAnswerOptions2ndHorizontalRow.removeAllViews();

		linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.GONE);
		linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.GONE);
		linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.GONE);

		answerOptionViews = null;

		// Next starts disabled and stays so until an option is chosen.
		drawAnswerViewTextButtons(question.getAnswerOptions().getAnswerList());

		enableButton(buttonQuizNext, false);
	}

	/**
	 * Creates one full-width button per option in list order, stacked with a top margin for tablet
	 * or phone, and records each in answerOptionViews at its option's index.
	 */
	private void drawAnswerViewTextButtons(ArrayList<String> answerList) {
		 linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);

		answerOptionViews = new ArrayList<View>(answerList.size());
		int buttonSeqNr = 0;

		for (String option : answerList) {
			final Button newButton = new Button(this);
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			int margin;
			if (isTablet) {
				margin = (int) getResources().getDimension(
						R.dimen.basic_padding_tablet);
			} else {
				margin = (int) getResources().getDimension(
						R.dimen.basic_padding_phone);
			}

			params.setMargins(0, margin, 0, 0);

			newButton.setLayoutParams(params);
			newButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
			newButton.setTextColor(getResources().getColor(R.color.text_icons_color));
			newButton.setText(option);
			newButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					answerOptionButtonClicked(v);
				}
			});
			newButton
					.setBackgroundResource(R.drawable.answer_option_button_shape);
			newButton.setTypeface(typeFace);
			newButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			float textSize;
			if (isTablet) {
				textSize = getResources().getDimensionPixelSize(
						R.dimen.text_size_answer_tablet);
			} else {
				textSize = getResources().getDimensionPixelSize(
						R.dimen.text_size_answer_phone);
			}

			// The size comes from a pixel dimension chosen by isTablet.
			newButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// To avoid 'ALL CAPS' in button title
			newButton.setTransformationMethod(null);

			// Finally, assign button to the vertical layout
			linearLayoutAnswerOptionsVerticalColumn.addView(newButton);
			answerOptionViews.add(newButton);

			buttonSeqNr++;
		}
	}

	/**
	 * Lays out buttons by count: three go in the vertical column with top margins; otherwise
	 * options 0 and 1 fill the first row and options 2 and 3 the second, which is shown only for
	 * four. Equal weights split each row evenly.
	 */
	private void drawAnswerViewImageButtons(ArrayList<String> answerList) {

		// if there are 3 options only, then vertical sequence will be used
		// otherwise - horizontal buttons in horizontal layout(s)
		int answerListSize = answerList.size();

		if (answerListSize == 3) {
			linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);
		} else {
			linearLayoutAnswerOptions1stHorizontalRow
					.setVisibility(View.VISIBLE);

			if (answerListSize == 4) {
				linearLayoutAnswerOptions2ndHorizontalRow
						.setVisibility(View.VISIBLE);
			}
		}

		answerOptionViews = new ArrayList<View>(answerList.size());
		int buttonSeqNr = 0;

		for (String s : answerList) {
			ImageButton newImageButton = new ImageButton(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			params.weight = 1;

			int leftMargin = 0;
			int topMargin = 0;
			int rightMargin = 0;
			int bottomMargin = 0;

			if (answerListSize == 3) {
				if (isTablet) {
					topMargin = (int) getResources().getDimension(
							R.dimen.basic_padding_tablet);
				} else {
					topMargin = (int) getResources().getDimension(
							R.dimen.basic_padding_phone);
				}
			}

			// Right margins on indices 0 and 2 leave a gap between the left and right buttons of
			// each row.
			if (answerListSize != 3 && (buttonSeqNr == 0 || buttonSeqNr == 2)) {
				if (isTablet) {
					rightMargin = (int) getResources().getDimension(
							R.dimen.basic_padding_tablet);
				} else {
					rightMargin = (int) getResources().getDimension(
							R.dimen.basic_padding_phone);
				}
			}

			params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

			newImageButton.setLayoutParams(params);
			newImageButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
			newImageButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					answerOptionButtonClicked(v);
				}
			});
			newImageButton
					.setBackgroundResource(R.drawable.answer_option_button_shape);

			// Finally, assign button to the vertical or horizontal layout
			if (answerListSize == 3) {
				linearLayoutAnswerOptionsVerticalColumn
						.addView(newImageButton);
			} else if (buttonSeqNr <= 1) {
				linearLayoutAnswerOptions1stHorizontalRow
						.addView(newImageButton);
			} else {
				linearLayoutAnswerOptions2ndHorizontalRow
						.addView(newImageButton);
			}

			answerOptionViews.add(newImageButton);
			buttonSeqNr++;
		}
	}

	private void drawResultView() {
		linearLayoutResult.setVisibility(View.VISIBLE);

		int percentage = questionSet.getPercentage();
		// With score 7, size 10 and a percentage of 70, this reads Your score is 7/10 (70%).
		textViewResultScore.setText("Your score is " + questionSet.getScore()
				+ "/" + questionSet.getQuestionSize() + " (" + percentage
				+ "%)");
		textViewResultLevel.setText(ResultLevel.getLevel(percentage).getName());
		textViewResultDescription.setText(ResultLevel.getLevel(percentage)
				.getDescription());
	}

	/**
	 * Replays the outcome of an option already chosen, for example after a restore: it locks the
	 * buttons, enables Next and applies the same red, yellow or green coloring as a tap, but
	 * leaves the score alone because it was counted at tap time.
	 */
	private void setUpSelectedAnswerOption() {
		// draw answer view redraws everything so can operate in respec to
		// selected answer variable
		if (selectedAnswerOption == -1) {
			enableButton(buttonQuizNext, false);
			return;
		} else {
			makeAnswerOptionViewsUnClickable();
			enableButton(buttonQuizNext, true);

			Question question = questionSet.getCurrentQuestion();

			if (!question.getAnswerOptions()
					.getAnswerOption(selectedAnswerOption)
					.equals(question.getAnswerOptions().getAnswer())) {

				answerOptionViews.get(selectedAnswerOption).setBackgroundResource(
						R.drawable.answer_option_button_shape_red);

				// Only the first option equal to the correct answer is marked yellow.
				for (int i = 0; i < question.getAnswerOptions().getAnswerList()
						.size(); i++) {
					if (question.getAnswerOptions().getAnswer()
							.equals(question.getAnswerOptions().getAnswerOption(i))) {
						answerOptionViews.get(i).setBackgroundResource(
								R.drawable.answer_option_button_shape_yellow);
						return;
					}
				}
			} else {
				answerOptionViews.get(selectedAnswerOption).setBackgroundResource(
						R.drawable.answer_option_button_shape_green);
			}
		}
	}

	/**
	 * Buttons are made unclickable first, so one question adds at most one point.
	 */
	private void answerOptionButtonClicked(View v) {
		vibrate();
		makeAnswerOptionViewsUnClickable();

		// A tap on id 100001 selects option 1.
		selectedAnswerOption = v.getId() - ANSWER_BUTTON_ID_PREFIX;
		Question question = questionSet.getCurrentQuestion();

		// Answers are compared as strings: a wrong pick turns red and the matching correct option
		// yellow, while a right pick turns green and adds a point.
		if (!question.getAnswerOptions()
				.getAnswerOption(selectedAnswerOption)
				.equals(question.getAnswerOptions().getAnswer())) {

			v.setBackgroundResource(R.drawable.answer_option_button_shape_red);

			for (int i = 0; i < question.getAnswerOptions().getAnswerList()
					.size(); i++) {
				if (question.getAnswerOptions().getAnswer()
						.equals(question.getAnswerOptions().getAnswerOption(i))) {
					answerOptionViews.get(i).setBackgroundResource(
							R.drawable.answer_option_button_shape_yellow);
					break;
				}
			}
		} else {
			answerOptionViews.get(selectedAnswerOption).setBackgroundResource(
					R.drawable.answer_option_button_shape_green);
			questionSet.incrementScore();
		}

		enableButton(buttonQuizNext, true);
		// Only the status line is redrawn, so the colored buttons stay until Next.
		drawStatusView();
	}

	/**
	 * answerOptionViews must already have been built by drawAnswerView.
	 */
	private void makeAnswerOptionViewsUnClickable() {
		for (View b : answerOptionViews) {
			b.setClickable(false);
		}
	}

	/**
	 * With 10 questions, finishing position 9 moves to 10 and switches to RESULT, so drawViews
	 * shows the result panel instead of reading a question past the end.
	 */
	public void buttonNextClicked(View view) {
		vibrate();
		selectedAnswerOption = -1;

		questionSet.incrementQuestionPosition();

		if (questionSet.getQuestionPosition() >= questionSet.getQuestionSize()) {
			state = State.RESULT;
		}

		enableButton(buttonQuizNext, false);
		drawViews();
	}

	/**
	 * Clears any selection left from an earlier quiz so the first question is drawn unanswered.
	 */
	public void buttonQuizClicked(View view) {
		vibrate();
		selectedAnswerOption = -1;
		state = State.QUIZ;
		getNewQuestionSet();

		drawViews();
	}

	public void buttonCategoriesClicked(View view) {
		vibrate();
		state = State.CATEGORIES;
		drawViews();
	}

	public void buttonMenuClicked(View view) {
		vibrate();
		state = State.MENU;
		drawViews();
	}

	/**
	 * The first tap arms the button and shows the confirm label; a second tap while armed leaves
	 * the quiz for the menu. dispatchTouchEvent disarms it if the user touches anywhere else in
	 * between.
	 */
	public void buttonCancelQuizClicked(View view) {
		vibrate();

		if (isCancelQuizFirstClick) {
			isCancelQuizFirstClick = false;
			buttonQuizMenu.setText(getString(R.string.buttonQuizMenuConfirm));
			buttonQuizMenu.requestFocus();
		} else {
			isCancelQuizFirstClick = true;
			buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
			state = State.MENU;
			selectedAnswerOption = -1;
			drawViews();
		}
	}

	/**
	 * The checkbox has already toggled itself when this runs; its value goes to every
	 * QuestionType, and the list is refreshed so each row follows.
	 */
	public void checkBoxAllClicked(View v) {
		vibrate();
		boolean isChecked = checkBoxCategoryAll.isChecked();
		QuestionType.checkAll(isChecked);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * The background changes together with the enabled flag so that a disabled Next also looks
	 * disabled.
	 */
	private void enableButton(Button button, boolean enabled) {
		button.setEnabled(enabled);
		
		if (enabled) {
			button.setBackgroundResource(R.drawable.general_button);
		} else {
			button.setBackgroundResource(R.drawable.general_button_disabled);
		}
	}
}
