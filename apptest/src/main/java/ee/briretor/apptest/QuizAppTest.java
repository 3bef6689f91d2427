/*
 * Runs the user's paths through a quiz app's MainActivity under Robolectric and checks what the
 * screen shows. Taps go to views looked up by resource name, and the app's model (its QuestionType
 * enum and private question set) is read by reflection. The controller and activity fields are
 * shared by every helper and are replaced by start() or restart(). restart() tears the activity
 * down and builds a new one, so only the saved preferences carry the quiz, result or category
 * choices across. The checked flags on QuestionType are static, so startApp() resets them before
 * every test. The protected assert methods are for subclasses to call from their own tests.
 */
package ee.briretor.apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * The jobs that every quiz app offers, each run from the app's start through its MainActivity,
 * the way a user taps them. Each app's test extends this class and adds its own jobs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class QuizAppTest {
    /**
     * Answer buttons get this base plus their option index as id. It matches the MainActivity's
     * own prefix, and answers() probes consecutive ids from here.
     */
    private static final int ANSWER_BUTTON_ID_PREFIX = 100000;

    /**
     * Both fields are swapped by start(), so a view fetched before restart() belongs to the old
     * activity.
     */
    protected ActivityController<? extends Activity> controller;
    protected Activity activity;

    /**
     * Also fixes the package and class loader that typeClass() uses to find QuestionType.
     */
    protected abstract Class<? extends Activity> mainActivity();

    @Before
    public void startApp() throws Exception {
        // The checked flags are static state on the QuestionType constants: every type starts
        // checked, as in a new process.
        typeClass().getMethod("checkAll", boolean.class).invoke(null, true);
        start();
    }

    @Test
    public void startShowsMenu() {
        assertTrue(shows("Menu"));
        // drawViews hides every screen layout before showing one, so exactly one is visible.
        assertFalse(shows("Categories") || shows("Quiz") || shows("Result"));
        assertEquals("Start quiz", text("buttonMenuStartQuiz"));
        assertEquals("Categories", text("buttonMenuCategories"));
    }

    @Test
    public void categoriesToggleTypesCategoriesAndAll() {
        click("buttonMenuCategories");
        assertTrue(shows("Categories"));
        Object[] types = types();
        assertEquals(types.length, list().getAdapter().getCount());
        // The adapter gives category rows this colour as their background, so a ColorDrawable of
        // this colour marks a category row.
        int categoryColor = activity.getResources().getColor(id("dark_primary_color", "color"));
        for (int p = 0; p < types.length; p++) {
            // The adapter inflates a new row on each getView call, so a row can be built at any
            // position without the list being laid out.
            View row = list().getAdapter().getView(p, null, list());
            boolean setApart = row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row
                    .getBackground()).getColor() == categoryColor;
            assertEquals(is(types[p], "isCategory"), setApart);
        }

        // The first type that is neither a category nor locked, so a tap toggles only itself and
        // its category's state.
        int type = firstOpenType();
        tapRow(type);
        assertFalse(checked(type));
        tapRow(type);
        assertTrue(checked(type));

        // The first row is a category: its tap clears its members and no others.
        tapRow(0);
        // Membership compares getCategory() results with ==.
        for (int p = 1; p < types.length; p++) {
            boolean member = call(types[p], "getCategory") == call(types[0], "getCategory");
            assertEquals(!member, checked(p));
        }

        // After a category row is unchecked, All is clear, so this click checks it and checks
        // every type. The next click clears them all.
        click("checkBoxCategoriesAll");
        for (int p = 0; p < types.length; p++) {
            assertTrue(checked(p));
        }
        click("checkBoxCategoriesAll");
        for (int p = 0; p < types.length; p++) {
            assertFalse(checked(p));
        }

        click("buttonCategoriesBackMenu");
        assertTrue(shows("Menu"));
        click("buttonMenuCategories");
        // Back from Categories goes to the menu, just as the back button does.
        pressBack();
        assertTrue(shows("Menu"));
    }

    @Test
    public void quizAsksCheckedTypesScoresAndShowsResult() {
        int type = firstOpenType();
        startQuizOf(types()[type].toString());
        // The question count is the text after the last slash, e.g. "Question 1/20" gives 20.
        int size = Integer.parseInt(text("textViewStatusQuestion").replaceAll(".*/", ""));
        int score = 0;
        for (int q = 1; q <= size; q++) {
            assertEquals(types()[type], call(question(), "getQuestionType"));
            assertEquals("Question " + q + "/" + size, text("textViewStatusQuestion"));
            assertEquals("Score " + score, text("textViewStatusScore"));
            assertFalse(view("buttonQuizNext").isEnabled());
            List<View> answers = answers();
            int right = rightAnswer();
            // The second question is answered wrong on purpose by taking the next option, wrapping
            // round, e.g. right answer 3 of 4 picks 0. A one-question quiz never tries a wrong
            // answer.
            int pick = q == 2 ? (right + 1) % answers.size() : right;
            answers.get(pick).performClick();
            if (pick == right) {
                score++;
                // background() compares resource ids, so the button must have been given this
                // drawable by setBackgroundResource.
                assertEquals(drawable("answer_option_button_shape_green"), background(answers.get(pick)));
            } else {
                assertEquals(drawable("answer_option_button_shape_red"), background(answers.get(pick)));
                assertEquals(drawable("answer_option_button_shape_yellow"), background(answers.get(right)));
            }
            assertEquals("Score " + score, text("textViewStatusScore"));
            assertTrue(view("buttonQuizNext").isEnabled());
            click("buttonQuizNext");
        }
        assertTrue(shows("Result"));
        // The expected percentage uses integer division, e.g. 13 of 20 gives 1300 / 20 = 65 and 1
        // of 3 gives 33.
        assertEquals("Your score is " + score + "/" + size + " (" + score * 100 / size + "%)",
                text("textViewResultScore"));
        assertFalse(text("textViewResultLevel").isEmpty());
        assertFalse(text("textViewResultDescription").isEmpty());
        click("buttonResultMenu");
        assertTrue(shows("Menu"));
    }

    @Test
    public void quizWithNoCheckedTypeAsksAllTypes() {
        click("buttonMenuCategories");
        click("checkBoxCategoriesAll");
        click("buttonCategoriesBackMenu");
        // With every type unchecked, a quiz still starts with 20 questions.
        click("buttonMenuStartQuiz");
        assertEquals("Question 1/20", text("textViewStatusQuestion"));
        Object questionSet = field(activity, "questionSet");
        Set<Object> asked = new HashSet<>();
        for (int q = 0; q < 20; q++) {
            // Reads the whole set from the model rather than stepping through screens.
            asked.add(call(invoke(questionSet, "getQuestionAt", q), "getQuestionType"));
        }
        assertTrue(asked.size() > 1);
    }

    @Test
    public void cancelQuizTakesTwoTapsAndATapElsewhereDisarms() {
        click("buttonMenuStartQuiz");
        String menu = text("buttonQuizMenu");
        click("buttonQuizMenu");
        assertTrue(shows("Quiz"));
        // The first tap only arms the cancel and changes the label. The quiz stays.
        assertNotEquals(menu, text("buttonQuizMenu"));

        // A touch-down at (1, 1) lies outside the menu button, so the activity's
        // dispatchTouchEvent restores the label and disarms. The next tap therefore only arms
        // again.
        MotionEvent elsewhere = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        activity.dispatchTouchEvent(elsewhere);
        assertEquals(menu, text("buttonQuizMenu"));
        click("buttonQuizMenu");
        assertTrue(shows("Quiz"));

        // A second tap in a row, with no touch in between, cancels to the menu.
        click("buttonQuizMenu");
        assertTrue(shows("Menu"));
    }

    @Test
    public void pauseAndNewStartRestoreQuizResultAndCategories() {
        click("buttonMenuStartQuiz");
        String question = text("textViewQuestion");
        int right = rightAnswer();
        answers().get(right).performClick();
        // onPause saves the answered question and onResume restores it, then clears the saved
        // copy. So colours, score and the enabled Next button come back.
        controller.pause().resume();
        assertEquals(question, text("textViewQuestion"));
        assertEquals(drawable("answer_option_button_shape_green"), background(answers().get(right)));
        assertEquals("Score 1", text("textViewStatusScore"));
        assertTrue(view("buttonQuizNext").isEnabled());

        click("buttonQuizNext");
        question = text("textViewQuestion");
        // The new activity reads the quiz from preferences only. The static type flags are also
        // overwritten from them.
        restart();
        assertTrue(shows("Quiz"));
        assertEquals(question, text("textViewQuestion"));
        assertEquals("Question 2/20", text("textViewStatusQuestion"));
        assertFalse(view("buttonQuizNext").isEnabled());

        finishQuiz();
        String result = text("textViewResultScore");
        restart();
        assertTrue(shows("Result"));
        assertEquals(result, text("textViewResultScore"));

        click("buttonResultMenu");
        click("buttonMenuCategories");
        // The assertions below need this click to leave every type unchecked, so that after the
        // tap only that one type is checked and All is clear once rebuilt from preferences.
        click("checkBoxCategoriesAll");
        int type = firstOpenType();
        tapRow(type);
        restart();
        assertTrue(shows("Categories"));
        assertFalse(((CheckBox) view("checkBoxCategoriesAll")).isChecked());
        for (int p = 0; p < types().length; p++) {
            assertEquals(p == type, checked(p));
        }
    }

    @Test
    public void badSavedDataFallsBackToMenu() {
        // Each pair puts one saved value out of range for a 20-question quiz. State ordinal 99 has
        // no State, position 20 is not below the size, score 21 is above it, and type ordinal -1
        // is negative.
        String[][] faults = {{"prefState", "99"}, {"prefQuestionPosition", "20"},
                {"prefQuestionScore", "21"}, {"prefQuestionType_0", "-1"}};
        for (String[] fault : faults) {
            click("buttonMenuStartQuiz");
            // Pausing writes the quiz with commit(), so the fault overwrites a complete saved quiz
            // before it is read again.
            controller.pause();
            preferences().edit().putInt(fault[0], Integer.parseInt(fault[1])).commit();
            // loadAppState rejects the fault, clears all preferences and falls back to the menu,
            // so the next round starts a fresh quiz from there.
            controller.resume();
            assertTrue(fault[0], shows("Menu"));
        }
    }

    @Test
    public void backKeyLeadsToMenuOrClosesTheApp() {
        click("buttonMenuCategories");
        pressBack();
        assertTrue(shows("Menu"));

        click("buttonMenuStartQuiz");
        finishQuiz();
        pressBack();
        assertTrue(shows("Menu"));

        // On the menu, Back reaches the platform's default handling, which finishes the activity.
        pressBack();
        assertTrue(activity.isFinishing());

        start();
        click("buttonMenuStartQuiz");
        String question = text("textViewQuestion");
        // Back in a quiz also finishes the activity. The pause inside restart() still saves the
        // quiz, so it comes back.
        pressBack();
        assertTrue(activity.isFinishing());
        restart();
        assertTrue(shows("Quiz"));
        assertEquals(question, text("textViewQuestion"));
    }

    /**
     * A selection on a question with four options is restored even when a later question of the
     * quiz has fewer options.
     */
    protected void assertSelectionSurvivesFewerOptionsLater(String... typeNames) {
        startQuizOf(typeNames);
        // Answers and skips until the current question has four options and at least one later
        // question has fewer. Quizzes are restarted from the result screen as needed.
        while (answers().size() < 4 || laterOptionCounts().stream().allMatch(count -> count == 4)) {
            answers().get(0).performClick();
            click("buttonQuizNext");
            startAgainAfterResult();
        }
        String question = text("textViewQuestion");
        // The saved selection is one shared key that is checked only against the current
        // question's option count, so option 3 must still load.
        answers().get(3).performClick();
        restart();
        assertTrue(shows("Quiz"));
        assertEquals(question, text("textViewQuestion"));
        assertTrue(view("buttonQuizNext").isEnabled());
    }

    /**
     * Option counts of the questions after the current one, up to the last index of the set.
     */
    private List<Integer> laterOptionCounts() {
        Object questionSet = field(activity, "questionSet");
        List<Integer> counts = new ArrayList<>();
        for (int q = (Integer) call(questionSet, "getQuestionPosition") + 1;
                q < (Integer) call(questionSet, "getQuestionSize"); q++) {
            Object options = call(invoke(questionSet, "getQuestionAt", q), "getAnswerOptions");
            counts.add(((List<?>) call(options, "getAnswerList")).size());
        }
        return counts;
    }

    /**
     * Picture questions of one type: asked description to object, the subject's picture shows in
     * the question; asked object to description, the answers are pictures in rows of two. Each
     * picture is scaled to its symbol height and comes from picture(name, answered), the
     * resource that the subject of that name shows before or after the answer.
     */
    @SuppressWarnings("unchecked")
    protected void assertPictureQuestions(String type, BiFunction<String, Boolean, Integer> picture) {
        startQuizOf(type);
        Set<String> seen = new HashSet<>();
        // Stops once both directions have been seen.
        while (seen.size() < 2) {
            // Placed first so that a Next on the last question, which leads to the result, starts
            // another quiz before the model is read.
            startAgainAfterResult();
            Object question = question();
            String direction = call(question, "getQuestionDirection").toString();
            seen.add(direction);
            ImageView questionPicture = view("imageViewQuestion");
            List<ImageView> pictures = new ArrayList<>();
            List<String> names = new ArrayList<>();
            String place;
            if (direction.equals("DESCRIPTION_OBJECT")) {
                place = "question";
                assertEquals(View.VISIBLE, questionPicture.getVisibility());
                pictures.add(questionPicture);
                names.add((String) call(question, "getSubjectName"));
            } else {
                place = "answer";
                assertEquals(View.GONE, questionPicture.getVisibility());
                List<View> answers = answers();
                for (int a = 0; a < answers.size(); a++) {
                    pictures.add((ImageButton) answers.get(a));
                    // Options 0 and 1 sit in the first row and 2 and 3 in the second, as the
                    // activity lays out two or four picture answers.
                    String row = a < 2 ? "1stHorizontalRow" : "2ndHorizontalRow";
                    assertEquals(view("linearLayoutAnswerOptions" + row), answers.get(a).getParent());
                }
                names.addAll((List<String>) call(call(question, "getAnswerOptions"), "getAnswerList"));
            }
            // Each picture is checked before and after the answer, because picture(name, answered)
            // may give a different resource once answered.
            for (boolean answered : new boolean[] {false, true}) {
                if (answered) {
                    answers().get(0).performClick();
                }
                for (int i = 0; i < pictures.size(); i++) {
                    assertPicture(pictures.get(i), picture.apply(names.get(i), answered), place);
                }
            }
            click("buttonQuizNext");
        }
        // The quiz's menu button needs two taps, so the loop clicks it again until the menu shows.
        while (!shows("Menu")) {
            click(shows("Quiz") ? "buttonQuizMenu" : "buttonResultMenu");
        }
    }

    /**
     * The expected height is the symbol_height_phone_ integer for this place, read as dp and
     * converted to pixels, e.g. 48 dp at density 2.0 gives 96 px. Colour is checked by comparing
     * one pixel: the centre of the shown bitmap against the top-left pixel of the decoded
     * resource.
     */
    private void assertPicture(ImageView shown, int resource, String place) {
        Resources resources = activity.getResources();
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                resources.getInteger(id("symbol_height_phone_" + place, "integer")),
                resources.getDisplayMetrics());
        assertEquals((int) height, bitmap.getHeight());
        assertEquals(BitmapFactory.decodeResource(resources, resource).getPixel(0, 0),
                bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /** The button opens the given store page (under Robolectric the started intent shows). */
    protected void assertOpensStore(String button, String page) {
        click(button);
        // Robolectric records started intents instead of opening them, and this takes the next one
        // recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(page, intent.getDataString());
    }

    /** The menu's Rate opens this app's store page, and Other apps the given search. */
    protected void assertMenuOpensRateAndOtherApps(String otherApps) {
        assertEquals("Rate", text("buttonMenuRate"));
        assertOpensStore("buttonMenuRate", "market://details?id=" + activity.getPackageName());
        assertEquals("Other apps", text("buttonMenuOtherApps"));
        assertOpensStore("buttonMenuOtherApps", otherApps);
    }

    // ---- Helpers: a user's taps and what the screen shows ----

    protected void start() {
        // setup() takes the activity through create, start and resume, so onResume has loaded the
        // saved state and drawn a screen before the test reads views.
        controller = Robolectric.buildActivity(mainActivity()).setup();
        activity = controller.get();
    }

    /** Closes the app and starts it anew, as after the process has gone. */
    protected void restart() {
        // The pause writes the preferences that the new activity's onResume reads back.
        controller.pause().stop().destroy();
        start();
    }

    protected SharedPreferences preferences() {
        return activity.getPreferences(Activity.MODE_PRIVATE);
    }

    protected int id(String name, String type) {
        // getIdentifier gives 0 when no resource of that name and type exists.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    protected int drawable(String name) {
        return id(name, "drawable");
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String name) {
        return (T) activity.findViewById(id(name, "id"));
    }

    protected void click(String name) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here, named by the message.
        assertTrue(name, view(name).performClick());
    }

    protected String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    /**
     * The four screens are the layouts linearLayoutMenu, linearLayoutCategories, linearLayoutQuiz
     * and linearLayoutResult.
     */
    protected boolean shows(String screen) {
        return view("linearLayout" + screen).getVisibility() == View.VISIBLE;
    }

    protected void pressBack() {
        // A full down and up pair is dispatched, so the activity's back handling runs as for a
        // real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    protected ListView list() {
        return view("listViewCategories");
    }

    protected void tapRow(int position) {
        // The tap goes to the list's item click listener with a freshly built row. The model flags
        // change, and checked() reads them back through a new row.
        View row = list().getAdapter().getView(position, null, list());
        list().performItemClick(row, position, position);
    }

    protected boolean checked(int position) {
        View row = list().getAdapter().getView(position, null, list());
        return ((CheckBox) row.findViewById(id("checkBoxCategory", "id"))).isChecked();
    }

    /** Checks only the named question types in Categories, then starts a quiz. */
    protected void startQuizOf(String... typeNames) {
        click("buttonMenuCategories");
        // If All is clear, the first click checks every type. The second click then always clears
        // every type, so only the named types end up checked.
        if (!((CheckBox) view("checkBoxCategoriesAll")).isChecked()) {
            click("checkBoxCategoriesAll");
        }
        click("checkBoxCategoriesAll");
        Object[] types = types();
        for (int p = 0; p < types.length; p++) {
            // Names are matched against each constant's toString(). A category name toggles its
            // members too.
            if (Arrays.asList(typeNames).contains(types[p].toString())) {
                tapRow(p);
            }
        }
        click("buttonCategoriesBackMenu");
        click("buttonMenuStartQuiz");
        assertTrue(shows("Quiz"));
    }

    /** After the last question, starts another quiz of the same types. */
    protected void startAgainAfterResult() {
        // Does nothing unless the result screen is showing.
        if (shows("Result")) {
            click("buttonResultMenu");
            click("buttonMenuStartQuiz");
        }
    }

    protected void finishQuiz() {
        // Always picks the first option, so the final score varies.
        while (shows("Quiz")) {
            answers().get(0).performClick();
            click("buttonQuizNext");
        }
        assertTrue(shows("Result"));
    }

    /** The answer buttons of the question on screen, in their order. */
    protected List<View> answers() {
        List<View> answers = new ArrayList<>();
        // Stops at the first missing id, e.g. three buttons with ids 100000 to 100002 give a list
        // of three, since 100003 is not found.
        for (View v; (v = activity.findViewById(ANSWER_BUTTON_ID_PREFIX + answers.size())) != null; ) {
            answers.add(v);
        }
        return answers;
    }

    protected int background(View view) {
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from, or 0
        // for one not made from a resource.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    // ---- The model behind the screen, read as the app holds it ----

    protected Class<?> typeClass() throws ClassNotFoundException {
        // QuestionType must sit in the main activity's package. It is loaded through that
        // activity's class loader and initialised.
        return Class.forName(mainActivity().getPackage().getName() + ".QuestionType", true,
                mainActivity().getClassLoader());
    }

    protected Object[] types() {
        try {
            // values() order is also the list's row order, since the activity's adapter is built
            // on QuestionType.values().
            return (Object[]) typeClass().getMethod("values").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected int firstOpenType() {
        Object[] types = types();
        for (int p = 0; p < types.length; p++) {
            if (!is(types[p], "isCategory") && !is(types[p], "isLocked")) {
                return p;
            }
        }
        // Fails the test when every type is a category or locked.
        throw new AssertionError("no open question type");
    }

    protected Object question() {
        // questionSet is a private field of the activity, read by reflection.
        return call(field(activity, "questionSet"), "getCurrentQuestion");
    }

    protected int rightAnswer() {
        Object options = call(question(), "getAnswerOptions");
        // The index of the first option equal to the answer by equals(), or -1 if none is.
        return ((List<?>) call(options, "getAnswerList")).indexOf(call(options, "getAnswer"));
    }

    protected static boolean is(Object target, String method) {
        return (Boolean) call(target, method);
    }

    protected static Object call(Object target, String method) {
        try {
            // getMethod finds only public methods, inherited ones included. Every reflective
            // failure, including an exception thrown inside the method, becomes an AssertionError.
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Object invoke(Object target, String method, int argument) {
        try {
            // The parameter must be declared as a primitive int for getMethod to match.
            return target.getClass().getMethod(method, int.class).invoke(target, argument);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Object field(Object target, String name) {
        try {
            // getDeclaredField searches only the target's own class, not its superclasses, and
            // setAccessible opens private fields.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
