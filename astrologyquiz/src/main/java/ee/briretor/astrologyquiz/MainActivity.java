/*
 * Runs a four-screen astrology quiz (menu, category choice, quiz and result) in one activity,
 * where the state field picks the screen and drawViews shows only that screen's layout. For each
 * question the answer buttons are built at runtime, as text or as symbol images. Tapping one
 * scores it, colors the buttons and enables Next, which moves through the question set until it
 * ends and the result screen appears. Category choices live as checked flags on the QuestionType
 * values and are shown through an inner ArrayAdapter. On pause the screen, the choices and the
 * unanswered rest of a running quiz are written to activity preferences. On resume they are
 * checked field by field and rebuilt, then cleared, with any bad value sending the app to the
 * menu.
 */
package ee.briretor.astrologyquiz;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ee.briretor.astrologyquiz.zodiac.Aspect;
import ee.briretor.astrologyquiz.zodiac.Element;
import ee.briretor.astrologyquiz.zodiac.OtherCelestialObject;
import ee.briretor.astrologyquiz.zodiac.Planet;
import ee.briretor.astrologyquiz.zodiac.Quality;
import ee.briretor.astrologyquiz.zodiac.ZodiacSign;

import java.util.ArrayList;

/**
 * Holds all UI state in fields: state picks the visible screen, questionSet and
 * selectedAnswerOption describe the quiz in progress, and the category choices are kept on the
 * QuestionType values rather than here.
 */
public class MainActivity extends Activity {

    /**
     * Written with the saved state and compared on load; a stored value that differs, or no stored
     * value, makes loadAppState discard everything and start at the menu, so raising it
     * invalidates data saved under an older enum order or key layout.
     */
    private final int APP_VERSION_CODE = 4;

    /**
     * Constant returned by the static isPaidVersion accessor at the end of the class; no other
     * code in this class reads it.
     */
    private static final boolean isPaidVersion = true;
    /**
     * Set once in onCreate from the screen size class; it both leaves rotation unlocked and picks
     * the tablet padding and text size dimensions for answer buttons.
     */
    private boolean isTablet;

    private LinearLayout linearLayoutMenu;
    private LinearLayout linearLayoutCategories;
    private LinearLayout linearLayoutQuiz;
    private LinearLayout linearLayoutResult;

    private TextView textViewCategoriesLabel;
    private TextView textViewStatusQuestion;
    private TextView textViewStatusScore;
    private TextView textViewQuestion;
    private TextView textViewResultScore;
    private TextView textViewResultLevel;
    private TextView textViewResultDescription;

    private Button buttonMenuCategories;
    private Button buttonMenuStartQuiz;
    private Button buttonCategoriesBackMenu;
    private Button buttonQuizNext;
    private Button buttonQuizMenu;
    private Button buttonResultMenu;

    /**
     * Three containers for answer buttons: text answers and three-symbol answers use this column,
     * two or four symbol answers use one or both rows below.
     */
    private LinearLayout linearLayoutAnswerOptionsVerticalColumn;
    private LinearLayout linearLayoutAnswerOptions1stHorizontalRow;
    private LinearLayout linearLayoutAnswerOptions2ndHorizontalRow;

    private ListView listViewCategories;
    private ImageView imageViewQuestion;
    private CheckBox checkBoxCategoryAll;

    private CategoriesAdapter adapter;

    /**
     * Answer buttons of the current question in option order, so entry i is the button for answer
     * option i; rebuilt by drawAnswerView and read by the click and restore paths to recolor
     * buttons.
     */
    private ArrayList<View> answerOptionViews;

    private QuestionSet questionSet;

    private Typeface typeFace;

    /**
     * Index of the option tapped for the current question, or -1 when none; it is saved and
     * restored so a redrawn question shows the same coloring without being scored again.
     */
    private int selectedAnswerOption = -1;
    /**
     * Dynamic answer buttons get ids of this value plus their option index, and a click recovers
     * the index by subtraction, e.g. id 100002 gives option 2.
     */
    private final int ANSWER_BUTTON_ID_PREFIX = 100000;

    private final String FONT = "fonts/Average-Regular.ttf";

    /**
     * True while the quiz menu button waits for its first tap; false after that tap, meaning the
     * next tap on it leaves the quiz.
     */
    private boolean isCancelQuizFirstClick = true;

    private SharedPreferences sharedPreferences;
    /**
     * One editor is kept for the activity's lifetime and shared by saving and clearing; every
     * write path ends in commit.
     */
    private SharedPreferences.Editor sharedPreferencesEditor;

    private Vibrator vibrator;
    private boolean isVibratorAvailable;

    /**
     * Current screen; onResume sets it through loadAppState before drawViews reads it.
     */
    private State state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isTablet = isLargeScreen();

