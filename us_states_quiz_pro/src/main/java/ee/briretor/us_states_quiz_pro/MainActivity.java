/*
 * Runs a single-activity quiz whose four screens (menu, category picker, quiz and result) are
 * sibling layouts, and drawViews shows the one matching the state field. Button handlers and the
 * category list change the state and the shared QuestionSet, then call drawViews to redraw. Each
 * question's options are built at runtime as text or image buttons whose ids encode their index,
 * so a click maps back to the answer list and is scored. onPause writes the state, the category
 * checks and the unanswered part of a running quiz into preferences, and onResume validates and
 * rebuilds them, falling back to the menu on any bad value and clearing the store after a
 * successful load. onCreate has to bind the views before onResume, because restoring sets the ALL
 * checkbox and redrawing shows or hides the layouts.
 */
package ee.briretor.us_states_quiz_pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ee.briretor.us_states_quiz_pro.american.Territory;
import ee.briretor.us_states_quiz_pro.american.USState;

import java.util.ArrayList;

public class MainActivity extends Activity {
    /**
     * Written on save and compared on load; any stored value other than this, including a missing
     * one read as -1, makes loadAppState discard everything and start at the menu.
     */
    private final int APP_VERSION_CODE = 1;

    private SharedPreferences sharedPreferences;
    /**
     * One editor is created in initSharedPrefs and reused for every save and clear, so its writes
     * only take effect at the commit calls.
     */
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Kept so that the category click handler and checkBoxAllClicked can redraw the rows after
     * changing checks.
     */
    private CategoriesAdapter adapter;

    private Button buttonQuizMenu;
    private Button buttonMenuCategories;
    private Button buttonMenuStartQuiz;
    private Button buttonQuizNext;
    private Button buttonResultMenu;
    private Button buttonMenuRate;
    private Button buttonMenuOtherApps;
    private Button buttonCategoriesBackMenu;

    private ImageView imageViewQuestion;

    private TextView textViewCategoriesLabel;
    private TextView textViewStatusQuestion;
    private TextView textViewStatusScore;
    private TextView textViewQuestion;
    private TextView textViewResultScore;
    private TextView textViewResultLevel;
    private TextView textViewResultDescription;

    private ListView listViewCategories;

    private LinearLayout linearLayoutMenu;
    private LinearLayout linearLayoutCategories;
    private LinearLayout linearLayoutQuiz;
    private LinearLayout linearLayoutResult;

    private LinearLayout linearLayoutAnswerOptionsVerticalColumn;
    private LinearLayout linearLayoutAnswerOptions1stHorizontalRow;
    private LinearLayout linearLayoutAnswerOptions2ndHorizontalRow;

    private CheckBox checkBoxCategoryAll;

    private Vibrator vibrator;

    private Typeface typeFace;

    /**
     * Shared by the quiz and result screens; it is replaced on each new quiz and when a saved QUIZ
     * or RESULT state is restored.
     */
    private QuestionSet questionSet;

    /**
     * Decides which screen drawViews shows, which parts of the quiz saveAppState writes, and how
     * the Back key behaves.
     */
    private State state;

    private boolean isVibratorAvailable;

    /**
     * Index into the current question's answer list of the chosen option, or -1 while the question
     * is still open; it is saved with a running quiz so that a restored quiz can repaint the
     * marked answer.
     */
    private int selectedAnswerOption = -1;

    /**
     * Added to an option's index to form its button id; answerOptionButtonClicked subtracts it
     * again, so the third option gets id 100002 and maps back to index 2.
     */
    private final int ANSWER_BUTTON_ID_PREFIX = 100000;

    /**
     * Holds the current question's buttons in the same order as its answer list, so an answer
     * index can be used directly to recolor or lock a button; it is null between clearing and
     * rebuilding the option rows.
     */
    private ArrayList<View> answerOptionViews;

    /**
     * Set once in onCreate; it picks tablet or phone margins, text sizes and symbol heights, and
     * on phones the orientation is locked to portrait.
     */
    private boolean isTablet;

    private final String FONT = "fonts/Average-Regular.ttf";

    /**
     * True while the quiz menu button is in its normal state; false after one click, when the next
     * click cancels the quiz and any touch elsewhere resets it.
     */
    private boolean isCancelQuizFirstClick = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isTablet = isLargeScreen();

        if(!isTablet) {
            // check if this is TABLET or PHONE
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        // Order matters: setTypeFaces and setUpCategories use the fields bound in initViews, and
        // all of it must exist before onResume restores and draws.
        initVibrator();
        initSharedPrefs();
        initViews();
        setTypeFaces();
        setUpCategories();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // State is restored on every resume, not only after a restart; because a successful load
        // clears the store, a later resume only finds what the onPause in between wrote.
        loadAppState();
        drawViews();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Saving on every pause pairs with the load in onResume, so leaving the activity and
        // coming back keeps the screen and, in a running quiz, the exact question.
        saveAppState();
    }


    /**
     * Writes all restorable state in one commit. Category checks are keyed by each QuestionType's
     * position in values(), so reordering that enum would make old saves restore checks onto other
     * types. In a running quiz only questions from the current position to the end are written,
     * since answered ones are not shown again; each field uses a string-resource prefix plus the
     * question index, and the second option of question 3 goes under the option prefix plus "3_1".
     */
    private void saveAppState() {
        ArrayList<String> thisAnswerOptionsList;
        int q;
        int a;
        Question thisQuestion;

        sharedPreferencesEditor.putInt(getString(R.string.prefAppVersionCode), APP_VERSION_CODE);

        // The ordinal is stored; loadAppState range-checks it before mapping it back through
        // State.values().
        sharedPreferencesEditor.putInt(getString(R.string.prefState), state.ordinal());

        sharedPreferencesEditor.putBoolean(getString(R.string.prefCheckboxAll), checkBoxCategoryAll.isChecked());

        q = 0;
        String questionTypePrefix = getString(R.string.prefCheckbox_);
        for (QuestionType qt : QuestionType.values()) {
            sharedPreferencesEditor.putBoolean(questionTypePrefix + q, qt.isChecked());
            q++;
        }

        // Question data and the pending selection are written only during a quiz; in RESULT only
        // the score and size are needed to redraw the result screen.
        if(state == State.QUIZ) {
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionPosition), questionSet.getQuestionPosition());

