/*
 * Runs quiz flows on MainActivity through the inherited helpers and checks answer options, repeats
 * and question counts.
 */
package ee.briretor.chinese_astrology_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import ee.briretor.apptest.QuizAppTest;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MainActivityTest extends QuizAppTest {

    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Test
    public void selectionSurvivesAYinYangQuestionLater() {
        assertSelectionSurvivesFewerOptionsLater("ZODIAC_CHINESE", "ZODIAC_YINYANG");
    }

    @Test
    public void trineDescriptionOptionsShowDistinctTrines() {
        startQuizOf("ZODIAC_TRINE_DESCRIPTION");
        // Each pass picks the first option and presses Next, so the loop ends when the quiz screen
        // goes.
        while (shows("Quiz")) {
            Set<String> shown = new HashSet<>();
            for (View answer : answers()) {
                shown.add(((Button) answer).getText().toString());
            }
            // A set drops duplicates, so equal sizes mean every shown option text differs.
            assertEquals(answers().size(), shown.size());
            answers().get(0).performClick();
            click("buttonQuizNext");
        }
    }

    @Test
    public void matchQuestionsAreNeverRepeatedAndAQuizOfOneEnds() {
        startQuizOf("ZODIAC_BEST_MATCH", "ZODIAC_WORST_MATCH");
        Set<String> asked = new HashSet<>();
        while (shows("Quiz")) {
            // add returns false for a question text already seen, failing on any repeat.
            assertTrue(asked.add(text("textViewQuestion")));
            answers().get(0).performClick();
            click("buttonQuizNext");
        }
        // The two types hold 12 unique questions each, 24 in all, yet 20 are asked.
        assertEquals(20, asked.size());

        click("buttonResultMenu");
        startQuizOf("ZODIAC_WORST_MATCH");
        // One type with 12 unique questions gives a quiz of 12.
        assertEquals("Question 1/12", text("textViewStatusQuestion"));
        finishQuiz();
    }
}