        // Phones are locked to portrait while large screens may rotate; the request is made before
        // the layout is inflated.
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        // Order matters: vibrator and preferences come first because later callbacks use them, and
        // initViews must run before setTypeFaces and setUpCategories, which use the views it
        // finds.
        initVibrator();
        initSharedPrefs();
        initViews();
        setTypeFaces();
        setUpCategories();

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Loading must come before drawing because drawViews switches on state, and loadAppState
        // sets state on every path, including the fallback to the menu.
        loadAppState();
        drawViews();

    }

    @Override
    protected void onPause() {

        super.onPause();
        // Everything needed to rebuild the screen is written here, because loadAppState removes
        // the stored copy once it has read it.
        saveAppState();

    }

    /**
     * Writes the version, the screen, the checkbox choices and, for a quiz or result screen,
     * enough of the question set to rebuild it; per-item values use a resource prefix followed by
     * an index as key.
     */
    private void saveAppState() {

        // app version code
        sharedPreferencesEditor.putInt(getString(R.string.prefAppVersionCode), APP_VERSION_CODE);

        // state
        sharedPreferencesEditor.putInt(getString(R.string.prefState), state.ordinal());

        // checkbox all
        sharedPreferencesEditor.putBoolean(getString(R.string.prefCheckboxAll), checkBoxCategoryAll.isChecked());

        // checkboxes for all categories and question types
        int questionTypeIndex = 0;
        String questionTypePrefix = getString(R.string.prefCheckbox_);

        // Checkbox keys use the enum position, e.g. the third QuestionType is stored under the
        // prefix plus 2, so reordering QuestionType changes which box a stored value restores.
        for (QuestionType qt : QuestionType.values()) {
            sharedPreferencesEditor.putBoolean(questionTypePrefix + questionTypeIndex++, qt.isChecked());
        }

        // in progress question set
        if (state == State.QUIZ) {

            // Only questions from the current position onward are stored; earlier ones are already
            // answered, and loadAppState pads their slots with nulls.
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionPosition), questionSet.getQuestionPosition());

            for (int questionIndex = questionSet.getQuestionPosition(); questionIndex < questionSet.getQuestionSize(); questionIndex++) {

                Question thisQuestion = questionSet.getQuestionAt(questionIndex);
                ArrayList<String> thisAnswerOptionsList = thisQuestion.getAnswerOptions().getAnswerList();

                // Type and direction are stored by ordinal and the subject by its name, which
                // loadAppState maps back to a subject object through QuestionObject.
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionType_) + questionIndex, thisQuestion.getQuestionType().ordinal());
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionDirection_) + questionIndex, thisQuestion.getQuestionDirection().ordinal());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionSubject_) + questionIndex, thisQuestion.getSubjectName());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionText_) + questionIndex, thisQuestion.getQuestionText());
                // The count tells the loader how many indexed option keys to read back for this
                // question.
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionAnswerOptionCount_) + questionIndex, thisAnswerOptionsList.size());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionCorrectAnswer_) + questionIndex, thisQuestion.getAnswerOptions().getAnswer());

                for (int answerIndex = 0; answerIndex < thisAnswerOptionsList.size(); answerIndex++) {
                    // Option keys combine question and option index, e.g. question 5, option 2 is
                    // stored under the prefix followed by 5_2.
                    sharedPreferencesEditor.putString(getString(R.string.prefQuestionAnswerOption_) + questionIndex + "_" + answerIndex, thisAnswerOptionsList.get(answerIndex));
                }

            }

            // One key for the current question only; -1 means it has not been answered yet.
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSelectedAnswerOption), selectedAnswerOption);

        }

        // in progress or result question set score
        if (state == State.QUIZ || state == State.RESULT) {
            // The result screen needs only score and size, so these two are stored for both quiz
            // and result screens.
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionScore), questionSet.getScore());
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSize), questionSet.getQuestionSize());
        }

        // commit writes synchronously, so the data is stored before this callback returns.
        sharedPreferencesEditor.commit();

    }

    /**
     * Rebuilds the screen from preferences, checking each value against its allowed range; a
     * missing or out-of-range value calls loadDefaultState, which clears storage and selects the
     * menu, and the return that follows skips the rest.
     */
    private void loadAppState() {

        // check whether shared preferences are up to date
        if (APP_VERSION_CODE != sharedPreferences.getInt(getString(R.string.prefAppVersionCode), -1)) {
            loadDefaultState();
            return;
        }

        // check whether state key can be loaded and is within expected value range
        int stateOrdinal = sharedPreferences.getInt(getString(R.string.prefState), -1);

        // -1 is the default for an absent key, so a missing key fails this range check just like a
        // corrupt one.
        if (stateOrdinal < 0 || stateOrdinal >= State.values().length) {
            loadDefaultState();
            return;
        }

        State retrievedState = State.values()[stateOrdinal];

        // check and restore checkboxes
        int questionTypeIndex = 0;
        String questionTypePrefix = getString(R.string.prefCheckbox_);

        for (QuestionType qt : QuestionType.values()) {
            // Absent keys read as false, leaving that type unchecked; these flags are applied
            // before the quiz data is checked, so they stay set even when a later check falls back
            // to the menu.
            qt.check(sharedPreferences.getBoolean(questionTypePrefix + questionTypeIndex++, false));
        }

        checkBoxCategoryAll.setChecked(sharedPreferences.getBoolean(getString(R.string.prefCheckboxAll), false));

        // check whether question size and score can be loaded and are within expected range
        int retrievedScore = -1;
        int retrievedQuestionSize = -1;

        if (retrievedState == State.RESULT || retrievedState == State.QUIZ) {

            retrievedScore = sharedPreferences.getInt(getString(R.string.prefQuestionScore), -1);
            retrievedQuestionSize = sharedPreferences.getInt(getString(R.string.prefQuestionSize), -1);

            // Size must lie between 1 and QUESTIONS_SIZE_DEFAULT and score between 0 and size;
            // e.g. size 10 with score 11 is rejected.
            if (retrievedScore < 0 || retrievedQuestionSize <= 0 || retrievedQuestionSize > QuestionSet.QUESTIONS_SIZE_DEFAULT || retrievedScore > retrievedQuestionSize) {
                loadDefaultState();
                return;
            }

        }

        // create result screen state
        if (retrievedState == State.RESULT) {
            // The result screen only needs the totals, so this set is built from size and score
            // alone, without questions.
            questionSet = new QuestionSet(retrievedQuestionSize, retrievedScore);
        }

        // create quiz screen state
        if (retrievedState == State.QUIZ) {

            // check whether question position can be loaded and is within expected range
            int retrievedQuestionPosition = sharedPreferences.getInt(getString(R.string.prefQuestionPosition), -1);

            // The position must point at an existing question; a position equal to size would mean
            // the quiz had already ended.
            if (retrievedQuestionPosition < 0 || retrievedQuestionPosition >= retrievedQuestionSize) {
                loadDefaultState();
                return;
            }

            // Nulls fill the answered slots so each restored question sits at the index it was
            // saved under; e.g. position 3 gives nulls at 0 to 2 and the first loaded question at
            // 3.
            ArrayList<Question> retrievedQuestionList = new ArrayList<>(retrievedQuestionSize);

            // fill list with empty questions up to current question
            if (retrievedQuestionPosition > 0) {
                for (int padIndex = 0; padIndex < retrievedQuestionPosition; padIndex++) {
                    retrievedQuestionList.add(null);
                }
            }

            // check whether all question keys can be loaded and are within expected range
            // create questions from loaded data
            int retrievedQuestionSelectedAnswerOption = -1;

            // Every remaining question must load completely; the first failure abandons the whole
            // quiz rather than keeping part of it.
            for (int questionIndex = retrievedQuestionPosition; questionIndex < retrievedQuestionSize; questionIndex++) {

                // check whether question type and direction keys can be loaded and are within expected range
                int retrievedQuestionTypeIndex = sharedPreferences.getInt(getString(R.string.prefQuestionType_) + questionIndex, -1);
                int retrievedQuestionDirectionIndex = sharedPreferences.getInt(getString(R.string.prefQuestionDirection_) + questionIndex, -1);

                if (retrievedQuestionTypeIndex < 0 || retrievedQuestionTypeIndex >= QuestionType.values().length ||
                        retrievedQuestionDirectionIndex < 0 || retrievedQuestionDirectionIndex >= QuestionDirection.values().length) {
                    loadDefaultState();
                    return;
                }

                QuestionType retrievedQuestionType = QuestionType.values()[retrievedQuestionTypeIndex];

                // check whether question is category, as category questions are not allowed in the set questions (should not have been saved, but playing it safe)
                if (retrievedQuestionType.isCategory()) {
                    loadDefaultState();
                    return;
                }

                QuestionDirection retrievedQuestionDirection = QuestionDirection.values()[retrievedQuestionDirectionIndex];

                // check whether question subject, text and correct answer keys can be loaded and are loaded correctly
                Object retrievedSubject = QuestionObject.getQuestionObjectSubjectByName(retrievedQuestionType.getQuestionObject(), sharedPreferences.getString(getString(R.string.prefQuestionSubject_) + questionIndex, null));

                if (retrievedSubject == null) {
                    loadDefaultState();
                    return;
                }

                String retrievedQuestionText = sharedPreferences.getString(getString(R.string.prefQuestionText_) + questionIndex, null);

                if (retrievedQuestionText == null) {
                    loadDefaultState();
                    return;
                }

                
                // check whether answer option count and selected answer option keys can be loaded and are within expected range
                int retrievedAnswerOptionCount = sharedPreferences.getInt(getString(R.string.prefQuestionAnswerOptionCount_) + questionIndex, -1);
                // The selected option is one shared key, not per question. It belongs to the
                // current question, so only that question's option count limits it.
                retrievedQuestionSelectedAnswerOption = sharedPreferences.getInt(getString(R.string.prefQuestionSelectedAnswerOption), -1);
                
                // Besides the shared selection, each question must have two to four options, the
                // counts for which drawAnswerViewImageButtons has a layout.
                if (retrievedAnswerOptionCount < 2 || retrievedAnswerOptionCount > 4 || (questionIndex == retrievedQuestionPosition && retrievedQuestionSelectedAnswerOption != -1 && (retrievedQuestionSelectedAnswerOption < 0 || retrievedQuestionSelectedAnswerOption >= retrievedAnswerOptionCount))) {
                    loadDefaultState();
                    return;
                }

                // check whether correct answer key can be loaded
                String retrievedCorrectAnswer = sharedPreferences.getString(getString(R.string.prefQuestionCorrectAnswer_) + questionIndex, null);

                if (retrievedCorrectAnswer == null) {
                    loadDefaultState();
                    return;
                }

                // check whether answer options can be loaded
                ArrayList<String> retrievedAnswerOptionList = new ArrayList<>(retrievedAnswerOptionCount);

                // Options are read back in stored order, so option indices, and with them a
                // restored selection, match the buttons as they were first drawn.
                for (int answerIndex = 0; answerIndex < retrievedAnswerOptionCount; answerIndex++) {

                    String retrievedAnswerOption = sharedPreferences.getString(getString(R.string.prefQuestionAnswerOption_) + questionIndex + "_" + answerIndex, null);

                    if (retrievedAnswerOption == null) {
                        loadDefaultState();
                        return;
                    }

                    retrievedAnswerOptionList.add(retrievedAnswerOption);

                }

                // add question to list
                retrievedQuestionList.add(new Question(retrievedQuestionType, retrievedQuestionDirection, retrievedSubject, retrievedQuestionText, new AnswerOptions(retrievedCorrectAnswer, retrievedAnswerOptionList)));

            }

            // create question set from loaded data
            questionSet = new QuestionSet(retrievedQuestionList, retrievedQuestionPosition, retrievedQuestionSize, retrievedScore);

            // restore selected answer option state
            selectedAnswerOption = retrievedQuestionSelectedAnswerOption;

        }

        // state was loaded successfully
        state = retrievedState;
        // Storage is cleared after a successful load, so the next onPause writes a fresh copy and
        // no keys from a longer earlier quiz remain.
        clearSharedPreferences();
    }

    private void clearSharedPreferences() {

        // Removes every key in this activity's preferences, including the version code, so an
        // unwritten state reads as a version mismatch next time.
        sharedPreferencesEditor.clear().commit();

    }

    /**
     * Fallback for any unreadable or stale state: stored data is dropped and the next draw shows
     * the menu.
     */
    private void loadDefaultState() {
        clearSharedPreferences();
        state = State.MENU;
    }

    /**
     * Masks the size bits of screenLayout and accepts the large and extra-large size classes, the
     * ones at or above SCREENLAYOUT_SIZE_LARGE.
     */
    public boolean isLargeScreen() {
        return (getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void initSharedPrefs() {

        // Activity-scoped preferences, so the keys written here belong to this activity alone.
        sharedPreferences = getPreferences(MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();

    }

    private void initVibrator() {

        // When the service lookup returns null, isVibratorAvailable stays false and vibrate does
        // nothing.
        if (getSystemService(VIBRATOR_SERVICE) != null) {
            vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
            isVibratorAvailable = true;
        } else {
            isVibratorAvailable = false;
        }

    }

    /**
     * Sees every touch before the views do; during a quiz, a press outside the quiz menu button
     * resets its label and cancels a pending leave-quiz confirmation.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN && state == State.QUIZ) {

            // Raw coordinates are screen based, so they are compared against the button's global
            // visible rectangle rather than its local bounds.
            Rect rect = new Rect();
            buttonQuizMenu.getGlobalVisibleRect(rect);

            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
                // When a confirmation was pending, returning true consumes the press, so that tap
                // only cancels the confirmation and does not reach the view under it.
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
     * Back returns to the menu from the categories and result screens; from the menu or a running
     * quiz it falls through to the default behavior.
     */
    @Override
    public void onBackPressed() {

        vibrate();

        switch (state) {

            case CATEGORIES:
            case RESULT:
                state = State.MENU;
                drawViews();
                break;
            default:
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
        // The fading edge hints that the category list scrolls beyond its visible rows.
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
        buttonMenuStartQuiz = (Button) findViewById(R.id.buttonMenuStartQuiz);
        buttonCategoriesBackMenu = (Button) findViewById(R.id.buttonCategoriesBackMenu);
        buttonQuizMenu = (Button) findViewById(R.id.buttonQuizMenu);
        buttonQuizNext = (Button) findViewById(R.id.buttonQuizNext);
        buttonResultMenu = (Button) findViewById(R.id.buttonResultMenu);

        checkBoxCategoryAll = (CheckBox) findViewById(R.id.checkBoxCategoriesAll);

    }

    private void setTypeFaces() {

        // Loaded once from assets and shared by the static views here, the dynamic answer buttons
        // and the category rows.
        typeFace = Typeface.createFromAsset(getAssets(), FONT);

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

        // The adapter shows every QuestionType value in enum order, so a list position equals the
        // enum ordinal, which the click handler relies on.
        adapter = new CategoriesAdapter(this, QuestionType.values());
        listViewCategories.setAdapter(adapter);

        listViewCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                QuestionType questionType = QuestionType.values()[position];
                vibrate();

                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxCategory);
                // The new value is derived from the enum, not from the checkbox, so enum and row
                // agree even if the row was redrawn in between.
                boolean isCheckedToggle = !questionType.isChecked();

                questionType.check(isCheckedToggle);
                checkBox.setChecked(isCheckedToggle);

                // A category row sets all its members to its new value; a member row instead lets
                // the category's own flag be updated from its members.
                if (questionType.isCategory()) {
                    QuestionType.checkAllCategory(questionType.getCategory(), isCheckedToggle);
                } else {
                    QuestionType.checkCategoryIfNecessary(questionType.getCategory());
                }

                // Unchecking any row clears the "all" box. Checking one sets it only when every
                // type now has the same value, which is then the value just toggled.
                if (!isCheckedToggle || QuestionType.areAllCheckedValuesSame()) {
                    checkBoxCategoryAll.setChecked(isCheckedToggle);
                }

                // Other rows, such as the category header or its members, may have changed too, so
                // the whole list is redrawn.
                adapter.notifyDataSetChanged();

            }

        });
    }

    private void getNewQuestionSet() {

         // Replaces any previous set, so an earlier quiz's score and position are dropped.
         questionSet = new QuestionSet();

    }

    private void vibrate() {

        if (isVibratorAvailable) {
            // The values work out to 10, 0, 0 and 10 milliseconds, read as alternating off and on
            // times: a 10 ms wait, a 0 ms buzz, a 0 ms pause and a 10 ms buzz.
            long[] pattern = {   // zip vibration
                    500 / 50,
                    0 / 50,
                    0 / 50,
                    500 / 50
            };
            // A repeat index of -1 plays the pattern once.
            vibrator.vibrate(pattern, -1);
        }

    }

    private void drawViews() {

        // Every screen is hidden first, so only the layout chosen by state is visible afterwards.
        hideAllViews();

        switch (state) {

            case MENU :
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

    /**
     * Order matters: the answer buttons must exist before setUpSelectedAnswerOption disables or
     * recolors them.
     */
    private void drawQuizView() {

        linearLayoutQuiz.setVisibility(View.VISIBLE);
        drawStatusView();
        drawQuestionView();
        drawAnswerView();
        setUpSelectedAnswerOption();

    }

    private void drawStatusView() {

        // The position is zero based, so one is added for display, e.g. position 0 of 10 shows
        // Question 1/10.
        textViewStatusQuestion.setText("Question " + (questionSet.getQuestionPosition() + 1) + "/" + questionSet.getQuestionSize());
        textViewStatusScore.setText("Score " + questionSet.getScore());

    }

    private void drawQuestionView() {

        Question question = questionSet.getCurrentQuestion();

        QuestionType questionType = question.getQuestionType();
        boolean isDescriptionObject = question.getQuestionDirection() ==  QuestionDirection.DESCRIPTION_OBJECT;
        // A symbol picture is shown with the question only when the direction is
        // DESCRIPTION_OBJECT and the type is one of the six symbol types; other questions are text
        // only.
        boolean isSymbolInQuestion = isDescriptionObject &&
                (questionType == QuestionType.ZODIAC_SYMBOL ||
                 questionType == QuestionType.PLANET_SYMBOL ||
                 questionType == QuestionType.ASPECT_SYMBOL ||
                 questionType == QuestionType.ELEMENT_SYMBOL ||
                 questionType == QuestionType.QUALITY_SYMBOL ||
                 questionType == QuestionType.PLANET_OTHER_SYMBOL);

        textViewQuestion.setText(question.getQuestionText());
        // The image is hidden first, so a previous question's symbol does not stay on screen.
        imageViewQuestion.setVisibility(View.GONE);

        if (isSymbolInQuestion) {

            imageViewQuestion.setVisibility(View.VISIBLE);

            if (questionType == QuestionType.ZODIAC_SYMBOL) {
                // Each branch casts the subject to the class matching the question type, so a
                // question's subject must be of that class or the cast throws.
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((ZodiacSign) question.getSubject()).getName()));
            } else if (questionType == QuestionType.PLANET_SYMBOL) {
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((Planet) question.getSubject()).getName()));
            } else if (questionType == QuestionType.ASPECT_SYMBOL) {
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((Aspect) question.getSubject()).getName()));
            } else if (questionType == QuestionType.ELEMENT_SYMBOL) {
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((Element) question.getSubject()).getName()));
            } else if (questionType == QuestionType.QUALITY_SYMBOL) {
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((Quality) question.getSubject()).getName()));
            } else if (questionType == QuestionType.PLANET_OTHER_SYMBOL) {
                imageViewQuestion.setImageResource(getSymbolResource(questionType.getQuestionObject(), ((OtherCelestialObject) question.getSubject()).getName()));
            }

        }

    }

    /**
     * Maps a subject name to its drawable in two steps, name to selector and selector to resource;
     * a name or object kind that is not listed leaves the result at -1.
     */
    private int getSymbolResource(QuestionObject questionObject, String name) {

        int selector = -1;
        int resId = -1;

        if (questionObject == QuestionObject.ZODIAC) {


            // Matching is exact and case sensitive, so names must equal the subjects' names
            // character for character, including spaces and slashes.
            switch (name) {
                case "Aries":
                    selector = 0;
                    break;
                case "Taurus":
                    selector = 1;
                    break;
                case "Gemini":
                    selector = 2;
                    break;
                case "Cancer":
                    selector = 3;
                    break;
                case "Leo":
                    selector = 4;
                    break;
                case "Virgo":
                    selector = 5;
                    break;
                case "Libra":
                    selector = 6;
                    break;
                case "Scorpio":
                    selector = 7;
                    break;
                case "Sagittarius":
                    selector = 8;
                    break;
                case "Capricorn":
                    selector = 9;
                    break;
                case "Aquarius":
                    selector = 10;
                    break;
                case "Pisces":
                    selector = 11;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.aries;
                    break;
                case 1:
                    resId = R.drawable.taurus;
                    break;
                case 2:
                    resId = R.drawable.gemini;
                    break;
                case 3:
                    resId = R.drawable.cancer;
                    break;
                case 4:
                    resId = R.drawable.leo;
                    break;
                case 5:
                    resId = R.drawable.virgo;
                    break;
                case 6:
                    resId = R.drawable.libra;
                    break;
                case 7:
                    resId = R.drawable.scorpio;
                    break;
                case 8:
                    resId = R.drawable.sagittarius;
                    break;
                case 9:
                    resId = R.drawable.capricorn;
                    break;
                case 10:
                    resId = R.drawable.aquarius;
                    break;
                case 11:
                    resId = R.drawable.pisces;
                    break;
            }

        } else if (questionObject == QuestionObject.PLANET) {

            switch (name) {
                case "Sun":
                    selector = 0;
                    break;
                case "Moon":
                    selector = 1;
                    break;
                case "Mercury":
                    selector = 2;
                    break;
                case "Venus":
                    selector = 3;
                    break;
                case "Mars":
                    selector = 4;
                    break;
                case "Jupiter":
                    selector = 5;
                    break;
                case "Saturn":
                    selector = 6;
                    break;
                case "Uranus":
                    selector = 7;
                    break;
                case "Neptune":
                    selector = 8;
                    break;
                case "Pluto":
                    selector = 9;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.sun;
                    break;
                case 1:
                    resId = R.drawable.moon;
                    break;
                case 2:
                    resId = R.drawable.mercury;
                    break;
                case 3:
                    resId = R.drawable.venus;
                    break;
                case 4:
                    resId = R.drawable.mars;
                    break;
                case 5:
                    resId = R.drawable.jupiter;
                    break;
                case 6:
                    resId = R.drawable.saturn;
                    break;
                case 7:
                    resId = R.drawable.uranus;
                    break;
                case 8:
                    resId = R.drawable.neptune;
                    break;
                case 9:
                    resId = R.drawable.pluto;
                    break;
            }

        } else if (questionObject == QuestionObject.ASPECT) {

            switch (name) {
                case "Conjunction":
                    selector = 0;
                    break;
                case "Sextile":
                    selector = 1;
                    break;
                case "Square":
                    selector = 2;
                    break;
                case "Trine":
                    selector = 3;
                    break;
                case "Opposition":
                    selector = 4;
                    break;
                case "Semi-sextile":
                    selector = 5;
                    break;
                case "Semi-square":
                    selector = 6;
                    break;
                case "Sesqui-square / Sesqui-quadrate":
                    selector = 7;
                    break;
                case "Quincunx / Inconjunct":
                    selector = 8;
                    break;
                case "Quintile":
                    selector = 9;
                    break;
                case "Bi-quintile":
                    selector = 10;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.conjunction;
                    break;
                case 1:
                    resId = R.drawable.sextile;
                    break;
                case 2:
                    resId = R.drawable.square;
                    break;
                case 3:
                    resId = R.drawable.trine;
                    break;
                case 4:
                    resId = R.drawable.opposition;
                    break;
                case 5:
                    resId = R.drawable.semi_sextile;
                    break;
                case 6:
                    resId = R.drawable.semi_square;
                    break;
                case 7:
                    resId = R.drawable.sesqui_square;
                    break;
                case 8:
                    resId = R.drawable.quincunx;
                    break;
                case 9:
                    resId = R.drawable.quintile;
                    break;
                case 10:
                    resId = R.drawable.bi_quintile;
                    break;
            }

        } else if (questionObject == QuestionObject.ELEMENT) {

            switch (name) {
                case "Air":
                    selector = 0;
                    break;
                case "Earth":
                    selector = 1;
                    break;
                case "Fire":
                    selector = 2;
                    break;
                case "Water":
                    selector = 3;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.air;
                    break;
                case 1:
                    resId = R.drawable.earth;
                    break;
                case 2:
                    resId = R.drawable.fire;
                    break;
                case 3:
                    resId = R.drawable.water;
                    break;
            }

        } else if (questionObject == QuestionObject.QUALITY) {

            switch (name) {
                case "Fixed":
                    selector = 0;
                    break;
                case "Cardinal":
                    selector = 1;
                    break;
                case "Mutable":
                    selector = 2;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.fixed;
                    break;
                case 1:
                    resId = R.drawable.cardinal;
                    break;
                case 2:
                    resId = R.drawable.mutable;
                    break;
            }

        } else if (questionObject == QuestionObject.OTHER_CELESTIAL_OBJECT) {

            switch (name) {
                case "Ceres":
                    selector = 0;
                    break;
                case "Chiron":
                    selector = 1;
                    break;
                case "Pallas Athena":
                    selector = 2;
                    break;
                case "Juno":
                    selector = 3;
                    break;
                case "Vesta":
                    selector = 4;
                    break;
                // Earth also appears under ELEMENT; the object kind decides the drawable, e.g.
                // Earth as an element gives earth and as a celestial object gives earth_planet.
                case "Earth":
                    selector = 5;
                    break;
                case "North Node":
                    selector = 6;
                    break;
                case "South Node":
                    selector = 7;
                    break;
            }

            switch (selector) {
                case 0:
                    resId = R.drawable.ceres;
                    break;
                case 1:
                    resId = R.drawable.chiron;
                    break;
                case 2:
                    resId = R.drawable.pallas;
                    break;
                case 3:
                    resId = R.drawable.juno;
                    break;
                case 4:
                    resId = R.drawable.vesta;
                    break;
                case 5:
                    resId = R.drawable.earth_planet;
                    break;
                case 6:
                    resId = R.drawable.north_node;
                    break;
                case 7:
                    resId = R.drawable.south_node;
                    break;
            }

        }

        return resId;
    }

    /**
     * Clears all three answer containers and the old view list before building the new buttons;
     * Next stays disabled until an answer is chosen.
     */
    private void drawAnswerView() {

        Question question = questionSet.getCurrentQuestion();
        QuestionType questionType = question.getQuestionType();

        boolean isObjectDescription = question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION;
        // Symbol pictures become the answer buttons only for OBJECT_DESCRIPTION with a symbol
        // type, the opposite direction from the one drawQuestionView uses for its picture.
        boolean isSymbolInAnswer = isObjectDescription &&
                (questionType == QuestionType.ZODIAC_SYMBOL ||
                 questionType == QuestionType.PLANET_SYMBOL ||
                 questionType == QuestionType.ASPECT_SYMBOL ||
                 questionType == QuestionType.ELEMENT_SYMBOL ||
                 questionType == QuestionType.QUALITY_SYMBOL ||
                 questionType == QuestionType.PLANET_OTHER_SYMBOL);

        linearLayoutAnswerOptionsVerticalColumn.removeAllViews();
        linearLayoutAnswerOptions1stHorizontalRow.removeAllViews();
        linearLayoutAnswerOptions2ndHorizontalRow.removeAllViews();

        linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.GONE);
        linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.GONE);
        linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.GONE);

        answerOptionViews = null;

        if (isSymbolInAnswer) {
            drawAnswerViewImageButtons(question.getAnswerOptions().getAnswerList());
        } else {
            drawAnswerViewTextButtons(question.getAnswerOptions().getAnswerList());
        }

        enableButton(buttonQuizNext, false);

    }

    /**
     * Builds one full-width text button per option in the column, in list order, each with a top
     * margin that separates it from the one above.
     */
    private void drawAnswerViewTextButtons(ArrayList<String> answerList) {

        linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);

        int buttonSeqNr = 0;

        answerOptionViews = new ArrayList<>(answerList.size());

        for (String option : answerList) {

            Button newButton = new Button(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin;

            if (isTablet) {
                margin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
            } else {
                margin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
            }

            params.setMargins(0, margin, 0, 0);
            newButton.setLayoutParams(params);

            // The id encodes the option index for answerOptionButtonClicked.
            newButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);

            newButton.setTextColor(getResources().getColor(R.color.text_icons_color));

            newButton.setText(option);

            newButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answerOptionButtonClicked(view);

                }
            });

            newButton.setBackgroundResource(R.drawable.answer_option_button_shape);
            newButton.setTypeface(typeFace);
            newButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            float textSize;

            if (isTablet) {
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_answer_tablet);
            } else {
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_answer_phone);
            }

            // The 16 sp size set above is replaced here by the pixel size from the tablet or phone
            // dimension, which is the size that remains.
            newButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            linearLayoutAnswerOptionsVerticalColumn.addView(newButton);

            answerOptionViews.add(newButton);

            buttonSeqNr++;

        }

    }

    /**
     * Three options are stacked in the column; two fill the first row; four fill two rows, options
     * 0 and 1 on the first and 2 and 3 on the second.
     */
    private void drawAnswerViewImageButtons(ArrayList<String> answerList) {

        QuestionObject thisQuestionObject = questionSet.getCurrentQuestion().getQuestionObject();
        int answerListSize = answerList.size();

        if (answerListSize == 3) {
            linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);
        } else {
            linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.VISIBLE);
            if (answerListSize == 4) {
                linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.VISIBLE);
            }
        }

        int buttonSeqNr = 0;

        answerOptionViews = new ArrayList<>(answerList.size());

        for (String option : answerList) {

            ImageButton newImageButton = new ImageButton(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Weight 1 makes buttons in a row share its width equally, so two buttons each take
            // half.
            params.weight = 1.0f;

            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;

            // In the column each button gets a top margin; in rows the left-hand buttons, numbers
            // 0 and 2, get a right margin instead to separate them from their neighbor.
            if (answerListSize == 3) {

                if (isTablet) {
                    topMargin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
                } else {
                    topMargin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
                }

            }

            if (answerListSize != 3 && (buttonSeqNr == 0 || buttonSeqNr == 2)) {

                if (isTablet) {
                    rightMargin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
                } else {
                    rightMargin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
                }

            }

            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

            newImageButton.setLayoutParams(params);

            newImageButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);

            // Options here are subject names, so the same lookup as the question image turns each
            // into its symbol.
            newImageButton.setImageResource(getSymbolResource(thisQuestionObject, option));

            newImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    answerOptionButtonClicked(view);

                }
            });

            newImageButton.setBackgroundResource(R.drawable.answer_option_button_shape);

            if (answerListSize == 3) {
                linearLayoutAnswerOptionsVerticalColumn.addView(newImageButton);
            } else {
                // Sequence numbers 0 and 1 go to the first row, 2 and 3 to the second.
                if (buttonSeqNr <= 1) {
                    linearLayoutAnswerOptions1stHorizontalRow.addView(newImageButton);
                } else {
                    linearLayoutAnswerOptions2ndHorizontalRow.addView(newImageButton);
                }
            }

            answerOptionViews.add(newImageButton);

            buttonSeqNr++;

        }

    }

    private void drawResultView() {

        linearLayoutResult.setVisibility(View.VISIBLE);

        // The level name and description are both looked up from the same percentage shown in the
        // score line.
        int percentage = questionSet.getPercentage();

        textViewResultScore.setText("Your score is " + questionSet.getScore() + "/" + questionSet.getQuestionSize() + " (" + percentage + "%)");
        textViewResultLevel.setText(ResultLevel.getLevel(percentage).getName());
        textViewResultDescription.setText(ResultLevel.getLevel(percentage).getDescription());

    }

    /**
     * Reapplies the outcome of an already chosen option after a redraw, e.g. after resume; unlike
     * a click it does not add to the score, which was counted when the option was tapped.
     */
    private void setUpSelectedAnswerOption() {

        if (selectedAnswerOption == -1) {
            enableButton(buttonQuizNext, false);
        } else {

            makeAnswerOptionViewsUnClickable();
            enableButton(buttonQuizNext, true);

            Question question = questionSet.getCurrentQuestion();

            // Correctness is decided by comparing option text with the answer text, not by
            // position.
            if (question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())) {
                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            } else {

                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_red);

                // On a wrong choice the first option whose text equals the answer is marked yellow
                // as the right one.
                for (int optionIndex = 0; optionIndex < question.getAnswerOptions().getAnswerList().size(); optionIndex++) {
                    if (question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(optionIndex))) {
                        answerOptionViews.get(optionIndex).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                        break;
                    }
                }

            }

        }

    }

    /**
     * Handles a tap on any answer button: it blocks further taps, records the index from the view
     * id, scores a correct answer, colors the buttons and enables Next.
     */
    private void answerOptionButtonClicked(View v) {

        vibrate();

        // Buttons become unclickable first, so a second tap cannot score the same question again.
        makeAnswerOptionViewsUnClickable();

        selectedAnswerOption = v.getId() - ANSWER_BUTTON_ID_PREFIX;

        Question question = questionSet.getCurrentQuestion();

        if (question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())) {
            answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            questionSet.incrementScore();
        } else {

            v.setBackgroundResource(R.drawable.answer_option_button_shape_red);

            for (int optionIndex = 0; optionIndex < question.getAnswerOptions().getAnswerList().size(); optionIndex++) {
                if (question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(optionIndex))) {
                    answerOptionViews.get(optionIndex).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                    break;
                }
            }

        }

        enableButton(buttonQuizNext, true);
        // The status line is redrawn so a correct answer shows in the score at once.
        drawStatusView();

    }

    private void makeAnswerOptionViewsUnClickable() {

        for (View view : answerOptionViews) {
            view.setClickable(false);
        }

    }

    /**
     * Moves to the next question; once the position reaches the size, e.g. 10 of 10, the state
     * becomes RESULT and drawViews shows the result screen instead.
     */
    public void buttonNextClicked(View view) {

        vibrate();
        // Resetting the selection lets the next question's freshly built buttons start unanswered.
        selectedAnswerOption = -1;
        questionSet.incrementQuestionPosition();

        if (questionSet.getQuestionPosition() >= questionSet.getQuestionSize()) {
            state = State.RESULT;
        }

        enableButton(buttonQuizNext, false);

        drawViews();

    }

    /**
     * Starts a new quiz from the menu with a new question set and no selected option.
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
     * Two-tap confirmation: the first tap changes the label and arms the exit, the second returns
     * to the menu; dispatchTouchEvent disarms it on a press elsewhere.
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
     * Reads the box after the tap has toggled it and copies that value to every QuestionType
     * before redrawing the list.
     */
    public void checkBoxAllClicked(View v) {

        vibrate();

        boolean isChecked = checkBoxCategoryAll.isChecked();
        QuestionType.checkAll(isChecked);
        adapter.notifyDataSetChanged();

    }

    /**
     * Swaps the background with the enabled flag so a disabled button also looks disabled.
     */
    private void enableButton(Button button, boolean enabled) {

        button.setEnabled(enabled);

        if (enabled) {
            button.setBackgroundResource(R.drawable.general_button);
        } else {
            button.setBackgroundResource(R.drawable.general_button_disabled);
        }

    }

    public static boolean isPaidVersion() {
        return isPaidVersion;
    }

    /**
     * Draws one row per QuestionType with name, optional description and checkbox; category rows
     * get a dark background and yellow title.
     */
    private class CategoriesAdapter extends ArrayAdapter<QuestionType> {

        QuestionType[] questionTypes;
        Context context;

        public CategoriesAdapter(Context context, QuestionType[] questionTypes) {
            super(context, R.layout.row, questionTypes);

            this.questionTypes = questionTypes;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call, ignoring convertView, so the category styling
            // set below never carries over to a member row.
            View view = ((Activity)context).getLayoutInflater().inflate(R.layout.row, parent, false);

            QuestionType questionType = questionTypes[position];

            TextView categoryName = (TextView) view.findViewById(R.id.textViewCategory);
            TextView categorySubName = (TextView) view.findViewById(R.id.textViewCategorySub);
            CheckBox categoryCheckbox = (CheckBox) view.findViewById(R.id.checkBoxCategory);

            categoryName.setTypeface(typeFace);
            categorySubName.setTypeface(typeFace);

            if (questionType.isCategory()) {
                view.setBackgroundColor(getResources().getColor(R.color.dark_primary_color));
                categoryName.setTextColor(getResources().getColor(R.color.yellow_color));
            }

            categoryName.setText(questionType.getName());

            // Types without a description hide the second line.
            if (questionType.getDescription() != null) {
                categorySubName.setText(questionType.getDescription());
            } else {
                categorySubName.setVisibility(View.GONE);
            }

            // The checkbox mirrors the enum flag, which is why clicks and the all box update the
            // enum and then call notifyDataSetChanged.
            categoryCheckbox.setChecked(questionType.isChecked());

            return view;

        }

    }

}
