/*
 * Robolectric tests drive the quiz activity through helpers inherited from QuizAppTest, such as
 * click, view and call. They check the length of the category list, that a selection survives a
 * later question with fewer options, and that consecutive zodiac sign periods chain with no gap.
 * They also check how symbol questions are drawn, either as a picture in the question or as
 * picture answer buttons.
 */
package ee.briretor.astrologyquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import ee.briretor.apptest.QuizAppTest;
import ee.briretor.astrologyquiz.zodiac.Period;
import ee.briretor.astrologyquiz.zodiac.ZodiacSign;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MainActivityTest extends QuizAppTest {

    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Test
    public void categoriesListAll39Rows() {
        click("buttonMenuCategories");
        assertEquals(39, list().getAdapter().getCount());
    }

    @Test
    public void selectionSurvivesAGenderQuestionLater() {
        assertSelectionSurvivesFewerOptionsLater("ZODIAC_PERIOD", "ZODIAC_GENDER");
    }

    @Test
    public void signPeriodsAskedAsDatesLeaveNoDayOut() {
        ZodiacSign[] signs = ZodiacSign.values();
        for (int i = 0; i < signs.length; i++) {
            // The modulo wraps the last sign back to the first, so the whole year is checked as
            // one cycle.
            Period period = signs[i].getPeriod(), next = signs[(i + 1) % signs.length].getPeriod();
            assertEquals(signs[i] + " to next", period.getEndMonth(), next.getStartMonth());
            // Each period must end in the month where the next one starts, on the day just before
            // it, e.g. an end day of 20 needs a start day of 21.
            assertEquals(signs[i] + " to next", period.getEndDay() + 1, next.getStartDay());
        }
    }

    @Test
    public void symbolsShowInTheQuestionOrAsPictureAnswers() {
        startQuizOf("ZODIAC_SYMBOL", "QUALITY_SYMBOL");
        Set<String> seen = new HashSet<>();
        // Rounds repeat until three different layouts have been recorded, and the final assert
        // only requires that the three- and four-answer kinds are among them.
        while (seen.size() < 3) {
            startAgainAfterResult();
            Object question = question();
            List<View> answers = answers();
            ImageView picture = view("imageViewQuestion");
            if (call(question, "getQuestionDirection") == QuestionDirection.DESCRIPTION_OBJECT) {
                seen.add("question");
                assertEquals(View.VISIBLE, picture.getVisibility());
                String subject = (String) call(call(question, "getSubject"), "getName");
                assertEquals(drawable(subject.toLowerCase()),
                        shadowOf(picture.getDrawable()).getCreatedFromResId());
            } else {
                seen.add("answers " + answers.size());
                assertEquals(View.GONE, picture.getVisibility());
                List<?> options = (List<?>) call(call(question, "getAnswerOptions"), "getAnswerList");
                for (int a = 0; a < answers.size(); a++) {
                    ImageButton answer = (ImageButton) answers.get(a);
                    assertEquals(drawable(((String) options.get(a)).toLowerCase()),
                            shadowOf(answer.getDrawable()).getCreatedFromResId());
                    // Three answers stack in one column. Otherwise indices 0 and 1 go in the first
                    // row and 2 and 3 in the second, e.g. index 2 of four expects
                    // 2ndHorizontalRow.
                    String place = answers.size() == 3 ? "VerticalColumn"
                            : a < 2 ? "1stHorizontalRow" : "2ndHorizontalRow";
                    assertEquals(view("linearLayoutAnswerOptions" + place), answer.getParent());
                }
            }
            // Adding 1 modulo the option count always picks a different option, e.g. right answer
            // 3 of 4 wraps to 0.
            int wrong = (rightAnswer() + 1) % answers.size();
            answers.get(wrong).performClick();
            assertEquals(drawable("answer_option_button_shape_red"), background(answers.get(wrong)));
            assertEquals(drawable("answer_option_button_shape_yellow"),
                    background(answers.get(rightAnswer())));
            click("buttonQuizNext");
        }
        assertTrue(seen.contains("answers 3") && seen.contains("answers 4"));
    }
}
