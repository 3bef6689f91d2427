/*
 * Runs the whole quiz as one activity that switches among four panels (menu, category picker,
 * quiz, result) according to the `state` field; drawViews hides every panel and then shows the one
 * that matches. onCreate binds views, fonts, the category list and ads. onResume restores `state`,
 * the question set and the pending answer from the activity's preferences and then draws. onPause
 * writes them back. During a quiz, drawQuizView builds one answer button per option, and a click
 * colours the buttons and may raise the score. Next advances the position and sometimes shows an
 * interstitial ad, whose close handler redraws the screen. The fields `state`, `questionSet`,
 * `selectedAnswerOption` and `answerOptionViews` are shared by all these methods, and index i in
 * the answer list, in answerOptionViews and in the button id offset always refers to the same
 * option.
 */
package ee.briretor.us_states_quiz_free;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ee.briretor.us_states_quiz_free.american.Territory;
import ee.briretor.us_states_quiz_free.american.USState;

import java.util.ArrayList;

import org.apache.commons.lang3.RandomUtils;

public class MainActivity extends Activity {

	/**
	 * Saved with every snapshot; loadAppState throws away any snapshot whose stored code differs,
	 * so raising this value invalidates quizzes saved under the old layout of keys.
	 */
	private final int APP_VERSION_CODE = 1;

	private Button buttonMenuCategories;
	private Button buttonMenuStartQuiz;
        private Button buttonMenuOtherApps;
	private Button buttonCategoriesBackMenu;
	private Button buttonQuizNext;
	private Button buttonQuizMenu;
	private Button buttonResultMenu;
	
	private LinearLayout linearLayoutMenu;
	private LinearLayout linearLayoutCategories;
	private LinearLayout linearLayoutQuiz;
	private LinearLayout linearLayoutResult;
	private LinearLayout linearLayoutAnswerOptionsVerticalColumn;
	private LinearLayout linearLayoutAnswerOptions1stHorizontalRow;
	private LinearLayout linearLayoutAnswerOptions2ndHorizontalRow;
	
	private TextView textViewStatusQuestion;
	private TextView textViewStatusScore;
	private TextView textViewQuestion;
	private TextView textViewResultScore;
	private TextView textViewResultLevel;
	private TextView textViewResultDescription;
	private ImageView imageViewQuestion;
	private ListView listViewCategories;
	private TextView textViewCategoriesLabel;
	private Button buttonMenuBuy;
        private Button buttonMenuRate;
        private Button buttonCategoriesBuy;
	
	private CategoriesAdapter adapter;
	private CheckBox checkBoxCategoryAll;
	private Vibrator vibrator;
	private boolean isVibratorAvailable;
	
	/**
	 * Decides which panel drawViews shows and what saveAppState writes. It is persisted as its
	 * ordinal, so reordering the State constants would make old saved numbers map to different
	 * screens.
	 */
	private State state;
	private QuestionSet questionSet;
	/**
	 * Index into the current question's answer list of the option the user picked, or -1 while
	 * nothing is picked. It is persisted so a resumed quiz can redraw the colours and keep the
	 * options locked.
	 */
	private int selectedAnswerOption = -1;
	
	/**
	 * Dynamically created answer buttons get this value plus their option index as their view id,
	 * and the click handler subtracts it to recover the index; for example, the third option gets
	 * id 100002, which maps back to index 2.
	 */
	private final int ANSWER_BUTTON_ID_PREFIX = 100000;
        private final String FONT = "fonts/Average-Regular.ttf";
	
	private Typeface typeFace;
        /**
         * True while no cancel confirmation is pending. The first click on the quiz menu button
         * sets it to false and asks the user to confirm; a second click, or a press elsewhere,
         * sets it back to true.
         */
        private boolean isCancelQuizFirstClick = true;
	/**
	 * Holds the answer buttons in answer-list order, so element i is the button for option i. It
	 * is rebuilt by drawAnswerView for each question and is read when colouring, locking and
	 * swapping symbols.
	 */
	private ArrayList<View> answerOptionViews;
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor sharedPreferencesEditor;
	private Advertisement bannerAdvertisement;
	private InterstitialAd interstitialAdvertisement;
	/**
	 * Chance per Next click of showing the interstitial; at 0.04 this is about one click in 25,
	 * and only when an ad has finished loading.
	 */
	private static final double INTERSTITIAL_PROBABILITY = 0.04;
	/**
	 * Chooses between tablet and phone dimensions for margins, text and symbol sizes, and decides
	 * whether orientation is locked.
	 */
	private boolean isTablet;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The layout must be set before initViews, because findViewById only finds views after
		// setContentView. setTypeFaces must follow initViews, since it dereferences the view
		// fields.
		super.onCreate(savedInstanceState);
                isTablet = isLargeScreen();
                // Phones stay in portrait. Large and extra-large screens keep free rotation.
                if (!isTablet) {
                  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
		setContentView(R.layout.activity_main);
		initVibrator();
		initSharedPrefs();
		initViews();
		setTypeFaces();
		setUpCategories();
                loadAds();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// Every path through loadAppState assigns `state`, either the restored value or MENU, so
		// drawViews always has a panel to show when called here.
		loadAppState();
		drawViews();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Pairs with onResume: whatever is written here is read back and then erased on the next
		// resume.
		saveAppState();
	}

