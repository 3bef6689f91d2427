/*
 * Runs the shared quiz checks from QuizAppTest against MainActivity, adding tests for the store
 * links in the menu, the images that picture questions show, and unique state nicknames.
 */
package ee.briretor.us_states_quiz_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ee.briretor.apptest.QuizAppTest;
import ee.briretor.us_states_quiz_pro.american.Territory;
import ee.briretor.us_states_quiz_pro.american.USState;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class MainActivityTest extends QuizAppTest {

    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }

    @Test
    public void menuAlsoOffersRateAndOtherAppsInTheStore() {
        assertMenuOpensRateAndOtherApps("market://search?q=pub:Sample Studio");
    }

    @Test
    public void flagsAndSealsShowEmptyUntilAnsweredAndShapesShowAsPictures() {
        // The lambda maps a state name and whether it is answered to the expected image, so flags
        // show the empty variant before an answer and the original after.
        assertPictureQuestions("US_STATE_FLAG", (name, answered) -> answered
                ? USState.getObjectByName(name).getFlagResourceOriginal()
                : USState.getObjectByName(name).getFlagResourceEmpty());
        assertPictureQuestions("TERRITORY_SEAL", (name, answered) -> answered
                ? Territory.getObjectByName(name).getSealResourceOriginal()
                : Territory.getObjectByName(name).getSealResourceEmpty());
        // Shapes ignore the answered flag, so one picture is expected either way.
        assertPictureQuestions("US_STATE_SHAPE", (name, answered) -> USState.getObjectByName(name).getShapeResource());
    }

    @Test
    public void everyStateHasItsOwnNickname() {
        Set<String> nicknames = new HashSet<>();
        for (USState state : USState.values()) {
            // HashSet.add returns false for a nickname already seen, so a duplicate fails with
            // that state's name as the message.
            assertTrue(state.getName(), nicknames.add(state.getNickname()));
        }
    }
}
