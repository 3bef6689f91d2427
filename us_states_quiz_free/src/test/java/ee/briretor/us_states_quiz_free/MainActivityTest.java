/*
 * Tests for the free app's main activity, driven through helpers of the shared QuizAppTest base
 * that find views by id name, click them and read their text. The tests cover the advertising
 * banner and store links on the menu, locked question types in the category list, the empty and
 * original symbol images, and a quiz that keeps going after an interstitial.
 */
package ee.briretor.us_states_quiz_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import ee.briretor.apptest.QuizAppTest;
import ee.briretor.us_states_quiz_free.american.Territory;
import ee.briretor.us_states_quiz_free.american.USState;

import org.apache.commons.lang3.RandomUtils;
import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

public class MainActivityTest extends QuizAppTest {
    /**
     * Store link that each Buy button is expected to open.
     */
    private static final String PRO = "market://details?id=ee.briretor.us_states_quiz_pro";

    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Test
    public void menuOffersBuyRateAndOtherAppsAboveTheBanner() {
        assertEquals(View.VISIBLE, view("adView").getVisibility());
        assertEquals("Advertisement", text("adView"));
        assertOpensStore("buttonMenuBuy", PRO);
        assertMenuOpensRateAndOtherApps("market://search?q=pub:Example Publisher");
    }

    @Test
    public void lockedTypesShowTheLockIgnoreTapsAndAreNeverAsked() {
        click("buttonMenuCategories");
        assertOpensStore("buttonCategoriesBuy", PRO);
        QuestionType[] types = QuestionType.values();
        int locked = 0;
        // The test takes list row p to show types[p], so the same index serves both the adapter
        // and the enum.
        for (int p = 0; p < types.length; p++) {
            if (types[p].isLocked()) {
                locked++;
                CheckBox box = list().getAdapter().getView(p, null, list())
                        .findViewById(R.id.checkBoxCategory);
                assertEquals(R.drawable.locked, shadowOf(box.getButtonDrawable()).getCreatedFromResId());
                boolean checked = checked(p);
                tapRow(p);
                // Tapping a locked row must leave its checked state as it was.
                assertEquals(checked, checked(p));
            }
        }
        // Without this, the loop would pass even if no type were locked.
        assertTrue(locked > 0);

        click("buttonCategoriesBackMenu");
        click("buttonMenuStartQuiz");
        // Picks the first option of each question until the quiz screen is gone, checking that
        // every question asked comes from an unlocked type.
        while (shows("Quiz")) {
            assertFalse(((QuestionType) call(question(), "getQuestionType")).isLocked());
            answers().get(0).performClick();
            click("buttonQuizNext");
        }
        assertOpensStore("buttonResultBuy", PRO);
    }

    @Test
    public void flagsAndSealsShowEmptyUntilAnsweredAndShapesShowAsPictures() {
        // Each lambda maps a subject name and whether the question is answered to the expected
        // drawable: flags and seals start empty and become the original, while shapes ignore the
        // flag.
        assertPictureQuestions("US_STATE_FLAG", (name, answered) -> answered
                ? USState.getObjectByName(name).getFlagResourceOriginal()
                : USState.getObjectByName(name).getFlagResourceEmpty());
        assertPictureQuestions("US_STATE_SEAL", (name, answered) -> answered
                ? USState.getObjectByName(name).getSealResourceOriginal()
                : USState.getObjectByName(name).getSealResourceEmpty());
        assertPictureQuestions("TERRITORY_FLAG", (name, answered) -> answered
                ? Territory.getObjectByName(name).getFlagResourceOriginal()
                : Territory.getObjectByName(name).getFlagResourceEmpty());
        assertPictureQuestions("US_STATE_SHAPE", (name, answered) -> USState.getObjectByName(name).getShapeResource());
    }

    @Test
    public void interstitialClosesAndTheQuizGoesOn() {
        // CALLS_REAL_METHODS keeps every other RandomUtils call real, so only nextDouble(0.0, 1.0)
        // is stubbed to return 0.0.
        try (MockedStatic<RandomUtils> random = Mockito.mockStatic(RandomUtils.class, Mockito.CALLS_REAL_METHODS)) {
            random.when(() -> RandomUtils.nextDouble(0.0, 1.0)).thenReturn(0.0);
            click("buttonMenuStartQuiz");
            answers().get(0).performClick();
            click("buttonQuizNext");
            assertTrue(shows("Quiz"));
            assertEquals("Question 2/20", text("textViewStatusQuestion"));
            // Confirms that the activity drew that value exactly once.
            random.verify(() -> RandomUtils.nextDouble(0.0, 1.0));
            // Runs inside the try so the stub lasts to the end of the quiz; closing the resource
            // then restores the real RandomUtils for other tests.
            finishQuiz();
        }
    }
}