	private void saveAppState()
	{
		// The version code and the state ordinal are written first; loadAppState checks them
		// before anything else.
		sharedPreferencesEditor.putInt(getString(R.string.prefAppVersionCode), APP_VERSION_CODE); // Preference
		sharedPreferencesEditor.putInt(getString(R.string.prefState), state.ordinal()); // Preference

		// Category check box keys are the prefix plus the ordinal position in
		// QuestionType.values(), for example the prefix followed by "3" for the fourth type.
		// loadAppState walks the same array in the same order, so each key maps back to the same
		// type.
		int i = 0;
		String questionTypePrefix = getString(R.string.prefCheckbox_);
		
		sharedPreferencesEditor.putBoolean(getString(R.string.prefCheckboxAll), checkBoxCategoryAll.isChecked()); // General
		for (QuestionType qt : QuestionType.values())
                {
                    sharedPreferencesEditor.putBoolean(questionTypePrefix + i, qt.isChecked()); // Check boxes
                    i++;
                }

		// Only a running quiz stores questions. Questions before the current position are already
		// scored, so only their effect on the score is kept.
		if (state == State.QUIZ) // Question set
		{
			sharedPreferencesEditor.putInt(getString(R.string.prefQuestionPosition), questionSet.getQuestionPosition());
			
			// With 10 questions at position 4, questions 4 to 9 are written. Each one stores its
			// type ordinal, direction ordinal, subject name, text, option count, correct answer,
			// and each option under a key ending in the question index, an underscore and the
			// option index.
			for (int q = questionSet.getQuestionPosition(); q < questionSet.getQuestionSize(); q++)
			{
				Question thisQuestion = questionSet.getQuestionAt(q);
				ArrayList<String> thisAnswerOptionsList = thisQuestion.getAnswerOptions().getAnswerList();
				
				sharedPreferencesEditor.putInt(getString(R.string.prefQuestionType_) + q,
                                        thisQuestion.getQuestionType().ordinal());
				sharedPreferencesEditor.putInt(getString(R.string.prefQuestionDirection_) + q,
                                        thisQuestion.getQuestionDirection().ordinal());
				sharedPreferencesEditor.putString(getString(R.string.prefQuestionSubject_) + q,
                                        thisQuestion.getSubjectName());
				sharedPreferencesEditor.putString(getString(R.string.prefQuestionText_) + q,
                                        thisQuestion.getQuestionText());
				sharedPreferencesEditor.putInt(getString(R.string.prefQuestionAnswerOptionCount_) + q,
                                        thisAnswerOptionsList.size());
				sharedPreferencesEditor.putString(getString(R.string.prefQuestionCorrectAnswer_) + q,
                                        thisQuestion.getAnswerOptions().getAnswer());
				for (int a = 0; a < thisAnswerOptionsList.size(); a++)
				{
					sharedPreferencesEditor.putString(getString(R.string.prefQuestionAnswerOption_) + q + "_" + a,
                                                thisAnswerOptionsList.get(a));
				}
			}
			
			// This is a single key, not one per question; it always refers to the question at the
			// saved position.
			sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSelectedAnswerOption), selectedAnswerOption);
		}
		
		// The result screen needs only the score and the size to compute its percentage, so these
		// two values are saved for both the quiz and the result states.
		if ((state == State.QUIZ) || (state == State.RESULT)) // Score
		{
			sharedPreferencesEditor.putInt(getString(R.string.prefQuestionScore), questionSet.getScore());
			sharedPreferencesEditor.putInt(getString(R.string.prefQuestionSize), questionSet.getQuestionSize());
		}
		
		// commit writes synchronously, so the snapshot is on disk before the activity goes to the
		// background.
		sharedPreferencesEditor.commit();
	}

	/**
	 * Validates every saved value. Any missing, out-of-range or inconsistent entry drops to
	 * loadDefaultState, which wipes the store and shows the menu. A successful load also wipes the
	 * store, so a snapshot only lives between one pause and the next resume.
	 */
	private void loadAppState()
	{
		// Abort if version code does not match
		if (APP_VERSION_CODE != sharedPreferences.getInt(getString(R.string.prefAppVersionCode), -1))
		{
			loadDefaultState();
			return;
		}

		// Get saved state
		State retrievedState;
		// -1 is the marker for a missing key, and the range check below rejects it along with any
		// ordinal beyond the enum.
		int stateIndex = sharedPreferences.getInt(getString(R.string.prefState), -1);

		// Abort if state entry not set or state invalid
		if (stateIndex < 0 || stateIndex >= State.values().length)
		{
			loadDefaultState();
			return;
		}
		else
		{
			retrievedState = State.values()[stateIndex];
		}

		// Saved category check boxes
                int i = 0;
		String questionTypePrefix = getString(R.string.prefCheckbox_);
		// Restores each type's check flag by ordinal position. Missing keys read as false, so
		// types without a saved flag come back unchecked.
		for (QuestionType qt : QuestionType.values())
		{
			qt.check(sharedPreferences.getBoolean(questionTypePrefix + i, false));
			i++;
		}
		checkBoxCategoryAll.setChecked(sharedPreferences.getBoolean(getString(R.string.prefCheckboxAll), false));
		
		// These -1 sentinels are only overwritten for the QUIZ and RESULT states; the menu and
		// categories states never use them.
		int retrievedScore = -1;
		int retrievedQuestionSize = -1;

		// Score
		if ((retrievedState == State.RESULT) || (retrievedState == State.QUIZ))
		{
			retrievedScore = sharedPreferences.getInt(getString(R.string.prefQuestionScore), -1);
			retrievedQuestionSize = sharedPreferences.getInt(getString(R.string.prefQuestionSize), -1);
			
			// Rejects, for example, a score of 7 with 5 questions, a size of 0, a negative score,
			// or a size above the default question count.
			if ((retrievedScore < 0) || (retrievedQuestionSize <= 0) || (retrievedQuestionSize > QuestionSet.QUESTIONS_SIZE_DEFAULT)
					|| (retrievedScore > retrievedQuestionSize))
			{
				loadDefaultState();
				return;
			}
		}

		// Question set
		if (retrievedState == State.RESULT)
		{
			// The result panel needs only the size and the score, so no questions are rebuilt
			// here.
			questionSet = new QuestionSet(retrievedQuestionSize, retrievedScore);
		}
		if (retrievedState == State.QUIZ)
		{

			// Saved question position
			int retrievedQuestionPosition = sharedPreferences.getInt(getString(R.string.prefQuestionPosition), -1);
			// The position must lie within 0 to size minus 1; with 10 questions, positions 0 to 9
			// pass and 10 does not.
			if ((retrievedQuestionPosition < 0) || (retrievedQuestionPosition >= retrievedQuestionSize))
			{
				loadDefaultState();
				return;
			}
			// Placeholders go at every answered position, so list indices match the question
			// indices used in the keys and the unsolved questions land at their original
			// positions.
			ArrayList<Question> retrievedQuestionList = new ArrayList<Question>(retrievedQuestionSize);
			
			// Provide separate objects for solved and unsolved questions
			// Add nulls for solved questions
			if (retrievedQuestionPosition > 0)
			{
				for (int k = 0; k < retrievedQuestionPosition; k++)
				{
					retrievedQuestionList.add(null);
				}
			}
			
			// Add unsolved questions
                        QuestionType retrievedQuestionType;
                        QuestionDirection retrievedQuestionDirection;
                        Object retrievedSubject;
                        String retrievedQuestionText;
                        String retrievedCorrectAnswer;
                        int retrievedAnswerOptionCount;
			int retrievedQuestionSelectedAnswerOption = -1;
                        String retrievedAnswerOption;
                        
                        // Rebuilds each unsolved question in order. The first invalid field aborts
                        // the whole restore rather than keeping a partial quiz.
                        for (int q = retrievedQuestionPosition; q < retrievedQuestionSize; q++)
			{
				
				// Saved question type
				int retrievedQuestionTypeIndex = sharedPreferences.getInt(getString(R.string.prefQuestionType_) + q, -1);
				int retrievedQuestionDirectionIndex = sharedPreferences.getInt(getString(R.string.prefQuestionDirection_) + q, -1);

				if ((retrievedQuestionTypeIndex < 0) || (retrievedQuestionTypeIndex >= QuestionType.values().length)
						|| (retrievedQuestionDirectionIndex < 0) || (retrievedQuestionDirectionIndex >= QuestionDirection.values().length))
				{
					loadDefaultState();
					return;
				}
				else
				{
					retrievedQuestionType = QuestionType.values()[retrievedQuestionTypeIndex];
					retrievedQuestionDirection = QuestionDirection.values()[retrievedQuestionDirectionIndex];
				}

				// Saved subject
				if ((retrievedQuestionType.isCategory()))
				{
					loadDefaultState();
					return;
				}
				// The subject object is looked up again from its saved name for the type's
				// question object; a null result means the name is missing or unknown, and the
				// restore is abandoned.
				retrievedSubject = QuestionObject.getQuestionObjectSubjectByName(retrievedQuestionType.getQuestionObject(),
						sharedPreferences.getString(getString(R.string.prefQuestionSubject_) + q, null));
				if (retrievedSubject == null)
				{
					loadDefaultState();
					return;
				}

				// Saved question text
				retrievedQuestionText = sharedPreferences.getString(getString(R.string.prefQuestionText_) + q, null);
				if (retrievedQuestionText == null)
				{
					loadDefaultState();
					return;
				}

				// Saved answer option count
				retrievedAnswerOptionCount = sharedPreferences.getInt(getString(R.string.prefQuestionAnswerOptionCount_) + q, -1);

				// Saved selected answer option
				retrievedQuestionSelectedAnswerOption = sharedPreferences.getInt(getString(R.string.prefQuestionSelectedAnswerOption), -1);

				// Each question must have 2 to 4 options. The saved selection belongs to the current
				// question and must be -1 (nothing picked) or a valid option index.
				if ((retrievedAnswerOptionCount < 2) || (retrievedAnswerOptionCount > 4)
						|| ((q == retrievedQuestionPosition) && (retrievedQuestionSelectedAnswerOption != -1)
					&& ((retrievedQuestionSelectedAnswerOption < 0)
					|| (retrievedQuestionSelectedAnswerOption >= retrievedAnswerOptionCount))))
				{
					// For example, 3 saved options with a saved selection of 3 land here, while
					// selections from -1 to 2 pass; a saved count of 5 lands here for any
					// question.
					loadDefaultState();
					return;
				}

				// Saved correct answer
				retrievedCorrectAnswer = sharedPreferences.getString(getString(R.string.prefQuestionCorrectAnswer_) + q, null);
				if (retrievedCorrectAnswer == null)
				{
					loadDefaultState();
					return;
				}

				// Saved answer options
				ArrayList<String> retrievedAnswerOptionList = new ArrayList<String>(retrievedAnswerOptionCount);
				// Every option key from 0 to count minus 1 must exist; a single missing option
				// rejects the snapshot.
				for (int a = 0; a < retrievedAnswerOptionCount; a++)
				{
					retrievedAnswerOption = sharedPreferences.getString(getString(R.string.prefQuestionAnswerOption_) + q + "_" + a, null);
					if (retrievedAnswerOption == null)
					{
						loadDefaultState();
						return;
					}
					else
					{
						retrievedAnswerOptionList.add(retrievedAnswerOption);
					}
				}

				// Add this question to question list
				retrievedQuestionList.add(new Question(retrievedQuestionType, retrievedQuestionDirection,
						retrievedSubject, retrievedQuestionText, new AnswerOptions(retrievedCorrectAnswer,
                                                retrievedAnswerOptionList)));
			}
			
                        // The rebuilt set keeps the placeholders for answered questions and the
                        // saved score. The restored selection lets drawQuizView redraw the
                        // answered state of the current question.
                        questionSet = new QuestionSet(retrievedQuestionList, retrievedQuestionPosition, retrievedQuestionSize,
                                retrievedScore);
			selectedAnswerOption = retrievedQuestionSelectedAnswerOption;
		}
		
		state = retrievedState; // Saved Preference
		// State is assigned before the store is cleared, so drawViews in onResume works from
		// memory only.
		clearSharedPreferences(); // Clear previously saved preferences on successful load
	}

	private void clearSharedPreferences() // Clear previously saved preferences on successful load
	{
		// clear followed by commit removes every key in this activity's preferences, including the
		// check box flags.
		sharedPreferencesEditor.clear().commit();
	}

	private void loadDefaultState() // Default state
	{
		// Wiping the store here means a corrupt snapshot is read at most once.
		clearSharedPreferences(); // Delete current preferences
		state = State.MENU; // Default menu state
	}
        
        /**
         * The size bits are masked out of screenLayout and compared with LARGE; the size constants
         * increase from small to extra large, so both large and extra-large screens count as
         * large.
         */
        public boolean isLargeScreen() {
           int screenLayout = getResources().getConfiguration().screenLayout;
           boolean isLargeScreen = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                   Configuration.SCREENLAYOUT_SIZE_LARGE;
           return isLargeScreen;
        }
        
        private void loadAds() {
          
          // Create the advertisement
          bannerAdvertisement = new Advertisement(this,R.id.adView);
          // The banner is bound to the adView element of the layout inflated in onCreate, so this
          // must run after setContentView.
          bannerAdvertisement.showAdvertisement();
        
          // Create the interstitial advertisement
          interstitialAdvertisement = new InterstitialAd(this);
          interstitialAdvertisement.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
          // buttonNextClicked skips drawViews when it shows the interstitial, so closing the ad is
          // what redraws the already advanced quiz or result. A new ad is also requested so a
          // later Next click can show one.
          interstitialAdvertisement.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
              requestNewInterstitial();
              drawViews();
            }
          });
          
          // Request the advertisement
          requestNewInterstitial();
        }

    /**
     * loadAd works asynchronously; isLoaded stays false until the response arrives, and
     * buttonNextClicked checks it before showing.
     */
    private void requestNewInterstitial() {
      AdRequest adRequest = new AdRequest.Builder().build();
      interstitialAdvertisement.loadAd(adRequest);
    }
	
	private void initSharedPrefs()
	{
		// getPreferences returns a preferences file private to this activity, so these keys never
		// mix with other activities' settings.
		sharedPreferences = this.getPreferences(Context.MODE_PRIVATE);
		sharedPreferencesEditor = sharedPreferences.edit();
	}
	
	private void initVibrator()
	{
		// getSystemService gives null when the device offers no vibrator service; the flag set
		// here is what lets vibrate() skip silently.
		if (getSystemService(Context.VIBRATOR_SERVICE) != null)
		{
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			isVibratorAvailable = true;
		}
		else
		{
			isVibratorAvailable = false;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
          
          boolean handled = true;
          
          // Only presses in the quiz panel are inspected. A press anywhere outside the cancel
          // button restores its default label, and if a confirmation was pending it clears it and
          // consumes the press, so the same tap does not also pick an answer or press Next.
          if ((ev.getAction() == MotionEvent.ACTION_DOWN) && (state == State.QUIZ)) {
            
            // Set up coordinate rectangle
            Rect rect = new Rect();
            // Copy button coordinates
            buttonQuizMenu.getGlobalVisibleRect(rect);
            // Detect if screen has been pressed outside the button
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
              // Set default text to button
              buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
              // If a cancel confirmation is pending, reset it and consume the touch
              if (!isCancelQuizFirstClick) {
                vibrate();
                isCancelQuizFirstClick = true;  
                return handled;
              }
            }
          }
          
          // Presses inside the button, and every press outside the quiz panel, reach the views as
          // usual.
          handled = super.dispatchTouchEvent(ev);
          return handled;
	}

	@Override
	public void onBackPressed() 
	{
		vibrate();
		// From categories or result, back returns to the menu inside the activity. From the menu
		// or an open quiz, the default handling runs; the quiz is kept because onPause saves it.
		switch (state)
		{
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

	private void initViews()
	{
		linearLayoutMenu = (LinearLayout) findViewById(R.id.linearLayoutMenu);
		linearLayoutCategories = (LinearLayout) findViewById(R.id.linearLayoutCategories);
		linearLayoutQuiz = (LinearLayout) findViewById(R.id.linearLayoutQuiz);
		linearLayoutResult = (LinearLayout) findViewById(R.id.linearLayoutResult);

		textViewCategoriesLabel = (TextView) findViewById(R.id.textViewCategoriesLabel);
		listViewCategories = (ListView) findViewById(R.id.listViewCategories);
		// Fades the list's top and bottom edges to hint at more rows when scrolling.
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
		// Removing the transformation method drops any text transformation, such as all caps from
		// the theme, so each label shows exactly as written in its resource.
		buttonMenuCategories.setTransformationMethod(null);
		buttonMenuStartQuiz = (Button) findViewById(R.id.buttonMenuStartQuiz);
                buttonMenuStartQuiz.setTransformationMethod(null);
                buttonMenuBuy = (Button) findViewById(R.id.buttonMenuBuy);
                buttonMenuBuy.setTransformationMethod(null);
                buttonMenuRate = (Button) findViewById(R.id.buttonMenuRate);
		buttonMenuRate.setTransformationMethod(null);
                buttonMenuOtherApps = (Button) findViewById(R.id.buttonMenuOtherApps);
                buttonMenuOtherApps.setTransformationMethod(null);
		buttonCategoriesBackMenu = (Button) findViewById(R.id.buttonCategoriesBackMenu);
		buttonCategoriesBackMenu.setTransformationMethod(null);
                buttonCategoriesBuy = (Button) findViewById(R.id.buttonCategoriesBuy);
		buttonCategoriesBuy.setTransformationMethod(null);
		buttonQuizMenu = (Button) findViewById(R.id.buttonQuizMenu);
		buttonQuizMenu.setTransformationMethod(null);
		buttonQuizNext = (Button) findViewById(R.id.buttonQuizNext);
		buttonQuizNext.setTransformationMethod(null);
		buttonResultMenu = (Button) findViewById(R.id.buttonResultMenu);
		buttonResultMenu.setTransformationMethod(null);
                // This field is declared further down the class, next to the buy handler.
                buttonResultBuy = (Button) findViewById(R.id.buttonResultBuy);
		buttonResultBuy.setTransformationMethod(null);
		checkBoxCategoryAll = (CheckBox) findViewById(R.id.checkBoxCategoriesAll);

	}
	
	private void setTypeFaces()
	{
		// The font is loaded once and kept in a field, because dynamically created answer buttons
		// and adapter rows reuse it later.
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
		buttonMenuBuy.setTypeface(typeFace);
                buttonMenuRate.setTypeface(typeFace);
                buttonMenuOtherApps.setTypeface(typeFace);
                buttonCategoriesBackMenu.setTypeface(typeFace);
		buttonCategoriesBuy.setTypeface(typeFace);
                buttonQuizMenu.setTypeface(typeFace);
		buttonQuizNext.setTypeface(typeFace);
		buttonResultMenu.setTypeface(typeFace);
                buttonResultBuy.setTypeface(typeFace);
	}

        
        /*
	 * Sets up the categories
	 */
        
	private void setUpCategories()
	{
		// The adapter receives QuestionType.values(), so a row's position equals the type's
		// ordinal, which the click handler relies on.
		adapter = new CategoriesAdapter(this, QuestionType.values());
		listViewCategories.setAdapter(adapter);
		listViewCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				QuestionType questionType = QuestionType.values()[position];
				// Locked types ignore taps completely: no vibration and no toggle. The adapter
				// marks them with a lock icon.
				if (!questionType.isLocked())
				{
					vibrate();
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBoxCategory);
					// Flips the stored flag: checked becomes false, unchecked becomes true.
					boolean isCheckedToggle = ((questionType.isChecked()) ? false : true);
					questionType.check(isCheckedToggle);
					// The tapped row's box is updated at once; notifyDataSetChanged below redraws
					// the other rows, whose flags may change through the category calls.
					checkBox.setChecked(isCheckedToggle);
					
					// A category header switches every type in its category to the new value. A
					// single type instead lets checkCategoryIfNecessary adjust its category.
					if (questionType.isCategory())
					{
						QuestionType.checkAllCategory(questionType.getCategory(), isCheckedToggle);
					}
					else
					{
						QuestionType.checkCategoryIfNecessary(questionType.getCategory());
					}
					
					// Update All-checkbox
					if (!isCheckedToggle || QuestionType.areAllCheckedValuesSame())
					{
						checkBoxCategoryAll.setChecked(isCheckedToggle);
					}
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	private void getNewQuestionSet()
	{
		// Replaces any previous set; buttonQuizClicked calls this before drawing, so a new quiz
		// always starts from fresh questions.
		questionSet = new QuestionSet();
	}
	
	private void vibrate()
	{
		if (isVibratorAvailable)
		{
			// A vibration pattern alternates off and on durations: wait 10 ms, vibrate 0 ms, wait
			// 0 ms, vibrate 10 ms. That makes one short buzz, and -1 disables repeating.
			long[] pattern = {10, 0, 0, 10};
			vibrator.vibrate(pattern, -1);
		}
	}
	
	private void drawViews()
	{
		// Every panel is hidden first, so exactly one panel is visible after each call. Any code
		// that changes `state` must call this to take effect.
		hideAllViews();
		switch (state)
		{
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
	
	private void hideAllViews()
	{
		linearLayoutMenu.setVisibility(View.GONE);
		linearLayoutCategories.setVisibility(View.GONE);
		linearLayoutQuiz.setVisibility(View.GONE);
		linearLayoutResult.setVisibility(View.GONE);
	}
	
	private void drawMenuView()
	{
		linearLayoutMenu.setVisibility(View.VISIBLE);
	}
	
	private void drawCategoriesView()
	{
		linearLayoutCategories.setVisibility(View.VISIBLE);
	}
	
	private void drawQuizView()
	{
		linearLayoutQuiz.setVisibility(View.VISIBLE);
		// Order matters: the answer buttons must exist before setUpSelectedAnswerOption indexes
		// answerOptionViews to colour them.
		drawStatusView();
		drawQuestionView();
		drawAnswerView();
		setUpSelectedAnswerOption();
	}
	
	private void drawStatusView()
	{
		// The position is zero-based, so position 0 of 10 shows "Question 1/10".
		textViewStatusQuestion.setText("Question " + (questionSet.getQuestionPosition() + 1) + "/"
				+ questionSet.getQuestionSize());
		textViewStatusScore.setText("Score " + questionSet.getScore());
	}
	
	private void drawQuestionView()
	{
            Question question = questionSet.getCurrentQuestion();
            QuestionType questionType = question.getQuestionType();
            // A picture appears in the question only when the question runs from description to
            // object and the type is a symbol type; otherwise only the text is shown.
            boolean isSymbolInQuestion = ((question.getQuestionDirection() ==
                    QuestionDirection.DESCRIPTION_OBJECT) && questionType.isSymbol());
		
            textViewQuestion.setText(question.getQuestionText());
            imageViewQuestion.setVisibility(View.GONE);
            
            if (isSymbolInQuestion){
              imageViewQuestion.setVisibility(View.VISIBLE);
              String name = "";
              // The subject is cast according to the type's question object. Any other object
              // leaves the image view visible but without a new bitmap.
              if (questionType.getQuestionObject() == QuestionObject.US_STATE) {
                name = ((USState)question.getSubject()).getName();
              } else if (questionType.getQuestionObject() == QuestionObject.TERRITORY) {
                name = ((Territory)question.getSubject()).getName();
              } else {
                return;
              }
              
              // The empty variant is shown while the question is open; showOriginalSymbols swaps
              // in the original once an answer is chosen.
              Bitmap scaledSymbol = createScaledSymbol(questionType, question.getQuestionDirection(), name, true);
              imageViewQuestion.setImageBitmap(scaledSymbol);
              
            }
	}
        
        /**
         * Maps a type and a variant flag to a drawable id. Shapes have a single image, so the flag
         * is ignored for them, and types without a symbol fall through to -1.
         */
        private int getSymbolResource(QuestionType questionType, String name, boolean isEmptySymbol)
	{
          if ((questionType == QuestionType.US_STATE_FLAG) && (isEmptySymbol == true)) {
            return USState.getObjectByName(name).getFlagResourceEmpty();
          } else if ((questionType == QuestionType.US_STATE_FLAG) && (isEmptySymbol == false)) {
            return USState.getObjectByName(name).getFlagResourceOriginal();
          } else if ((questionType == QuestionType.US_STATE_SEAL) && (isEmptySymbol == true)) {
            return USState.getObjectByName(name).getSealResourceEmpty();
          } else if ((questionType == QuestionType.US_STATE_SEAL) && (isEmptySymbol == false)) {
            return USState.getObjectByName(name).getSealResourceOriginal();
          } else if ((questionType == QuestionType.US_STATE_SHAPE)) {
            return USState.getObjectByName(name).getShapeResource();
          } else if ((questionType == QuestionType.TERRITORY_FLAG) && (isEmptySymbol == true)) {
            return Territory.getObjectByName(name).getFlagResourceEmpty();
          } else if ((questionType == QuestionType.TERRITORY_FLAG) && (isEmptySymbol == false)) {
            return Territory.getObjectByName(name).getFlagResourceOriginal();
          }
          
          return -1;
	}

	private void drawAnswerView() 
	{
            Question question = questionSet.getCurrentQuestion();
            QuestionType questionType = question.getQuestionType();

            // Image answers are used only when the question runs from object to description for a
            // symbol type; every other question gets text buttons.
            boolean isAnswerSymbol = ((question.getQuestionDirection() ==
                    QuestionDirection.OBJECT_DESCRIPTION) && questionType.isSymbol());

            // Delete previous buttons (if any)
            linearLayoutAnswerOptionsVerticalColumn.removeAllViews();
            // Removing the old buttons stops options from a previous question from piling up in
            // the rows.
            linearLayoutAnswerOptions1stHorizontalRow.removeAllViews();
            linearLayoutAnswerOptions2ndHorizontalRow.removeAllViews();

            // Hide all
            linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.GONE);
            linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.GONE);
            linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.GONE);
            
            // Make existing view array empty
            answerOptionViews = null;
            
            // Draw image buttons for symbol answers, else text buttons
            if (isAnswerSymbol) {
              ArrayList<String> answerList = question.getAnswerOptions().getAnswerList();
              drawAnswerViewImageButtons(answerList);
            } else {
              ArrayList<String> answerList = question.getAnswerOptions().getAnswerList();
              drawAnswerViewTextButtons(answerList);
            }
            
            // Next stays disabled until an option is clicked, or until setUpSelectedAnswerOption
            // finds a restored selection.
            enableButton(buttonQuizNext, false);
	}
        private void drawAnswerViewTextButtons(ArrayList<String> answerList) {
    	// Text answers always use the vertical column: one full-width button per option, spaced by
    	// a device-dependent top margin.
    	linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE); // Show text buttons
		answerOptionViews = new ArrayList<View>(answerList.size());
		int buttonSeqNr = 0;
		
		for (String option : answerList)
		{
			// Create and arrange
			Button newButton = new Button(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
			
                        int paddingTop = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) :
                          (int) getResources().getDimension(R.dimen.basic_padding_phone);
                        params.setMargins(0, paddingTop, 0, 0);
			newButton.setLayoutParams(params);
			
			// Add properties and then add to table (Activity UI thread)
			newButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
			newButton.setTextColor(getResources().getColor(R.color.text_icons_color));
			newButton.setText(option);
			newButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					answerOptionButtonClicked(v);
				}
			});
			newButton.setBackgroundResource(R.drawable.answer_option_button_shape);
			newButton.setTypeface(typeFace);
			newButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Is overriden by next setTextSize
			float size = isTablet ? getResources().getDimensionPixelSize(R.dimen.text_size_answer_tablet) :
                          getResources().getDimensionPixelSize(R.dimen.text_size_answer_phone);
                        // This pixel size is the one that takes effect. It comes from a dimension
                        // resource, so phones and tablets get different sizes.
                        newButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			newButton.setTransformationMethod(null);
			linearLayoutAnswerOptionsVerticalColumn.addView(newButton);
			answerOptionViews.add(newButton);
			
			buttonSeqNr++;
		}
    }

    private void drawAnswerViewImageButtons(ArrayList<String> answerList) {
            QuestionType thisQuestionType = questionSet.getCurrentQuestion().getQuestionType();
            QuestionDirection thisQuestionDirection = questionSet.getCurrentQuestion().getQuestionDirection();
   
            int answerListSize = answerList.size();
		
            // Two answer options per horizontal row
            if (answerListSize == 3) {
              linearLayoutAnswerOptionsVerticalColumn.setVisibility(View.VISIBLE);
            } else {
              linearLayoutAnswerOptions1stHorizontalRow.setVisibility(View.VISIBLE);
              if (answerListSize == 4) {
                linearLayoutAnswerOptions2ndHorizontalRow.setVisibility(View.VISIBLE);
              }
            }
		
            // Draw buttons and add them to views
            answerOptionViews = new ArrayList<View>(answerList.size());
            int buttonSeqNr = 0;
            
            for (String option : answerList) {
              
              ImageButton newImageButton = new ImageButton(this);
              LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                      LinearLayout.LayoutParams.FILL_PARENT,
                                      LinearLayout.LayoutParams.WRAP_CONTENT
                              );
              
              // Weight 1 on each button splits a row equally between its two buttons.
              params.weight = 1.0f;
              int topMargin = 0;
              int rightMargin = 0;
              if (answerListSize == 3) {
                topMargin = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) :
                    (int) getResources().getDimension(R.dimen.basic_padding_phone);
              }
              // In the two-per-row layouts, the left button of each row (index 0 or 2) gets a
              // right margin to separate it from its neighbour.
              if (answerListSize != 3) {
                if ((buttonSeqNr == 0) || (buttonSeqNr == 2)) {
                  rightMargin = isTablet ? (int) getResources().getDimension(R.dimen.basic_padding_tablet) :
                  (int) getResources().getDimension(R.dimen.basic_padding_phone);
                }
              }

              params.setMargins(0, topMargin, rightMargin, 0);
              newImageButton.setLayoutParams(params);
              
              // Add properties and then add to table (Activity UI thread)
              newImageButton.setId(ANSWER_BUTTON_ID_PREFIX + buttonSeqNr);
              
              Bitmap scaledSymbol = createScaledSymbol(thisQuestionType, thisQuestionDirection, option, true);
              newImageButton.setImageBitmap(scaledSymbol);

              newImageButton.setOnClickListener(new View.OnClickListener()
              {
                  @Override
                  public void onClick(View v)
                  {
                          // User selects the desired answer
                          answerOptionButtonClicked(v);
                  }
              });
              newImageButton.setBackgroundResource(R.drawable.answer_option_button_shape);

              // Add the button to the corresponding row
              if (answerListSize == 3) {
                // With 4 options, indices 0 and 1 go to the first row and 2 and 3 to the second,
                // matching the margin rule above.
                linearLayoutAnswerOptionsVerticalColumn.addView(newImageButton);
              } else if (buttonSeqNr <= 1) {
                linearLayoutAnswerOptions1stHorizontalRow.addView(newImageButton);
              } else {
                linearLayoutAnswerOptions2ndHorizontalRow.addView(newImageButton);
              }
              
              answerOptionViews.add(newImageButton);

              buttonSeqNr++;
            }
    }

	
	private void drawResultView()
	{
		linearLayoutResult.setVisibility(View.VISIBLE);
		// The level name and description both come from ResultLevel for this percentage, so they
		// always describe the same band.
		int percentage = questionSet.getPercentage();
		textViewResultScore.setText("Your score is " + questionSet.getScore() + "/" + questionSet.getQuestionSize() + " ("
				+ percentage + "%)");
		textViewResultLevel.setText(ResultLevel.getLevel(percentage).getName());
		textViewResultDescription.setText(ResultLevel.getLevel(percentage).getDescription());
	}
	
	private void setUpSelectedAnswerOption()
	{
		// Redraws the answered state of a question when the quiz is redrawn, for example after a
		// resume. It never touches the score, because the saved score already includes this answer
		// from the original click.
		if (selectedAnswerOption == -1)
		{
			enableButton(buttonQuizNext, false);
		}
		else
		{
			makeAnswerOptionViewsUnClickable();
			enableButton(buttonQuizNext, true);
			
			// Set button color: green if correct, red if incorrect and yellow if incorrect - correct answer
			Question question = questionSet.getCurrentQuestion();
			
			// For a wrong pick, the chosen button turns red and the first option whose text equals
			// the correct answer turns yellow. For a right pick, the chosen button turns green.
			if (!question.getAnswerOptions().getAnswerOption(selectedAnswerOption)
					.equals(question.getAnswerOptions().getAnswer()))
			{
				answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_red);
				for (int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++)
				{
					if (question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i)))
					{
						answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
						break;
					}
				}
			}
			else
			{
				answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
			}
			// Once an answer exists, the original symbols replace the empty ones, the same as
			// after a live click.
			showOriginalSymbols();
		}
	}
	
	private void answerOptionButtonClicked(View v)
	{
            // Vibrate
            vibrate();
            // Every option is locked before scoring, so a question can be answered and scored only
            // once.
            makeAnswerOptionViewsUnClickable();
		
            // Recovers the option index from the view id; for example, id 100001 gives option 1.
            selectedAnswerOption = v.getId() - ANSWER_BUTTON_ID_PREFIX;

            Question question = questionSet.getCurrentQuestion();
            // Correctness is decided by comparing the chosen option's text with the correct answer
            // string.
            if (!question.getAnswerOptions().getAnswerOption(selectedAnswerOption)
                            .equals(question.getAnswerOptions().getAnswer())) {
              v.setBackgroundResource(R.drawable.answer_option_button_shape_red);
              for (int i = 0; i < question.getAnswerOptions().getAnswerList().size(); i++) {
                if (question.getAnswerOptions().getAnswer().equals(question.getAnswerOptions().getAnswerOption(i))) {
                  answerOptionViews.get(i).setBackgroundResource(R.drawable.answer_option_button_shape_yellow);
                  break;
                }
              }
            } else {
              answerOptionViews.get(selectedAnswerOption).setBackgroundResource(R.drawable.answer_option_button_shape_green);
              // The score rises only on this path, and at most once per question, because the
              // options are already locked.
              questionSet.incrementScore();
            }
		
            showOriginalSymbols();
            enableButton(buttonQuizNext, true);
            // Refreshes the status line so the new score shows immediately.
            drawStatusView();
	}
        
        /**
         * Reveals the original flag or seal images once the question is answered. Shapes have only
         * one image, so they are left as they are.
         */
        private void showOriginalSymbols() {
          
          Question question = questionSet.getCurrentQuestion();
          QuestionType questionType = question.getQuestionType();
          QuestionDirection questionDirection = question.getQuestionDirection();
          ArrayList<String> answerList = question.getAnswerOptions().getAnswerList();
          String name = question.getSubjectName();
          
          // Show original symbols where applicable
          if (questionType.isSymbol()) {
            
            // Flag and seal answer options
            if ((questionDirection == QuestionDirection.OBJECT_DESCRIPTION) &&
                    (questionType == QuestionType.US_STATE_FLAG ||
                    questionType == QuestionType.US_STATE_SEAL ||
                    questionType == QuestionType.TERRITORY_FLAG)) {
              
              // The cast holds because this branch only runs for object-to-description symbol
              // questions, which drawAnswerViewImageButtons built with ImageButtons in answer-list
              // order.
              for (int i = 0; i < answerList.size(); i++) {
                Bitmap symbol = createScaledSymbol(questionType, questionDirection, answerList.get(i), false);
                ((ImageButton) answerOptionViews.get(i)).setImageBitmap(symbol);
              } 
            }
            
            // Flag and seal in the question
            else if ((questionDirection == QuestionDirection.DESCRIPTION_OBJECT) &&
                    (questionType == QuestionType.US_STATE_FLAG ||
                    questionType == QuestionType.US_STATE_SEAL ||
                    questionType == QuestionType.TERRITORY_FLAG)) {
                        
                        // Question-side symbols are only drawn for description-to-object
                        // questions, so the same direction is passed to keep the question image
                        // size.
                        Bitmap symbol = createScaledSymbol(questionType, question.getQuestionDirection(), name, false);
                        imageViewQuestion.setImageBitmap(symbol);
            }
          }  
        }
	
	private void makeAnswerOptionViewsUnClickable()
	{
		for (View view : answerOptionViews)
		{
			// The views stay visible and keep their colours; they only stop delivering clicks.
			view.setClickable(false);
		}
	}
	
	public void buttonNextClicked(View view)
	{
		vibrate();
		// The selection is cleared before advancing, so the next question starts unanswered.
		selectedAnswerOption = -1;
		questionSet.incrementQuestionPosition();
		// Moving past the last question switches to the result panel.
		if (questionSet.getQuestionPosition() >= questionSet.getQuestionSize())
		{
			state = State.RESULT;
		}
                enableButton(buttonQuizNext, false);
           // RandomUtils.nextDouble returns a value in [0, 1), so the ad branch fires with roughly
           // the configured probability. When it fires, drawing waits for the ad's close callback.
           if ((RandomUtils.nextDouble(0.0, 1.0) <= INTERSTITIAL_PROBABILITY) && 
                   interstitialAdvertisement.isLoaded()) {
             interstitialAdvertisement.show();
           } else {
             drawViews();
           }
	}
	
	public void buttonQuizClicked(View view)
	{
		vibrate();
		selectedAnswerOption = -1;
		state = State.QUIZ;
		// A fresh question set is built on every start, so a restarted quiz never reuses the
		// previous questions or score.
		getNewQuestionSet();
		drawViews();
	}
	
	public void buttonCategoriesClicked(View view)
	{
		vibrate();
		state = State.CATEGORIES;
		drawViews();
	}
	
	public void buttonMenuClicked(View view)
	{
		vibrate();
		state = State.MENU;
		drawViews();
	}
	
	public void buttonCancelQuizClicked(View view)
	{
          vibrate();
          
          // Cancelling takes two steps: the first click only swaps the label to a confirmation
          // text, and the second click within the quiz returns to the menu and drops the current
          // selection.
          if (isCancelQuizFirstClick) {
            isCancelQuizFirstClick = false;
            buttonQuizMenu.setText(getString(R.string.buttonQuizMenuConfirm));
            // Moves focus to the button whose label now asks for confirmation.
            buttonQuizMenu.requestFocus();
          } else {
            isCancelQuizFirstClick = true;
            buttonQuizMenu.setText(getString(R.string.buttonQuizMenuDefault));
            state = State.MENU;
            selectedAnswerOption = -1;
            drawViews();
          }
	}
	
	/*
	 * Category/checkbox-related
	 */
	public void checkBoxAllClicked(View v)
	{
		vibrate();
		boolean isChecked = checkBoxCategoryAll.isChecked();
		// Applies the All box value to every type, then redraws every row to match.
		QuestionType.checkAll(isChecked);
		adapter.notifyDataSetChanged();
	}
	
	private void enableButton(Button button, boolean enabled)
	{
		// The background is swapped as well, because the buttons use custom drawables that do not
		// change with the enabled flag on their own.
		button.setEnabled(enabled);
		if (enabled)
		{
			button.setBackgroundResource(R.drawable.general_button);
		}
		else
		{
			button.setBackgroundResource(R.drawable.general_button_disabled);
		}
	}
        
        /**
         * Decodes the symbol, looks up a target height in dp by direction and device type,
         * converts it to pixels and scales the width by the same ratio. For example, a 300x200
         * image with a 60 dp target at density 2.0 becomes 120 px high and 300 × 0.6 = 180 px
         * wide.
         */
        public Bitmap createScaledSymbol(QuestionType questionType, QuestionDirection questionDirection,
                String symbolName, boolean isEmptySymbol) {
          
          Resources res = getResources();
          Bitmap bitmap = BitmapFactory.decodeResource(res,
              getSymbolResource(questionType, symbolName, isEmptySymbol));
          
          
          float heightDp = 0;
          if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            heightDp = isTablet ? res.getInteger(R.integer.symbol_height_tablet_answer) :
              res.getInteger(R.integer.symbol_height_phone_answer);
          } else {
            heightDp = isTablet ? res.getInteger(R.integer.symbol_height_tablet_question) :
              res.getInteger(R.integer.symbol_height_phone_question);
          }
          float originalWidth = bitmap.getWidth();
          float originalHeight = bitmap.getHeight();
          float newHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, getResources()
              .getDisplayMetrics());
          float newWidth = originalWidth * (newHeight / originalHeight);
          
          return Bitmap.createScaledBitmap(bitmap, (int)newWidth, (int)newHeight, true);
        }

	/**
	 * Every call inflates a new row instead of reusing convertView, so the header colours and lock
	 * icon applied to one row never carry over to another.
	 */
	private class CategoriesAdapter extends ArrayAdapter<QuestionType>
	{
		QuestionType[] questionTypes = null;
		Context context = null;
		
		public CategoriesAdapter(Context context, QuestionType[] questionTypes)
		{
			super(context, R.layout.row, questionTypes);
			this.questionTypes = questionTypes;
			this.context = context;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			View view = inflater.inflate(R.layout.row, parent, false);
			QuestionType questionType = questionTypes[position];
			
			TextView categoryName = (TextView) view.findViewById(R.id.textViewCategory);
			TextView categorySubName = (TextView) view.findViewById(R.id.textViewCategorySub);
			CheckBox categoryCheckbox = (CheckBox) view.findViewById(R.id.checkBoxCategory);
			
			categoryName.setTypeface(typeFace);
			categorySubName.setTypeface(typeFace, Typeface.ITALIC);
			
			// Category header rows get a dark background and a yellow name, which sets them apart
			// from ordinary types.
			if (questionType.isCategory())
			{
				view.setBackgroundColor(getResources().getColor(R.color.dark_primary_color));
				categoryName.setTextColor(getResources().getColor(R.color.yellow_color));
			}
			
			if (questionType.isLocked())
			{
				categoryCheckbox.setButtonDrawable(R.drawable.locked);
			}
			
			categoryName.setText(questionType.getName());
			// A type without a description hides its sub label, so the row shows only the name.
			if (questionType.getDescription() != null)
			{
				categorySubName.setText(questionType.getDescription());
			}
			else
			{
				categorySubName.setVisibility(View.GONE);
			}
			categoryCheckbox.setChecked(questionType.isChecked());
			
			return view;
		}
	}
        
        /*
	 * Activity buttons
	 */
        
        /* Result*/
        private Button buttonResultBuy;
        
        /* Rate us */
        public void buttonRateClicked(View v) {
          vibrate();
          // Opens this app's own store listing through a market-scheme view intent built from the
          // running package name.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
          startActivity(intent);
        }
        
        /* Other apps */
        public void buttonOtherAppsClicked(View v) {
          vibrate();
          // Opens a store search for apps by the publisher named in the query.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher"));
          startActivity(intent);
        }
        
        /* Buy now */
        public void buttonBuyClicked(View v) {
          vibrate();
          // Opens the store listing of a separate package whose id is fixed in this string.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ee.briretor.us_states_quiz_pro"));
          startActivity(intent);
        }
}