            for(q = questionSet.getQuestionPosition(); q < questionSet.getQuestionSize(); q++) {
                thisQuestion = questionSet.getQuestionAt(q);

                thisAnswerOptionsList = thisQuestion.getAnswerOptions().getAnswerList();

                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionType_) + q, thisQuestion.getQuestionType().ordinal());

                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionDirection_) + q, thisQuestion.getQuestionDirection().ordinal());

                sharedPreferencesEditor.putString(getString(R.string.prefQuestionSubject_) + q, thisQuestion.getSubjectName());

                sharedPreferencesEditor.putString(getString(R.string.prefQuestionText_) + q, thisQuestion.getQuestionText());
                sharedPreferencesEditor.putInt(getString(R.string.prefQuestionAnswerOptionCount_) + q, thisAnswerOptionsList.size());
                // The correct answer is stored as text, not as an index, because scoring and
                // coloring compare option strings against it.
                sharedPreferencesEditor.putString(getString(R.string.prefQuestionCorrectAnswer_) + q, thisQuestion.getAnswerOptions().getAnswer());

                for(a = 0; a < thisAnswerOptionsList.size(); a++){
                    sharedPreferencesEditor.putString(getString(R.string.prefQuestionAnswerOption_) + q + "_" + a, thisAnswerOptionsList.get(a));
                }

            }

            // A single key with no question index, because only the current question can already
            // have a selection.
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSelectedAnswerOption), selectedAnswerOption);

        }

        // Score and size are kept for both QUIZ and RESULT, because the result screen recomputes
        // its percentage from them.
        if(state == State.QUIZ || state == State.RESULT) {
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionScore), questionSet.getScore());
            sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSize), questionSet.getQuestionSize());
        }

        // commit writes synchronously, so the save is finished before onPause returns.
        sharedPreferencesEditor.commit();
    }


    /**
     * Rebuilds the state from preferences and checks every value before using it; any missing or
     * out-of-range value calls loadDefaultState and returns, which leaves the menu shown and the
     * store empty. A quiz is rebuilt as a list where answered positions hold nulls and the rest
     * hold reconstructed Question objects, so list index equals question index. After a successful
     * load the store is cleared, so the same snapshot is never loaded twice.
     */
    private void loadAppState() {
        State retrievedState;
        int retrievedStateIndex;
        int retrievedQuestionPosition;
        // The -1 starting values mean "not read"; the checks below treat negative values as
        // invalid.
        int retrievedQuestionSize = -1;
        int retrievedAnswerOptionCount;
        int retrievedQuestionSelectedAnswerOption = -1;
        int retrievedScore = -1;
        int retrievedQuestionTypeIndex;
        int retrievedQuestionDirectionIndex;
        QuestionType retrievedQuestionType;
        QuestionDirection retrievedQuestionDirection;
        QuestionObject retrievedQuestionObject = null;
        String retrievedQuestionSubjectName;
        ArrayList<String> retrievedAnswerOptionsList;
        ArrayList<Question> retrievedQuestionList;
        int q, a;
        String retrievedAnswerOption;
        String retrievedQuestionText;
        String retrievedCorrectAnswer;

        // if the version code is different, then load the default state
        if(APP_VERSION_CODE != sharedPreferences.getInt(getString(R.string.prefAppVersionCode), -1)) {
            loadDefaultState();
        }
        else {
            // load the last registered state
            retrievedStateIndex = sharedPreferences.getInt(getString(R.string.prefState), -1);

            // check if the state index retrieved is valid
            if(retrievedStateIndex < 0 || retrievedStateIndex >= State.values().length) {
                loadDefaultState();
            }
            else {
                retrievedState = State.values()[retrievedStateIndex];

                // load the checked question types
                q = 0;
                String questionTypePrefix = getString(R.string.prefCheckbox_);
                for(QuestionType qt : QuestionType.values()) {
                    // The checks are applied to the enum at once, before the quiz data is
                    // validated, so they stay in effect even if a later check falls back to the
                    // default state; a missing key restores as unchecked.
                    qt.check(sharedPreferences.getBoolean(questionTypePrefix + q, false));
                    q++;
                }

                checkBoxCategoryAll.setChecked(sharedPreferences.getBoolean(getString(R.string.prefCheckboxAll), false));

                if(retrievedState == State.RESULT || retrievedState == State.QUIZ){
                    retrievedScore = sharedPreferences.getInt(getString(R.string.prefQuestionScore), -1);
                    retrievedQuestionSize = sharedPreferences.getInt(getString(R.string.prefQuestionSize), -1);

                    // Rejects a negative score, an empty or oversized quiz, or a score above the
                    // size; for example, a score of 7 with a size of 5 sends the app to the menu.
                    if (retrievedScore < 0 || retrievedQuestionSize <= 0 || retrievedQuestionSize > QuestionSet.QUESTIONS_SIZE_DEFAULT || retrievedScore > retrievedQuestionSize) {
                        loadDefaultState();
                        return;
                    }
                }

                if(retrievedState == State.RESULT) {
                    // The result screen only needs the counts, so no questions are rebuilt for
                    // RESULT.
                    questionSet = new QuestionSet(retrievedQuestionSize, retrievedScore);
                }
                // if the state loaded is QUIZ
                if(retrievedState == State.QUIZ) {
                    retrievedQuestionPosition = sharedPreferences.getInt(getString(R.string.prefQuestionPosition), -1);

                    // check if the question position index is valid
                    if(retrievedQuestionPosition < 0 || retrievedQuestionPosition >= retrievedQuestionSize) {
                        loadDefaultState();
                        return;
                    }
                    else {
                        // Capacity is the full size; entries are appended in order, so that index
                        // q ends up holding question q.
                        retrievedQuestionList = new ArrayList<Question>(retrievedQuestionSize);

                        // insert null value inside the ArrayList of Questions to simulate answered questions list
                        if(retrievedQuestionPosition > 0) {
                            for(int k = 0; k < retrievedQuestionPosition; k++) {
                                retrievedQuestionList.add(null);
                            }
                        }

                        // retrieve the selected answer of the last question of this quiz session
                        // it may be the case that it was not answered and that is correctly handled
                        // to generate valid question for this session. Do that AFTER this for-loop.
                        retrievedQuestionSelectedAnswerOption = -1;

                        // retrieve all the questions from the question starting from the one that
                        // has to be answered to the last question
                        for(q = retrievedQuestionPosition; q < retrievedQuestionSize; q++) {
                            retrievedQuestionTypeIndex = sharedPreferences.getInt(getString(R.string.prefQuestionType_) + q, -1);
                            retrievedQuestionDirectionIndex = sharedPreferences.getInt(getString(R.string.prefQuestionDirection_) + q, -1);

                            // check if the question type is valid
                            if((retrievedQuestionTypeIndex < 0 || retrievedQuestionTypeIndex >= QuestionType.values().length) ||
                                    (retrievedQuestionDirectionIndex < 0 || retrievedQuestionDirectionIndex >= QuestionDirection.values().length)) {
                                loadDefaultState();
                                return;
                            }
                            else {
                                retrievedQuestionType = QuestionType.values()[retrievedQuestionTypeIndex];
                                retrievedQuestionDirection = QuestionDirection.values()[retrievedQuestionDirectionIndex];

                                // A category row only groups other types and is not saved as a
                                // question's type, so finding one here makes the data invalid.
                                if(retrievedQuestionType.isCategory()) {
                                    loadDefaultState();
                                    return;
                                }

                                retrievedQuestionObject = retrievedQuestionType.getQuestionObject();

                                // retrieve question subject
                                retrievedQuestionSubjectName = sharedPreferences.getString(getString(R.string.prefQuestionSubject_) + q, null);
                                // The saved name is resolved back to a subject object for this
                                // question's object kind, and a null result aborts the load.
                                Object retrievedQuestionSubject = QuestionObject.getQuestionObjectSubjectByName(retrievedQuestionObject, retrievedQuestionSubjectName);

                                if (retrievedQuestionSubject == null) {
                                    loadDefaultState();
                                    return;
                                }

                                // retrieve text of the question
                                retrievedQuestionText = sharedPreferences.getString(getString(R.string.prefQuestionText_) + q, null);

                                if (retrievedQuestionText == null) {
                                    loadDefaultState();
                                    return;
                                }

                                // retrieve answer options count
                                retrievedAnswerOptionCount = sharedPreferences.getInt(getString(R.string.prefQuestionAnswerOptionCount_) + q, -1);

                                // retrieve selected answer option ordinal
                                retrievedQuestionSelectedAnswerOption = sharedPreferences.getInt(getString(R.string.prefQuestionSelectedAnswerOption), -1);

                                // The selection key below carries no question index, so every pass
                                // reads the same value: the selection on the current question, or
                                // -1 if it was still open. The && binds tighter than the ||s, so
                                // this rejects a count outside 2..4, or, on the current question, a
                                // selection that is neither -1 nor an index below the count.
                                if(retrievedAnswerOptionCount < 2 || retrievedAnswerOptionCount > 4 || q == retrievedQuestionPosition && (retrievedQuestionSelectedAnswerOption != -1) && (retrievedQuestionSelectedAnswerOption < 0 || retrievedQuestionSelectedAnswerOption >= retrievedAnswerOptionCount)) {
                                    loadDefaultState();
                                    return;
                                }
                                else {
                                    // retrieve correct answer option text
                                    retrievedCorrectAnswer = sharedPreferences.getString(getString(R.string.prefQuestionCorrectAnswer_) + q, null);

                                    if (retrievedCorrectAnswer == null) {
                                        loadDefaultState();
                                        return;
                                    }

                                    // initialize Questions Answer Option Arraylists
                                    retrievedAnswerOptionsList = new ArrayList<String>(retrievedAnswerOptionCount);

                                    // retrieve all the possible Answer Options for this Question
                                    for(a = 0; a < retrievedAnswerOptionCount; a++){
                                        // Options are read back in their saved order, which is the
                                        // order the buttons are drawn in and the order
                                        // selectedAnswerOption indexes into.
                                        retrievedAnswerOption = sharedPreferences.getString(getString(R.string.prefQuestionAnswerOption_) + q + "_" + a, null);

                                        if(retrievedAnswerOption == null) {
                                            loadDefaultState();
                                            return;
                                        }
                                        else {
                                            retrievedAnswerOptionsList.add(retrievedAnswerOption);
                                        }
                                    }

                                    // insert the Question
                                    retrievedQuestionList.add(new Question(retrievedQuestionType, retrievedQuestionDirection, retrievedQuestionSubject, retrievedQuestionText,
                                            new AnswerOptions(retrievedCorrectAnswer, retrievedAnswerOptionsList)));
                                }
                            }
                        } // questions retrieving FOR loop ends here

                        // populate the questionSet with previous data based on parameters loaded
                        questionSet = new QuestionSet(retrievedQuestionList, retrievedQuestionPosition, retrievedQuestionSize, retrievedScore);
                        // The selection read on the last pass comes from the same single key, so
                        // it belongs to the question at the restored position.
                        selectedAnswerOption = retrievedQuestionSelectedAnswerOption;
                    }
                }

                // The state is assigned only after every check has passed, so a failed load keeps
                // the MENU state set by loadDefaultState.
                state = retrievedState;

                // clear the shared preferences once all loaded
                clearSharedPreferences();
            }
        }
    }


    /**
     * Removes every key this activity stored, including the version code and the category checks.
     */
    private void clearSharedPreferences() {
        sharedPreferencesEditor.clear().commit();
    }

    /**
     * Fallback for missing, outdated or invalid saves: it clears the store and selects the menu,
     * and questionSet is left untouched.
     */
    private void loadDefaultState(){
        clearSharedPreferences();
        state = State.MENU;
    }


    /**
     * Masks the size bits out of screenLayout; the size constants are ordered, so large and xlarge
     * screens both count as tablets and small and normal screens as phones.
     */
    public boolean isLargeScreen() {
        return ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }


    private void initSharedPrefs(){
        // getPreferences returns a preferences file tied to this activity.
        this.sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        this.sharedPreferencesEditor = sharedPreferences.edit();
    }


    private void initVibrator(){
        // vibrate checks isVibratorAvailable, so without the service it does nothing instead of
        // touching a null vibrator.
        if (getSystemService(Context.VIBRATOR_SERVICE) != null) {
            this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            this.isVibratorAvailable = true;
        }
        else{
            this.isVibratorAvailable = false;
        }
    }


    // reset the cancel quiz confirmation when touching outside the quiz menu button
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press during a quiz matters; the touch is compared in screen coordinates with the
        // part of the button that is visible on screen.
        if(ev.getAction() == MotionEvent.ACTION_DOWN && state == State.QUIZ) {
            Rect outRect = new Rect();
            buttonQuizMenu.getGlobalVisibleRect(outRect);

            if(!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
                // If a cancel confirmation was pending, the touch is consumed and only clears it,
                // so a stray tap right after the first cancel click does not also trigger what it
                // landed on.
                if(!isCancelQuizFirstClick) {
                    vibrate();
                    isCancelQuizFirstClick = true;
                    return true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onBackPressed() {
        vibrate();

        // RESULT and CATEGORIES go back to the menu inside the activity; MENU and QUIZ are passed
        // to the default Back handling.
        switch (state){
            case RESULT:
            case CATEGORIES:
                state = State.MENU;
                drawViews();
                break;
            case MENU:
                super.onBackPressed();
                break;
            case QUIZ:
                super.onBackPressed();
                break;

        }

    }


    private void initViews(){
        this.linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
        this.linearLayoutCategories = (LinearLayout) findViewById(R.id.linearLayoutCategories);
        this.linearLayoutQuiz = (LinearLayout) findViewById(R.id.linearLayoutQuiz);
        this.linearLayoutResult = (LinearLayout) findViewById(R.id.linearLayoutResult);

        this.textViewCategoriesLabel = (TextView) findViewById(R.id.textViewCategoriesLabel);

        this.listViewCategories = (ListView) findViewById(R.id.listViewCategories);
        this.listViewCategories.setVerticalFadingEdgeEnabled(true);

        this.textViewStatusQuestion = (TextView) findViewById(R.id.textViewStatusQuestion);
        this.textViewStatusScore = (TextView) findViewById(R.id.textViewStatusScore);

        this.textViewQuestion = (TextView) findViewById(R.id.textViewQuestion);

        this.imageViewQuestion = (ImageView) findViewById(R.id.imageViewQuestion);

        this.linearLayoutAnswerOptionsVerticalColumn = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptionsVerticalColumn);
        this.linearLayoutAnswerOptions1stHorizontalRow = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptions1stHorizontalRow);
        this.linearLayoutAnswerOptions2ndHorizontalRow = (LinearLayout) findViewById(R.id.linearLayoutAnswerOptions2ndHorizontalRow);

        this.textViewResultScore = (TextView) findViewById(R.id.textViewResultScore);

        this.textViewResultLevel = (TextView) findViewById(R.id.textViewResultLevel);

        this.textViewResultDescription = (TextView) findViewById(R.id.textViewResultDescription);

        this.buttonMenuCategories = (Button) findViewById(R.id.buttonMenuCategories);
        // A null transformation method drops any text transformation the button theme adds, such
        // as all caps, so the labels show as written; the same is done for each button below.
        this.buttonMenuCategories.setTransformationMethod(null);

        this.buttonMenuStartQuiz = (Button) findViewById(R.id.buttonMenuStartQuiz);
        this.buttonMenuStartQuiz.setTransformationMethod(null);

        this.buttonMenuRate = (Button) findViewById(R.id.buttonMenuRate);
        this.buttonMenuRate.setTransformationMethod(null);

        this.buttonMenuOtherApps = (Button) findViewById(R.id.buttonMenuOtherApps);
        this.buttonMenuOtherApps.setTransformationMethod(null);

        this.buttonCategoriesBackMenu = (Button) findViewById(R.id.buttonCategoriesBackMenu);
        this.buttonCategoriesBackMenu.setTransformationMethod(null);

        this.buttonQuizMenu = (Button) findViewById(R.id.buttonQuizMenu);
        this.buttonQuizMenu.setTransformationMethod(null);

        this.buttonQuizNext = (Button) findViewById(R.id.buttonQuizNext);
        this.buttonQuizNext.setTransformationMethod(null);

        this.buttonResultMenu = (Button) findViewById(R.id.buttonResultMenu);
        this.buttonResultMenu.setTransformationMethod(null);

        this.checkBoxCategoryAll = (CheckBox) findViewById(R.id.checkBoxCategoriesAll);
    }


    private void setTypeFaces(){
        // The font is loaded once from assets and shared by these views, the category rows and the
        // answer buttons.
        this.typeFace = Typeface.createFromAsset(getAssets(), FONT);

        this.textViewCategoriesLabel.setTypeface(typeFace);

        this.textViewStatusQuestion.setTypeface(typeFace);
        this.textViewStatusScore.setTypeface(typeFace);

        this.textViewQuestion.setTypeface(typeFace);

        this.textViewResultScore.setTypeface(typeFace);
        this.textViewResultLevel.setTypeface(typeFace);
        this.textViewResultDescription.setTypeface(typeFace);

        this.buttonMenuCategories.setTypeface(typeFace);
        this.buttonMenuStartQuiz.setTypeface(typeFace);
        this.buttonMenuRate.setTypeface(typeFace);
        this.buttonMenuOtherApps.setTypeface(typeFace);

        this.buttonCategoriesBackMenu.setTypeface(typeFace);

        this.buttonQuizMenu.setTypeface(typeFace);
        this.buttonQuizNext.setTypeface(typeFace);

        this.buttonResultMenu.setTypeface(typeFace);
    }


    private void setUpCategories(){
        // The adapter holds QuestionType.values() and the click handler reads the same array by
        // position, so list row i is enum constant i.
        adapter = new CategoriesAdapter(this, QuestionType.values());

        this.listViewCategories.setAdapter(adapter);

        this.listViewCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                QuestionType questionType = QuestionType.values()[position];

                // do not do anything if the category is locked
                if(questionType.isLocked())
                    return;

                vibrate();

                // The checkbox of the tapped row is set directly, so it changes before the list
                // redraws.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxCategory);

                // toggle the Category/QuestionType Checkbox
                boolean isCheckedToggle = !questionType.isChecked();
                questionType.check(isCheckedToggle);

                checkBox.setChecked(isCheckedToggle);

                // Toggling a category row applies the new value to its members; toggling a member
                // lets QuestionType recompute the box of its category.
                if(questionType.isCategory()) {
                    // check or uncheck all the subcategories
                    QuestionType.checkAllCategory(questionType.getCategory(), isCheckedToggle);
                }
                else {
                    // set appropriate Category checkbox
                    QuestionType.checkCategoryIfNecessary(questionType.getCategory());
                }

                // check if the ALL QuestionType checkbox has to be checked
                if(!isCheckedToggle || QuestionType.areAllCheckedValuesSame() == true) {
                    // set appropriate ALL checkbox state
                    checkBoxCategoryAll.setChecked(isCheckedToggle);
                }

                // Every row is redrawn, because a category toggle changes several rows at once.
                adapter.notifyDataSetChanged();
            }
        });

    }


    private void getNewQuestionSet(){
        // Replaces any previous set, so its progress and score are discarded.
        this.questionSet = new QuestionSet();
    }


    private void vibrate(){
        if(this.isVibratorAvailable) {
            // Android reads the pattern as alternating off and on times in milliseconds, starting
            // with off: wait 10, buzz 0, wait 0, buzz 10; a repeat index of -1 plays it once.
            long [] pattern = {10, 0, 0, 10};
            this.vibrator.vibrate(pattern, -1);
        }

    }


    private void drawViews(){
        // Hiding all four layouts first means each state's draw method only has to show its own.
        hideAllViews();

        switch (this.state){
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


    private void hideAllViews(){
        this.linearLayoutMenu.setVisibility(View.GONE);
        this.linearLayoutCategories.setVisibility(View.GONE);
        this.linearLayoutQuiz.setVisibility(View.GONE);
        this.linearLayoutResult.setVisibility(View.GONE);
    }


    private void drawMenuView(){
        this.linearLayoutMenu.setVisibility(View.VISIBLE);
    }


    private void drawCategoriesView(){
        this.linearLayoutCategories.setVisibility(View.VISIBLE);
    }


    private void drawQuizView(){
        this.linearLayoutQuiz.setVisibility(View.VISIBLE);
        // Order matters: drawAnswerView rebuilds answerOptionViews and disables Next, and
        // setUpSelectedAnswerOption then needs those views to reapply a restored selection.
        drawStatusView();
        drawQuestionView();
        drawAnswerView();
        setUpSelectedAnswerOption();
    }


    private void drawStatusView(){
        // The position is zero-based, so position 0 of 10 shows as "Question 1/10".
        this.textViewStatusQuestion.setText("Question " + (this.questionSet.getQuestionPosition() + 1) + "/" + this.questionSet.getQuestionSize());
        this.textViewStatusScore.setText("Score " + this.questionSet.getScore());
    }


    private void drawQuestionView(){
        Question question = this.questionSet.getCurrentQuestion();
        QuestionType questionType = question.getQuestionType();
        // A symbol goes in the question only when the direction is description to object; in the
        // other direction the symbols are the answer buttons.
        boolean isSymbolInQuestion = ((question.getQuestionDirection() == QuestionDirection.DESCRIPTION_OBJECT) && questionType.isSymbol());

        this.textViewQuestion.setText(question.getQuestionText());

        // Hidden by default, so a text-only question shows no image left over from the previous
        // question.
        this.imageViewQuestion.setVisibility(View.GONE);

        if(isSymbolInQuestion) {
            String symbolPairIdentifier;

            this.imageViewQuestion.setVisibility(View.VISIBLE);

            if(questionType.getQuestionObject() == QuestionObject.US_STATE) {
                symbolPairIdentifier = ((USState) question.getSubject()).getName();
            }
            else if(questionType.getQuestionObject() == QuestionObject.TERRITORY) {
                symbolPairIdentifier = ((Territory) question.getSubject()).getName();
            }
            else {
                return;
            }

            // The question shows the empty variant first; showOriginalSymbols swaps in the
            // original after an answer.
            this.imageViewQuestion.setImageBitmap(
                    createScaledSymbol(questionType, question.getQuestionDirection(), symbolPairIdentifier, true)
            );
        }
    }


    /**
     * Picks a drawable id by question type and variant, looking the subject up by name in USState
     * or Territory; the shape types have one image whatever isEmptySymbol says, and a type that
     * matches no branch returns -1.
     */
    private int getSymbolResource(QuestionType questionType, String symbolPairIdentifier, boolean isEmptySymbol) {
        int symbolResource = -1;

        if(questionType == QuestionType.US_STATE_FLAG && isEmptySymbol)
            symbolResource = USState.getObjectByName(symbolPairIdentifier).getFlagResourceEmpty();
        else if(questionType == QuestionType.US_STATE_FLAG && !isEmptySymbol)
            symbolResource = USState.getObjectByName(symbolPairIdentifier).getFlagResourceOriginal();
        else if(questionType == QuestionType.US_STATE_SEAL && isEmptySymbol)
            symbolResource = USState.getObjectByName(symbolPairIdentifier).getSealResourceEmpty();
        else if(questionType == QuestionType.US_STATE_SEAL && !isEmptySymbol)
            symbolResource = USState.getObjectByName(symbolPairIdentifier).getSealResourceOriginal();
        else if(questionType == QuestionType.US_STATE_SHAPE)
            symbolResource = USState.getObjectByName(symbolPairIdentifier).getShapeResource();
        else if(questionType == QuestionType.TERRITORY_FLAG && isEmptySymbol)
            symbolResource = Territory.getObjectByName(symbolPairIdentifier).getFlagResourceEmpty();
        else if(questionType == QuestionType.TERRITORY_FLAG && !isEmptySymbol)
            symbolResource = Territory.getObjectByName(symbolPairIdentifier).getFlagResourceOriginal();
        else if(questionType == QuestionType.TERRITORY_SEAL && isEmptySymbol)
            symbolResource = Territory.getObjectByName(symbolPairIdentifier).getSealResourceEmpty();
        else if(questionType == QuestionType.TERRITORY_SEAL && !isEmptySymbol)
            symbolResource = Territory.getObjectByName(symbolPairIdentifier).getSealResourceOriginal();
        else if(questionType == QuestionType.TERRITORY_SHAPE)
            symbolResource = Territory.getObjectByName(symbolPairIdentifier).getShapeResource();

        return symbolResource;
    }


    private void drawAnswerView(){
        Question question = this.questionSet.getCurrentQuestion();
        QuestionType questionType = question.getQuestionType();
        // Image buttons are used when the answers themselves are symbols, that is,
        // object-to-description questions of a symbol type.
        boolean isSymbolInAnswer = ((question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION) && questionType.isSymbol());

        // All three containers are emptied and hidden so that nothing from the previous question
        // survives; the chosen draw method then shows only what its layout needs.
        this.linearLayoutAnswerOptionsVerticalColumn.removeAllViews();
        this.linearLayoutAnswerOptions1stHorizontalRow.removeAllViews();
        this.linearLayoutAnswerOptions2ndHorizontalRow.removeAllViews();
        this.linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.GONE);
        this.linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.GONE);
        this.linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.GONE);

        this.answerOptionViews = null;

        if(isSymbolInAnswer) {
            drawAnswerViewImageButtons(question.getAnswerOptions().getAnswerList());
        }
        else {
            drawAnswerViewTextButtons(question.getAnswerOptions().getAnswerList());
        }

        // Next stays disabled until an option is chosen.
        enableButton(buttonQuizNext, false);
    }


    /**
     * Builds one full-width button per option in the vertical column, each with a top margin and
     * an id of ANSWER_BUTTON_ID_PREFIX plus its index.
     */
    private void drawAnswerViewTextButtons(ArrayList<String> answerList){
        int buttonSeqNr = 0;
        int margin;

        this.linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);

        this.answerOptionViews = new ArrayList<View>(answerList.size());

        for(String option : answerList) {
            Button newButton = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            if(this.isTablet) {
                margin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
            }
            else {
                margin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
            }

            params.setMargins(0, margin, 0, 0);
            newButton.setLayoutParams(params);
            newButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
            newButton.setTextColor(getResources().getColor(R.color.text_icons_color));
            newButton.setText(option);

            newButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerOptionButtonClicked(v);
                }
            });

            newButton.setBackgroundResource(R.drawable.answer_option_button_shape);

            newButton.setTypeface(this.typeFace);
            // This 16sp size is replaced by the pixel size set a few lines below.
            newButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            float textSize;

            if(this.isTablet) {
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_answer_tablet);
            }
            else {
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_answer_phone);
            }

            // getDimensionPixelSize already returns pixels, so the size is passed as
            // COMPLEX_UNIT_PX to avoid scaling it a second time.
            newButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            newButton.setTransformationMethod(null);

            this.linearLayoutAnswerOptionsVerticalColumn.addView(newButton);
            this.answerOptionViews.add(newButton);
            buttonSeqNr++;
        }
    }


    /**
     * Lays out symbol options by count: three go in the vertical column with top margins, two fill
     * the first row, and four fill both rows two by two. Each button gets weight 1, so the buttons
     * in a row share its width equally.
     */
    private void drawAnswerViewImageButtons(ArrayList<String> answerList){
        int buttonSeqNr = 0;
        int answerOptionCount;
        QuestionType thisQuestionType = this.questionSet.getCurrentQuestion().getQuestionType();
        QuestionDirection thisQuestionDirection = this.questionSet.getCurrentQuestion().getQuestionDirection();

        answerOptionCount = answerList.size();

        if(answerOptionCount == 3) {
            this.linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);
        }
        else {
            this.linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.VISIBLE);
            if(answerOptionCount == 4) {
                this.linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.VISIBLE);
            }
        }

        this.answerOptionViews = new ArrayList<View>(answerList.size());

        for(String option : answerList) {
            ImageButton newImageButton = new ImageButton(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;

            params.weight = 1;

            if(answerOptionCount == 3) {
                if (this.isTablet) {
                    topMargin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
                }
                else {
                    topMargin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
                }
            }

            // In the rows, the first button of each pair (index 0 or 2) gets a right margin, which
            // spaces it from its neighbour.
            if((answerOptionCount != 3) && (buttonSeqNr == 0 || buttonSeqNr == 2)) {
                if (this.isTablet) {
                    rightMargin = (int) getResources().getDimension(R.dimen.basic_padding_tablet);
                }
                else {
                    rightMargin = (int) getResources().getDimension(R.dimen.basic_padding_phone);
                }
            }

            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            newImageButton.setLayoutParams(params);
            newImageButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);

            // The options here are subject names, and the empty symbol is drawn until the question
            // is answered.
            newImageButton.setImageBitmap(createScaledSymbol(thisQuestionType, thisQuestionDirection, option, true));

            newImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answerOptionButtonClicked(v);
                }
            });

            newImageButton.setBackgroundResource(R.drawable.answer_option_button_shape);

            if(answerOptionCount == 3) {
                this.linearLayoutAnswerOptionsVerticalColumn.addView(newImageButton);
            } else {
                // Indexes 0 and 1 fill the first row and indexes 2 and 3 the second, which matches
                // the margin rule above.
                if(buttonSeqNr <= 1){
                    this.linearLayoutAnswerOptions1stHorizontalRow.addView(newImageButton);
                } else {
                    this.linearLayoutAnswerOptions2ndHorizontalRow.addView(newImageButton);
                }
            }

            this.answerOptionViews.add(newImageButton);
            buttonSeqNr++;
        }
    }


    private void drawResultView(){
        this.linearLayoutResult.setVisibility(View.VISIBLE);

        // The same percentage picks both the level name and the description below.
        int percentage = questionSet.getPercentage();
        this.textViewResultScore.setText("Your score is " + this.questionSet.getScore() +
                                         "/" + this.questionSet.getQuestionSize() +
                                         " (" + percentage + "%)");

        this.textViewResultLevel.setText(ResultLevel.getLevel(percentage).getName());

        this.textViewResultDescription.setText(ResultLevel.getLevel(percentage).getDescription());
    }


    /**
     * Repaints a selection restored by loadAppState without touching the score, which was saved
     * after the original click had already counted it: a wrong choice turns red and the correct
     * option yellow, a right choice turns green, and the options are locked.
     */
    private void setUpSelectedAnswerOption(){
        if(selectedAnswerOption == -1) {
            enableButton(buttonQuizNext, false);
        }
        else{
            Question question = questionSet.getCurrentQuestion();

            makeAnswerOptionViewsUnClickable();

            enableButton(buttonQuizNext, true);

            if (!question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())) {
                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_red);

                // set the correct answer button to yellow
                for (int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++) {
                    if (question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i))) {
                        answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                        break;
                    }
                }
            } else {
                answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            }

            showOriginalSymbols();
        }
    }


    /**
     * Handles the one allowed answer per question: the buttons are locked first so that a second
     * tap cannot score twice, the index comes from the id offset, and the chosen option is
     * compared with the answer by text.
     */
    private void answerOptionButtonClicked(View v){
        vibrate();

        // make all the answer option buttons unclickable
        makeAnswerOptionViewsUnClickable();

        // find the selected answer option number
        selectedAnswerOption = v.getId() - ANSWER_BUTTON_ID_PREFIX;

        // take current question
        Question question = questionSet.getCurrentQuestion();

        // check if the answered question is correct
        if(!question.getAnswerOptions().getAnswerOption(selectedAnswerOption).equals(question.getAnswerOptions().getAnswer())) {
            // the activity does not know if the answer is text or image
            // so, mark the wrong answer option using background resources
            v.setBackgroundResource(R.drawable.answer_option_button_shape_red);

            // set the correct answer button to yellow
            for(int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++) {
                // The correct option is found by text equality, and the loop stops at the first
                // match.
                if(question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i))) {
                    answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                    break;
                }
            }
        }
        else {
            answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
            // Only a correct choice raises the score; drawStatusView below shows the new value.
            questionSet.incrementScore();
        }

        showOriginalSymbols();

        // enable the next button and update the status view
        enableButton(buttonQuizNext, true);
        drawStatusView();
    }


    /**
     * After an answer, flag and seal questions swap their empty images for the originals, in the
     * answer buttons or in the question image depending on the direction; shape questions keep
     * their single image.
     */
    private void showOriginalSymbols() {
        Question question = this.questionSet.getCurrentQuestion();
        QuestionType questionType = question.getQuestionType();
        QuestionDirection questionDirection = question.getQuestionDirection();
        ArrayList<String> answerList = question.getAnswerOptions().getAnswerList();
        String symbolPairIdentifier = question.getSubjectName();

        if(questionType.isSymbol()) {
            // The ImageButton cast holds because this direction with a symbol type is exactly the
            // case in which drawAnswerView built image buttons.
            if((questionDirection == QuestionDirection.OBJECT_DESCRIPTION)
                    && (questionType == QuestionType.US_STATE_FLAG
                    || questionType == QuestionType.US_STATE_SEAL
                    || questionType == QuestionType.TERRITORY_FLAG
                    || questionType == QuestionType.TERRITORY_SEAL)) {
                // show originals only if original exists
                for(int i = 0; i < answerList.size(); i++) {
                    ((ImageButton) answerOptionViews.get(i)).setImageBitmap(createScaledSymbol(questionType, questionDirection, answerList.get(i), false));
                }
            }
            else if((questionDirection == QuestionDirection.DESCRIPTION_OBJECT)
                    && (questionType == QuestionType.US_STATE_FLAG
                    || questionType == QuestionType.US_STATE_SEAL
                    || questionType == QuestionType.TERRITORY_FLAG
                    || questionType == QuestionType.TERRITORY_SEAL)) {
                // show originals only if original exists
                this.imageViewQuestion.setImageBitmap(createScaledSymbol(questionType, question.getQuestionDirection(), symbolPairIdentifier, false));
            }

        }

    }


    /**
     * Used both on a live click and when repainting a restored selection.
     */
    private void makeAnswerOptionViewsUnClickable(){
        // make all the answer option buttons unclickable
        for(View view : answerOptionViews){
            view.setClickable(false);
        }
    }


    /**
     * Clears the selection before moving on, so the next question opens unanswered; when the
     * position passes the last question, for example from 9 to 10 in a set of 10, the state
     * becomes RESULT.
     */
    public void buttonNextClicked(View view){
        vibrate();
        selectedAnswerOption = -1;
        this.questionSet.incrementQuestionPosition();

        if(this.questionSet.getQuestionPosition() >= this.questionSet.getQuestionSize()){
            state = State.RESULT;
        }

        enableButton(buttonQuizNext, false);
        drawViews();
    }


    /**
     * Starts a new quiz every time, which discards any earlier set and clears the selection.
     */
    public void buttonQuizClicked(View view){
        vibrate();
        selectedAnswerOption = -1;
        state = State.QUIZ;
        getNewQuestionSet();
        drawViews();
    }


    public void buttonCategoriesClicked(View view){
        vibrate();
        state = State.CATEGORIES;
        drawViews();
    }


    public void buttonMenuClicked(View view){
        vibrate();
        state = State.MENU;
        drawViews();
    }


    /**
     * Cancelling takes two clicks: the first switches the label to a confirmation text and arms
     * the flag; the second returns to the menu, unless a touch elsewhere reset the flag in
     * dispatchTouchEvent first.
     */
    public void buttonCancelQuizClicked(View view){
        vibrate();

        // ask for confirmation on the first click
        if(isCancelQuizFirstClick) {
            // This is the same button as buttonQuizMenu, used here as a TextView only to set its
            // text.
            TextView textViewCancelQuizConfirm = (TextView) findViewById(R.id.buttonQuizMenu);

            isCancelQuizFirstClick = false;
            textViewCancelQuizConfirm.setText(getString(R.string.buttonQuizMenuConfirm));
            textViewCancelQuizConfirm.requestFocus();
        }
        // cancel the quiz and go back to the menu
        else{
            isCancelQuizFirstClick = true;
            ((TextView) findViewById(R.id.buttonQuizMenu)).setText(getString(R.string.buttonQuizMenuDefault));
            state = State.MENU;
            selectedAnswerOption = -1;
            drawViews();
        }
    }

    public void checkBoxAllClicked(View v){
        vibrate();

        // The checkbox has already toggled itself when this runs, so isChecked is the new value,
        // which is passed to QuestionType.checkAll.
        boolean isChecked = this.checkBoxCategoryAll.isChecked();

        // check or uncheck ALL question type checkbox
        QuestionType.checkAll(isChecked);
        this.adapter.notifyDataSetChanged();
    }


    /**
     * Swaps the background along with the enabled flag, so the button's look matches whether it
     * accepts clicks.
     */
    private void enableButton(Button button, boolean bool){
        button.setEnabled(bool);

        if(bool){
            button.setBackgroundResource(R.drawable.general_button);
        }
        else{
            button.setBackgroundResource(R.drawable.general_button_disabled);
        }
    }


    /**
     * Draws one row per QuestionType; the checkbox state is read from the enum, so calling
     * notifyDataSetChanged after a toggle is enough to refresh the rows.
     */
    private class CategoriesAdapter extends ArrayAdapter<QuestionType> {
        QuestionType[] questionTypes;
        Context context;

        public CategoriesAdapter(Context context, QuestionType[] questionTypes){
            super(context, R.layout.row, questionTypes);
            this.questionTypes = questionTypes;
            this.context = context;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            // A new row is inflated on every call instead of reusing convertView, so the category
            // background, yellow title and lock icon set below cannot carry over to another row.
            View view = inflater.inflate(R.layout.row, parent, false);

            QuestionType questionType = questionTypes[position];
            TextView categoryName = (TextView) view.findViewById(R.id.textViewCategory);
            TextView categorySubName = (TextView) view.findViewById(R.id.textViewCategorySub);
            CheckBox categoryCheckbox = (CheckBox) view.findViewById(R.id.checkBoxCategory);

            categoryName.setTypeface(MainActivity.this.typeFace);
            categorySubName.setTypeface(MainActivity.this.typeFace, Typeface.ITALIC);

            if(questionType.isCategory()){
                view.setBackgroundColor(getResources().getColor(R.color.dark_primary_color));
                categoryName.setTextColor(getResources().getColor(R.color.yellow_color));
            }

            if(questionType.isLocked()) {
                categoryCheckbox.setButtonDrawable(R.drawable.locked);
            }

            categoryName.setText(questionType.getName());

            // Rows without a description hide the second line.
            if(questionType.getDescription() != null) {
                categorySubName.setText(questionType.getDescription());
            }
            else {
                categorySubName.setVisibility(View.GONE);
            }

            categoryCheckbox.setChecked(questionType.isChecked());

            return view;
        }
    }

    /**
     * Decodes the symbol and scales it to a fixed height in dp, keeping the aspect ratio; the
     * height depends on the device class and on whether the symbol is shown as an answer or as the
     * question. For example, a 300x150 image with a height of 60dp at density 1.5 becomes 90 px
     * high and 300 x 90/150 = 180 px wide.
     */
    public Bitmap createScaledSymbol(QuestionType questionType, QuestionDirection questionDirection, String symbolPairIdentifier, boolean isEmptySymbol) {
        Resources res = getResources();
        float originalWidth, originalHeight, newWidth, newHeight;
        Bitmap bitmap = BitmapFactory.decodeResource(res, getSymbolResource(questionType, symbolPairIdentifier, isEmptySymbol));
        float heightDp;

        // Get height of the image
        if(questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            heightDp = isTablet ? res.getInteger(R.integer.symbol_height_tablet_answer) : res.getInteger(R.integer.symbol_height_phone_answer);
        }
        else {
            heightDp = isTablet ? res.getInteger(R.integer.symbol_height_tablet_question) : res.getInteger(R.integer.symbol_height_phone_question);
        }

        originalWidth = bitmap.getWidth();
        originalHeight = bitmap.getHeight();

        // convert DP to PX
        newHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources().getDisplayMetrics());

        // Calculate width to maintain aspect ratio
        newWidth = originalWidth * (newHeight / originalHeight);

        // Both sizes are truncated to whole pixels.
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
    }


    public void buttonRateClicked(View view){
        vibrate();
        // Opens this app's store listing through an ACTION_VIEW intent on a market URI built from
        // the package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }


    public void buttonOtherAppsClicked(View view){
        vibrate();
        // Opens a store search through an ACTION_VIEW intent on a market URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
    }

}
