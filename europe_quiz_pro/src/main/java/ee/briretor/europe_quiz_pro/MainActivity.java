/*
 * Runs a single-screen geography quiz that switches between four panels (menu, category selection,
 * quiz and result) by hiding all of them and showing the one that matches the current State.
 * Starting a quiz builds a QuestionSet, and each question is drawn as text or a scaled symbol
 * bitmap with one answer button per option. The chosen option index and the score live in fields
 * shared by the drawing and click methods. onPause writes the whole quiz position into
 * SharedPreferences, and onResume restores and checks it before drawing, falling back to the menu
 * whenever any saved value is missing or out of range. Initialisation must run in onCreate order
 * (views, then fonts, then the category list) because later steps use fields set by earlier ones.
 */
package ee.briretor.europe_quiz_pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ee.briretor.europe_quiz_pro.european.Country;
import ee.briretor.europe_quiz_pro.european.Territory;

import java.util.ArrayList;

/**
 * Holds all quiz state in fields rather than in the Bundle, so surviving a restart depends only on
 * the saveAppState and loadAppState pair.
 */
public class MainActivity extends Activity{

    /**
     * Stored with the saved state; on load, any stored value that differs from this (including the
     * -1 read on first run) throws away everything saved and starts at the menu.
     */
    private final int APP_VERSION_CODE = 1;

	private Typeface typeFace;
	private Vibrator vibrator;
	private QuestionSet questionSet;
	/**
	 * Index of the option picked for the current question, or -1 while the question is still
	 * unanswered; it is reset to -1 whenever a new question or quiz starts.
	 */
	private int selectedAnswerOption = -1;
    /**
     * Added to each answer button's position to form its view id, so a click handler can recover
     * the option index by subtracting it, e.g. id 100002 gives option 2.
     */
    private final int ANSWER_BUTTON_ID_PREFIX = 100000;
    private final String FONT = "fonts/Average-Regular.ttf";
	private CategoriesAdapter adapter;

	/**
	 * Selects which panel drawViews shows; its enum ordinal is what gets persisted, so reordering
	 * State constants changes the meaning of saved data.
	 */
	private State state;

	private LinearLayout linearLayoutMenu;
	private LinearLayout linearLayoutCategories;
	private LinearLayout linearLayoutQuiz;
	private LinearLayout linearLayoutResult;

	/**
	 * True for large or extra-large screens; it chooses the tablet dimensions and lets the screen
	 * rotate, while other devices are locked to portrait.
	 */
	private boolean isTablet;
	private boolean isVibratorAvailable;

    // Shared preferences
    private SharedPreferences sharedPreferences;
    /**
     * One editor is kept for the activity's lifetime and reused for every save and clear.
     */
    private Editor sharedPreferencesEditor;

	// Views
    // Categories
	private TextView textViewCategoriesLabel;
	private ListView listViewCategories;
    private CheckBox checkBoxCategoryAll;
	// Quiz
    private TextView textViewStatusQuestion;
    private TextView textViewStatusScore;
    private TextView textViewQuestion;
    private ImageView imageViewQuestion;
	private LinearLayout linearLayoutAnswerOptionsVerticalColumn;
	private LinearLayout linearLayoutAnswerOptions1stHorizontalRow;
	private LinearLayout linearLayoutAnswerOptions2ndHorizontalRow;
	/**
	 * Answer buttons of the current question in option order, so index i here matches option i of
	 * the question's answer list.
	 */
	private ArrayList<View> answerOptionViews;
	// Result
	private TextView textViewResultScore;
	private TextView textViewResultLevel;
	private TextView textViewResultDescription;

	private Button buttonMenuCategories;
    private Button buttonMenuStartQuiz;
	private Button buttonMenuRate;
	private Button buttonMenuOtherApps;
	private Button buttonCategoriesBackMenu;
	private Button buttonQuizMenu;
	private Button buttonQuizNext;
	private Button buttonResultMenu;
	// Variable for controlling whether it is first press to quiz cancel button or confirmation press
	private boolean isCancelQuizFirstClick = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Orientation is decided before the content view is set, so phones inflate the layout
		// directly in portrait.
		super.onCreate(savedInstanceState);

        // Check if screen is large. If not, switch to portrait mode and set non-scaled layout options
        isTablet = isLargeScreen();
        if(!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		// Everything below finds or styles views from this layout, so it has to be inflated first.
		setContentView(R.layout.activity_main);

        // Initialize vibrator
        initVibrator();

        // Initialize shared preferences
        initSharedPrefs();

		// Initialize views
		initViews();
		// Set fonts
		setTypeFaces();
		// Fill and define actions for Categories
		setUpCategories();
	}

	@Override
	protected void onResume() {
		super.onResume(); 
		// Read game state and draw views
        loadAppState();
		// loadAppState always assigns state (either the restored value or MENU), which drawViews
		// needs before it can choose a panel.
		drawViews();
	}

