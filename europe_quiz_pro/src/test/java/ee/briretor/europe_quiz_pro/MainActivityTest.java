/*
 * Runs the shared quiz-app checks inherited from QuizAppTest against MainActivity, giving them
 * this app's store search query, two question-type keys and, for three picture question types, a
 * lambda that maps an answer name to its image resource.
 */
package ee.briretor.europe_quiz_pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import ee.briretor.apptest.QuizAppTest;
import ee.briretor.europe_quiz_pro.european.Country;
import ee.briretor.europe_quiz_pro.european.Territory;

import org.junit.Test;

public class MainActivityTest extends QuizAppTest {

    /**
     * Supplies the activity class that the inherited helpers work with.
     */
    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Test
    public void menuAlsoOffersRateAndOtherAppsInTheStore() {
        assertMenuOpensRateAndOtherApps("market://search?q=pub:Sample Studio");
    }

    @Test
    public void selectionSurvivesAMembershipQuestionLater() {
        assertSelectionSurvivesFewerOptionsLater("COUNTRY_CAPITAL", "COUNTRY_EU_MEMBER");
    }

    @Test
    public void flagsArmsAndShapesShowAsPictures() {
        // Each lambda ignores its answered argument and takes the resource only from the looked-up
        // name.
        assertPictureQuestions("COUNTRY_FLAG", (name, answered) -> Country.getObjectByName(name).getFlagResource());
        assertPictureQuestions("TERRITORY_ARMS", (name, answered) -> Territory.getObjectByName(name).getArmsResource());
        assertPictureQuestions("COUNTRY_SHAPE", (name, answered) -> Country.getObjectByName(name).getShapeResource());
    }
}