    @Override
    protected void onPause() {
        // Saving on every pause means an interrupted quiz can be resumed at the question that was
        // showing.
        super.onPause();
        // Save game state
        saveAppState();
    }

    /**
     * Writes a flat key/value snapshot: each per-question key is a string-resource prefix followed
     * by the question index, and option keys add "_" and the option index, e.g. question 3, option
     * 1 becomes prefix + "3_1".
     */
    private void saveAppState() {
        // Save App version code
        sharedPreferencesEditor.putInt(getString(R.string.prefAppVersionCode), APP_VERSION_CODE);
        // Save App game state
        sharedPreferencesEditor.putInt(getString(R.string.prefState), state.ordinal());
        // Save checkbox states
        sharedPreferencesEditor.putBoolean(getString(R.string.prefCheckboxAll), checkBoxCategoryAll.isChecked());
        // Checkbox keys are numbered by the position of the QuestionType in values(), so loading
        // reads them back in the same order.
        int questionTypeCounter = 0;
        String prefCheckbox = getString(R.string.prefCheckbox_);
        for(QuestionType questionType:QuestionType.values()){
            sharedPreferencesEditor.putBoolean(prefCheckbox + questionTypeCounter, questionType.isChecked());
            questionTypeCounter++;
        }
        // Save question set state if game state is quiz
        if(state == State.QUIZ) {
            // Save current question position
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionPosition), questionSet.getQuestionPosition());
            // Save whole question set after current question position
            for(int questionCounter = questionSet.getQuestionPosition(); questionCounter < questionSet.getQuestionSize(); questionCounter++) {
                // Only questions from the current position onward are written, because answered
                // ones are never shown again; loading fills the earlier slots with nulls.
                Question question = questionSet.getQuestionAt(questionCounter);
                ArrayList<String> answerOptionList = question.getAnswerOptions().getAnswerList();
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionType_) + questionCounter, question.getQuestionType().ordinal());
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionDirection_) + questionCounter, question.getQuestionDirection().ordinal());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionSubject_) + questionCounter, question.getSubjectName());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionText_) + questionCounter, question.getQuestionText());
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionAnswerOptionCount_) + questionCounter, answerOptionList.size());
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionCorrectAnswer_) + questionCounter, question.getAnswerOptions().getAnswer());
                for(int answerOptionCounter = 0; answerOptionCounter < answerOptionList.size(); answerOptionCounter++) {
                    sharedPreferencesEditor.putString(getString(R.string.prefQuestionAnswerOption_) + questionCounter + "_" + answerOptionCounter, answerOptionList.get(answerOptionCounter));
                }
            }
            // Save selected answer option
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSelectedAnswerOption), selectedAnswerOption);
        }
        // The result screen needs only the score and question count, so these are saved for both
        // QUIZ and RESULT and are also used to validate a restored quiz.
        if(state == State.QUIZ || state == State.RESULT) {
            // Save score and question size
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionScore), questionSet.getScore());
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSize), questionSet.getQuestionSize());
        }

        // commit writes synchronously before onPause returns.
        sharedPreferencesEditor.commit();
    }

    /**
     * Restores in stages (version, state, checkboxes, score and size, then each remaining
     * question) and abandons the whole restore for the menu as soon as any value is missing or out
     * of range, so a partly restored quiz is never shown.
     */
    private void loadAppState() {
        // If this is the first time program is run or App version code has changed, load default state and don't care about any other state
        if(APP_VERSION_CODE != sharedPreferences.getInt(getString(R.string.prefAppVersionCode), -1)) {
            loadDefaultState();
            return;
        }
        // App game state
        int stateNr = sharedPreferences.getInt(getString(R.string.prefState), -1);
        // If state corresponds to none of possible values, load default state
        if(stateNr < 0 || stateNr >= State.values().length) {
            loadDefaultState();
            return;
        }
        // stateNr has been range-checked against State.values(), so this index cannot go out of
        // bounds.
        State stateLoad = State.values()[stateNr];
        // Load checkbox states
        String prefCheckbox = getString(R.string.prefCheckbox_);
        int questionTypeCounter = 0;
        for(QuestionType questionType:QuestionType.values()){
            // A missing checkbox key reads as false, leaving that type unchecked.
            questionType.check(sharedPreferences.getBoolean(prefCheckbox + questionTypeCounter, false));
            questionTypeCounter++;
        }
        checkBoxCategoryAll.setChecked(sharedPreferences.getBoolean(getString(R.string.prefCheckboxAll), false));
        // If state is quiz or result, load value of final score and question size for checking if it is correct
        int loadScore = -1;
        int loadQuestionSize = -1;
        // Valid data means 0 <= score <= size and 1 <= size <= QuestionSet.QUESTIONS_SIZE_DEFAULT;
        // for example score 7 with size 5 fails and resets to the menu.
        if(stateLoad == State.RESULT || stateLoad == State.QUIZ) {
            loadScore = sharedPreferences.getInt(getString(R.string.prefQuestionScore), -1);
            loadQuestionSize = sharedPreferences.getInt(getString(R.string.prefQuestionSize), -1);
            if(loadScore < 0 || loadQuestionSize <= 0 || loadQuestionSize > QuestionSet.QUESTIONS_SIZE_DEFAULT || loadScore > loadQuestionSize){
                loadDefaultState();
                return;
            }
        }
        // If state is result, create new question set with final score and question size. Don't load any question objects.
        if(stateLoad == State.RESULT) {
            // A result-only set holds just the totals, which is all drawResultView reads.
            questionSet = new QuestionSet(loadQuestionSize, loadScore);
        }
        // If state is quiz, restore current question position, whole question set after current question position and selected answer option
        if(stateLoad == State.QUIZ) {
            // Load current question position
            int loadQuestionPosition = sharedPreferences.getInt(getString(R.string.prefQuestionPosition), -1);
            // Check that question position is not out of bounds
            if(loadQuestionPosition < 0 || loadQuestionPosition >= loadQuestionSize){
                // The position has to point at an unanswered question, i.e. be in 0..size-1;
                // position equal to size would mean the quiz had already ended.
                loadDefaultState();
                return;
            }
            // Create list of questions
            ArrayList<Question> questionList = new ArrayList<Question>(loadQuestionSize);
            // Fill question list with null values up to current question
            if(loadQuestionPosition > 0){
                // Placeholders keep the list index equal to the question number, e.g. position 3
                // of 10 gives nulls at 0..2 and loaded questions at 3..9.
                for (int questionCounter = 0; questionCounter < loadQuestionPosition; questionCounter++) {
                    questionList.add(null);
                }
            }
            // Load question set starting with current question
            int loadQuestionSelectedAnswerOption = -1;
            // Each question must pass all of its checks; the first failure resets to the menu and
            // discards the questions loaded so far.
            for(int questionCounter = loadQuestionPosition; questionCounter < loadQuestionSize; questionCounter++) {
                int loadQuestionTypeOrd = sharedPreferences.getInt(getString(R.string.prefQuestionType_) + questionCounter, -1);
                int loadQuestionDirectionOrd = sharedPreferences.getInt(getString(R.string.prefQuestionDirection_) + questionCounter, -1);
                if(loadQuestionTypeOrd < 0 || loadQuestionTypeOrd >= QuestionType.values().length || loadQuestionDirectionOrd < 0 || loadQuestionDirectionOrd >= QuestionDirection.values().length ) {
                    loadDefaultState();
                    return;
                }
                QuestionType loadQuestionType = QuestionType.values()[loadQuestionTypeOrd];
                QuestionDirection loadQuestionDirection = QuestionDirection.values()[loadQuestionDirectionOrd];
                // If question type is category then terminate
                if(loadQuestionType.isCategory()){
                    loadDefaultState();
                    return;
                }
                // Load question subject
                Object loadQuestionSubject = QuestionObject.getQuestionObjectSubjectByName(loadQuestionType.getQuestionObject(), sharedPreferences.getString(getString(R.string.prefQuestionSubject_) + questionCounter, null));
                // The subject is looked up again by its saved name, so a name that no longer
                // matches any known object makes the whole restore fail.
                if(loadQuestionSubject == null) {
                    loadDefaultState();
                    return;
                }
                String loadQuestionText = sharedPreferences.getString(getString(R.string.prefQuestionText_) + questionCounter, null);
                if(loadQuestionText == null) {
                    loadDefaultState();
                    return;
                }
                int loadQuestionNrOfAnswerOptions = sharedPreferences.getInt(getString(R.string.prefQuestionAnswerOptionCount_) + questionCounter, -1);
                // There is one selected-option key for the whole set. It belongs to the current
                // question, so only that question's option count limits it.
                loadQuestionSelectedAnswerOption = sharedPreferences.getInt(getString(R.string.prefQuestionSelectedAnswerOption), -1);
                // Allowed option counts are 2 to 4, matching the button layouts drawn for the
                // quiz; the saved selection is checked only on the current question, where -1 or
                // 0..count-1 is accepted.
                if(loadQuestionNrOfAnswerOptions < 2 || loadQuestionNrOfAnswerOptions > 4 ||
                        (questionCounter == loadQuestionPosition && loadQuestionSelectedAnswerOption != -1 && (loadQuestionSelectedAnswerOption < 0 || loadQuestionSelectedAnswerOption >= loadQuestionNrOfAnswerOptions)) ) {
                    loadDefaultState();
                    return;
                }
                String loadQuestionCorrectAnswer = sharedPreferences.getString(getString(R.string.prefQuestionCorrectAnswer_) + questionCounter, null);
                if(loadQuestionCorrectAnswer == null) {
                    loadDefaultState();
                    return;
                }
                // Load answer options
                ArrayList<String> loadQuestionAnswerOptionList = new ArrayList<String>(loadQuestionNrOfAnswerOptions);
                for(int answerOptionCounter = 0; answerOptionCounter < loadQuestionNrOfAnswerOptions; answerOptionCounter++) {
                    String loadQuestionAnswerOption = sharedPreferences.getString(getString(R.string.prefQuestionAnswerOption_) + questionCounter + "_" + answerOptionCounter, null);
                    if(loadQuestionAnswerOption == null) {
                        loadDefaultState();
                        return;
                    }
                    loadQuestionAnswerOptionList.add(loadQuestionAnswerOption);
                }
                // The rebuilt question uses the saved option order, so a restored selection index
                // points at the same option as before.
                Question question = new Question(loadQuestionType, loadQuestionDirection, loadQuestionSubject, loadQuestionText, new AnswerOptions(loadQuestionCorrectAnswer, loadQuestionAnswerOptionList));
                questionList.add(question);
            }
            // The score is restored as saved, so setUpSelectedAnswerOption redraws an answered
            // question without counting it a second time.
            questionSet = new QuestionSet(questionList, loadQuestionPosition, loadQuestionSize, loadScore);
            selectedAnswerOption = loadQuestionSelectedAnswerOption;
        }
        // Else if state is menu or categories don't do anything
        state = stateLoad;
        // Clear shared preferences
        clearSharedPreferences();
    }

    private void clearSharedPreferences() {
        // Erases every key this activity stored; after a successful restore the data lives only in
        // fields until the next onPause writes it again.
        sharedPreferencesEditor.clear().commit();
    }

    /**
     * Clearing first ensures stale keys from an invalid or older snapshot are not read on a later
     * launch.
     */
    private void loadDefaultState(){
        clearSharedPreferences();
        state = State.MENU;
    }

    public boolean isLargeScreen()
    {
        // Masks out the screen-size bits and compares them with LARGE, so LARGE and XLARGE count
        // as tablets while SMALL and NORMAL do not.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void initSharedPrefs() {
        // getPreferences gives a preferences file private to this activity.
        sharedPreferences = getPreferences(MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
    }

    private void initVibrator(){
        // When no vibrator service is returned, vibrate() turns into a no-op rather than using a
        // null field.
        if (getSystemService(Context.VIBRATOR_SERVICE) != null){
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            isVibratorAvailable = true;
        }
        else{
            isVibratorAvailable = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Intercepts touches during a quiz so that tapping anywhere except the quiz menu button
        // cancels a pending "confirm cancel" state.
        boolean ret = true;

        // Checking of first click press of quiz button and initial text
        if(ev.getAction() == MotionEvent.ACTION_DOWN && state == State.QUIZ){
            // Raw coordinates are screen-based, matching the global visible rectangle of the
            // button.
            int x = (int)ev.getRawX();
            int y = (int)ev.getRawY();
            Rect rect = new Rect();
            buttonQuizMenu.getGlobalVisibleRect(rect);
            // A touch outside the button always restores the default label, even if the cancel was
            // never armed.
            if(!rect.contains(x, y)) {
                buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
                // If the first cancel click had armed confirmation, this touch only disarms it and
                // is consumed, so it does not reach the view underneath; a touch on the button
                // itself falls through and becomes the confirming click.
                if(!isCancelQuizFirstClick){
                    vibrate();
                    isCancelQuizFirstClick = true;
                    return ret;
                }
            }
        }
        // All other touches, including every touch outside the QUIZ state, are dispatched
        // normally.
        ret = super.dispatchTouchEvent(ev);

        return ret;
    }

    @Override
    public void onBackPressed() {
        vibrate();
        // Categories and result go back to the menu inside the activity; in MENU and QUIZ the
        // default system handling applies.
        switch(state){
            case CATEGORIES:
                state = State.MENU;
                drawViews();
                break;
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
        // Fades the list edges to hint that the category list can scroll.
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
        // Clearing the transformation method removes any text transformation the theme applies
        // (such as all caps), so labels appear exactly as written.
        buttonMenuCategories.setTransformationMethod(null);
        buttonMenuStartQuiz = (Button) findViewById(R.id.buttonMenuStartQuiz);
        buttonMenuStartQuiz.setTransformationMethod(null);
 		buttonMenuRate = (Button) findViewById(R.id.buttonMenuRate);
        buttonMenuRate.setTransformationMethod(null);
 		buttonMenuOtherApps = (Button) findViewById(R.id.buttonMenuOtherApps);
        buttonMenuOtherApps.setTransformationMethod(null);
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

	private void setTypeFaces(){
		// The font is loaded once and kept in a field so that answer buttons and category rows
		// created later can reuse it.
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
		buttonMenuRate.setTypeface(typeFace);
		buttonMenuOtherApps.setTypeface(typeFace);
		buttonCategoriesBackMenu.setTypeface(typeFace);
		buttonQuizMenu.setTypeface(typeFace);
		buttonQuizNext.setTypeface(typeFace);
		buttonResultMenu.setTypeface(typeFace);
	}

	private void setUpCategories(){
		// The adapter and the click listener both index QuestionType.values(), so the list
		// position equals the enum ordinal.
		adapter = new CategoriesAdapter(this, QuestionType.values());
		listViewCategories.setAdapter(adapter);

		listViewCategories.setOnItemClickListener(new OnItemClickListener() {
            @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Get question type of the clicked row
				QuestionType questionType = QuestionType.values()[position];
				// Disable option if category is locked
				if (!questionType.isLocked()) {
					// Locked rows ignore clicks completely: no vibration, no toggle and no redraw.
					vibrate();
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxCategory);
					// The new checked value is the opposite of what the QuestionType currently
					// stores, not of the row's checkbox.
					boolean isCheckedToggle = questionType.isChecked() ? false : true;
					questionType.check(isCheckedToggle);
					checkBox.setChecked(isCheckedToggle);
					// If question type is of category, then check all corresponding questions
					if (questionType.isCategory()) {
						// Toggling a category row applies the same value to every type in that
						// category.
						QuestionType.checkAllCategory(questionType.getCategory(), isCheckedToggle);
					} else {
                        QuestionType.checkCategoryIfNecessary(questionType.getCategory());
					}
                    // Unchecking any row clears the all-categories checkbox; checking one sets it
                    // only when every type ends up with the same checked value.
                    if(!isCheckedToggle || QuestionType.areAllCheckedValuesSame()){
						checkBoxCategoryAll.setChecked(isCheckedToggle);
					}
					// Redrawing the list updates the other rows changed by the category logic, not
					// only the row that was clicked.
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	private void getNewQuestionSet(){
		// A fresh QuestionSet replaces any previous quiz, including one restored from preferences.
		questionSet = new QuestionSet();
	}

	private void vibrate() {
		// Short vibration pattern
		if (isVibratorAvailable) {
			// Vibrator.vibrate(long[], int) reads the array as alternating off and on durations in
			// milliseconds, and the repeat index -1 plays it once.
			long[] pattern = {10, 0, 0, 10};
			vibrator.vibrate(pattern, -1);
		}
	}

	private void drawViews() {
		// Panels are hidden first so that exactly one is visible afterwards.
		hideAllViews();
		switch(state){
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
		drawStatusView();
		drawQuestionView();
		drawAnswerView();
        setUpSelectedAnswerOption();
	}

	private void drawStatusView(){
		// Question position is zero-based, so position 0 of 10 shows as "Question 1/10".
		textViewStatusQuestion.setText("Question " + (questionSet.getQuestionPosition() + 1) + "/" + questionSet.getQuestionSize());
		textViewStatusScore.setText("Score " + questionSet.getScore());
	}

	private void drawQuestionView() {

		boolean isImageDisplayed = false;

		Question question = questionSet.getCurrentQuestion();
		QuestionType questionType = question.getQuestionType();
		// In DESCRIPTION_OBJECT questions the subject is pictured and the answers are text;
		// drawAnswerView handles the reverse direction.
		boolean isDescriptionObject = question.getQuestionDirection() == QuestionDirection.DESCRIPTION_OBJECT ? true : false;
		isImageDisplayed = isDescriptionObject && questionType.isSymbol() ? true : false;

		textViewQuestion.setText(question.getQuestionText());

		imageViewQuestion.setVisibility(View.GONE);
		if (isImageDisplayed) {
			imageViewQuestion.setVisibility(View.VISIBLE);
            String subjectName;
			// The subject is cast according to the question object so its name can be used to look
			// up the symbol resource.
			if(questionType.getQuestionObject() == QuestionObject.COUNTRY) {
				subjectName = ((Country) question.getSubject()).getName();
			} else if(questionType.getQuestionObject() == QuestionObject.TERRITORY){
                subjectName = ((Territory) question.getSubject()).getName();
			} else {
                return;
            }
			// Sized with the question-height integer resources, because the direction is not
			// OBJECT_DESCRIPTION here.
			imageViewQuestion.setImageBitmap(createScaledSymbol(questionType, question.getQuestionDirection(), subjectName));
		}
	}
	
	private int getSymbolResource(QuestionType questionType, String subjectName){
		// Maps the five symbol question types to the subject's flag, arms or shape drawable,
		// looked up by name; every other type yields -1.
		return
		(questionType == QuestionType.COUNTRY_FLAG ? Country.getObjectByName(subjectName).getFlagResource() :
		(questionType == QuestionType.COUNTRY_ARMS ? Country.getObjectByName(subjectName).getArmsResource() :
		(questionType == QuestionType.COUNTRY_SHAPE ? Country.getObjectByName(subjectName).getShapeResource() :
		(questionType == QuestionType.TERRITORY_FLAG ? Territory.getObjectByName(subjectName).getFlagResource() :
		(questionType == QuestionType.TERRITORY_ARMS ? Territory.getObjectByName(subjectName).getArmsResource() : -1)))));
	}

	private void drawAnswerView() {

		boolean isImageDisplayed = false;

		Question question = questionSet.getCurrentQuestion();
		QuestionType questionType = question.getQuestionType();
		// Answers are shown as images only for OBJECT_DESCRIPTION questions of a symbol type;
		// everything else gets text buttons.
		boolean isObjectDescription = question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION ? true : false;
		isImageDisplayed = isObjectDescription && questionType.isSymbol() ? true : false;

		// Remove previous views
		linearLayoutAnswerOptionsVerticalColumn.removeAllViews();
		// All three containers are emptied and hidden before rebuilding, because the layout used
		// depends on the option count and kind of this question.
		linearLayoutAnswerOptions1stHorizontalRow.removeAllViews();
		linearLayoutAnswerOptions2ndHorizontalRow.removeAllViews();

        // Hide all rows
		linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.GONE);
        linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.GONE);
        linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.GONE);
		// The list is rebuilt by whichever draw method follows.
		answerOptionViews = null;

		if (isImageDisplayed) {
			drawAnswerViewImageButtons(question.getAnswerOptions().getAnswerList());
		} else {
			drawAnswerViewTextButtons(question.getAnswerOptions().getAnswerList());
		}

		// Next stays disabled until an option is clicked or a restored selection turns it back on.
		enableButton(buttonQuizNext, false);
	}

	private void drawAnswerViewTextButtons(ArrayList<String> answerList) {

		linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);

		int buttonSeqNr = 0;

		// Buttons are added in answer-list order, keeping answerOptionViews indices aligned with
		// option indices.
		answerOptionViews = new ArrayList<View>(answerList.size());
		for(String answer:answerList){

            Button button = new Button(this);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The top margin spaces the stacked buttons vertically, using the tablet or phone
            // dimension.
            int padding = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) : (int)getResources().getDimension(R.dimen.basic_padding_phone);
            buttonLayoutParams.setMargins(0, padding, 0, 0);
            button.setLayoutParams(buttonLayoutParams);
            // The id encodes the option index; answerOptionButtonClicked reverses this.
            button.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
            button.setTextColor(getResources().getColor(R.color.text_icons_color));
			button.setText(answer);
			
            button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					answerOptionButtonClicked(v);
				}
			});

			button.setBackgroundResource(R.drawable.answer_option_button_shape);
            button.setTypeface(typeFace);
			button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            float textSizeInPixels = isTablet ? getResources().getDimensionPixelSize(R.dimen.text_size_answer_tablet) : getResources().getDimensionPixelSize(R.dimen.text_size_answer_phone);
            // This pixel size from the dimension resources is set last, so it is the text size
            // that takes effect.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixels);

			button.setTransformationMethod(null);
			
			linearLayoutAnswerOptionsVerticalColumn.addView(button);
			answerOptionViews.add(button);
			buttonSeqNr++;
		}
	}
	
	private void drawAnswerViewImageButtons(ArrayList<String> answerList) {

        QuestionType thisQuestionType = questionSet.getCurrentQuestion().getQuestionType();
        QuestionDirection thisQuestionDirection = questionSet.getCurrentQuestion().getQuestionDirection();
		int answerListSize = answerList.size();

		// Show option row(s)
		if(answerListSize == 3){
			// Three image options stack in one column; two use the first row only, and four split
			// two per row.
			linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);
		} else {
			linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.VISIBLE);
			if(answerListSize == 4){
				linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.VISIBLE);
			}
		}

		int buttonSeqNr = 0;

		answerOptionViews = new ArrayList<View>(answerList.size());
		for(String answer:answerList){
			ImageButton imageButton = new ImageButton(this);
            LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Equal weights make the buttons in a row share its width evenly.
            buttonLayoutParams.weight = 1f;
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            // The stacked three-option layout gets vertical spacing, while rows get horizontal
            // spacing instead.
            if(answerListSize == 3) {
                topMargin = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) : (int) getResources().getDimension(R.dimen.basic_padding_phone);
            }
            // Indices 0 and 2 are the left-hand buttons of their rows, so a right margin opens a
            // gap between the two columns.
            if(answerListSize != 3 && (buttonSeqNr == 0 || buttonSeqNr == 2)) {
                rightMargin = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) : (int)getResources().getDimension(R.dimen.basic_padding_phone);
            }
            buttonLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            imageButton.setLayoutParams(buttonLayoutParams);
            imageButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
			imageButton.setImageBitmap(createScaledSymbol(thisQuestionType, thisQuestionDirection, answer));
			
			imageButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					answerOptionButtonClicked(v);
				}
			});

			imageButton.setBackgroundResource(R.drawable.answer_option_button_shape);

			// With two options both land in the first row; with four, indices 2 and 3 go to the
			// second row.
			if(answerListSize == 3){
				linearLayoutAnswerOptionsVerticalColumn.addView(imageButton);
			} else {
				// buttonSeqNr 0 and 1 fill the first row.
				if(buttonSeqNr <= 1){
					linearLayoutAnswerOptions1stHorizontalRow.addView(imageButton);
				} else {
					linearLayoutAnswerOptions2ndHorizontalRow.addView(imageButton);
				}
			}

			answerOptionViews.add(imageButton);
			buttonSeqNr++;
		}
	}

	private void drawResultView() {
		linearLayoutResult.setVisibility(View.VISIBLE);
		// The same percentage picks both the level name and its description.
		int score = questionSet.getPercentage();
        textViewResultScore.setText("Your score is " + questionSet.getScore() + "/" + questionSet.getQuestionSize() + " (" + score + "%)");
		textViewResultLevel.setText(ResultLevel.getLevel(score).getName());
		textViewResultDescription.setText(ResultLevel.getLevel(score).getDescription());
	}

    private void setUpSelectedAnswerOption(){

        // Rebuilds answer feedback after drawAnswerView, which matters when a restored quiz
        // already had an answer chosen.
        if(selectedAnswerOption == -1){
            enableButton(buttonQuizNext, false);
        } else {
            // Make all answer option views unclickable
            makeAnswerOptionViewsUnClickable();
            // The score is not changed here; it was counted when the answer was first clicked and
            // restored as saved.
            enableButton(buttonQuizNext, true);
            Question question = questionSet.getCurrentQuestion();
            // If selected answer is incorrect, make background of selected answer option view red
            if(!question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())){
                // A wrong choice is shown red and the first option equal to the correct answer is
                // shown yellow, matching answerOptionButtonClicked.
                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_red);
                // Find correct answer option and make background yellow
                for(int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++){
                    if(question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i))){
                        answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                        break;
                    }
                }
            } else {
                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            }
        }
    }

    private void answerOptionButtonClicked(View v){
        // Runs once per question, because all options are made unclickable before scoring, which
        // prevents a second answer or a double score.
        vibrate();
        // Make all answer option views unclickable
        makeAnswerOptionViewsUnClickable();
        // Extract selected option id from current answer option view, subtracting prefix
        selectedAnswerOption = v.getId() - ANSWER_BUTTON_ID_PREFIX;
        Question question = questionSet.getCurrentQuestion();
        // If selected answer is incorrect, make background of selected answer option view red
        if(!question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())){
            v.setBackgroundResource(R.drawable.answer_option_button_shape_red);
            // Find correct answer option and make background yellow
            for(int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++){
                if(question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i))){
                    answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                    break;
                }
            }
        } else {
            answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            // The score only goes up here, so each correctly answered question adds exactly one
            // point.
            questionSet.incrementScore();
        }
        enableButton(buttonQuizNext, true);
        // Update score view
        drawStatusView();
    }

	private void makeAnswerOptionViewsUnClickable(){
		// Set all answer option views unclickable
		for(View view:answerOptionViews){
			// Only clicks are blocked; the buttons still show their colored backgrounds.
			view.setClickable(false);
		}
	}

    public void buttonNextClicked(View view){
        vibrate();
        // The selection is cleared before moving on, so the next question's
        // setUpSelectedAnswerOption starts in the unanswered state.
        selectedAnswerOption = -1;
        questionSet.incrementQuestionPosition();
        // Once the position passes the last question (e.g. becomes 10 of 10), the result panel is
        // drawn instead of a question.
        if(questionSet.getQuestionPosition() >= questionSet.getQuestionSize()){
            state = State.RESULT;
        }
        enableButton(buttonQuizNext, false);
		drawViews();
	}

	public void buttonQuizClicked(View view){
		// Clears any leftover selection so the first question of the new set shows as unanswered.
		vibrate();
        selectedAnswerOption = -1;
        state = State.QUIZ;
		// The set is created before drawing because drawQuizView reads its current question.
		getNewQuestionSet();
		drawViews();
	}

	public void buttonCategoriesClicked(View view){
		vibrate();
		state = State.CATEGORIES;
		drawViews();
	}
	
	public void buttonMenuClicked(View v) {
		vibrate();
		state = State.MENU;
		drawViews();
	}

    public void buttonCancelQuizClicked(View view){
        vibrate();
        if(isCancelQuizFirstClick){
            // The first click only arms the cancel; the button takes focus and shows the confirm
            // label.
            isCancelQuizFirstClick = false;
            buttonQuizMenu.setText(getString(R.string.buttonQuizMenuConfirm));
            buttonQuizMenu.requestFocus();
        } else {
            // The second click leaves the quiz for the menu; the QuestionSet is kept until a new
            // quiz replaces it.
            isCancelQuizFirstClick = true;
            buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
            state = State.MENU;
            selectedAnswerOption = -1;
            drawViews();
        }
    }

	// Checkboxes
	public void checkBoxAllClicked(View v) {
		// The checkbox has already switched by the time this runs, so isChecked() is the new
		// value.
		vibrate();
		boolean isChecked = checkBoxCategoryAll.isChecked();
		// Every QuestionType takes the new value, and the list is redrawn to show it.
		QuestionType.checkAll(isChecked);
		adapter.notifyDataSetChanged();
	}

    private void enableButton(Button button, boolean buttonState) {
        // The background drawable is swapped together with the enabled flag, so a disabled button
        // also looks disabled.
        button.setEnabled(buttonState);
        if(buttonState){
            button.setBackgroundResource(R.drawable.general_button);
        }
        else{
            button.setBackgroundResource(R.drawable.general_button_disabled);
        }
    }

	// Method for creating symbol bitmap with scaled size
	public Bitmap createScaledSymbol(QuestionType questionType, QuestionDirection questionDirection, String subjectName) {
        // Scales the symbol to a fixed height in dp, picked by device size and by whether it is an
        // answer or a question image, and keeps the aspect ratio; e.g. a 300x200 bitmap, a 50 dp
        // target and density 2.0 give 100 px height and 300*(100/200)=150 px width.
        Resources res = getResources();
        // The drawable is chosen through getSymbolResource from the question type and subject
        // name.
        Bitmap originalBitmap = BitmapFactory.decodeResource(res, getSymbolResource(questionType, subjectName));
        // Get required resource supplied symbol height in density independent pixels
        float symbolHeightDp = questionDirection == QuestionDirection.OBJECT_DESCRIPTION ?
                isTablet ? res.getInteger(R.integer.symbol_height_tablet_answer) : res.getInteger(R.integer.symbol_height_phone_answer) :
                isTablet ? res.getInteger(R.integer.symbol_height_tablet_question) : res.getInteger(R.integer.symbol_height_phone_question);
        // Get original image width
        float originalWidth = originalBitmap.getWidth();
        // Get original image height
        float originalHeight = originalBitmap.getHeight();
        // Convert supplied height to pixels
        float newHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, symbolHeightDp, getResources().getDisplayMetrics());
        // Calculate new image width corresponding to new image height
        float newWidth = originalWidth * (newHeightPx / originalHeight);
        // Return symbol with new resolution and filtering
        return Bitmap.createScaledBitmap(originalBitmap, (int)newWidth, (int)newHeightPx, true);
	}

	public void buttonRateClicked(View view){
		vibrate();
		// Opens the store listing for this app's own package through a market URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	public void buttonOtherAppsClicked(View v) {
		vibrate();
		// Opens a store search for the publisher's other apps through a market URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
	}
	
	// Categories list adapter //
	private class CategoriesAdapter extends ArrayAdapter<QuestionType> {
		
		/**
		 * The same array the list click listener indexes through QuestionType.values(), so row
		 * position equals enum ordinal.
		 */
		QuestionType[] questionTypes;
		Context context;
		
		public CategoriesAdapter(Context context, QuestionType[] questionTypes) {
			// The checked state is read from each QuestionType, not from the adapter, which is why
			// notifyDataSetChanged is enough to refresh every row.
			super(context, R.layout.row, questionTypes);
			this.questionTypes = questionTypes;
			this.context = context;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// A new row is inflated on every call, so each row's appearance comes entirely from
			// the QuestionType shown at that position.
			View rowView = inflater.inflate(R.layout.row, parent, false);
			
			QuestionType questionType = questionTypes[position];
			
			TextView categoryName = (TextView) rowView.findViewById(R.id.textViewCategory);
			TextView categorySubName = (TextView) rowView.findViewById(R.id.textViewCategorySub);
			CheckBox categoryCheckbox = (CheckBox) rowView.findViewById(R.id.checkBoxCategory);

			categoryName.setTypeface(typeFace);
			categorySubName.setTypeface(typeFace, Typeface.ITALIC);

			// If currently viewed row belongs to category, then give a mark
			// to category with
			// different color
			if (questionType.isCategory()) {
				// Category header rows get a darker background and yellow title to set them apart
				// from the types within them.
				rowView.setBackgroundColor(getResources().getColor(R.color.dark_primary_color));
				categoryName.setTextColor(getResources().getColor(R.color.yellow_color));
			}

			// If category is locked, add lock icon
			if (questionType.isLocked()) {
                // Locked types show a lock icon in place of the normal checkbox graphic; the click
                // listener also ignores them.
                categoryCheckbox.setButtonDrawable(R.drawable.locked);
            }

			categoryName.setText(questionType.getName());

			if (questionType.getDescription() != null) {
				categorySubName.setText(questionType.getDescription());
			} else {
				// Types without a description hide the second line rather than leaving it blank.
				categorySubName.setVisibility(View.GONE);
			}

			// The row checkbox always mirrors the QuestionType's stored checked value.
			categoryCheckbox.setChecked(questionType.isChecked());

			return rowView;
		}
	}
}
