package ee.briretor.us_states_quiz_free;

import android.app.Activity;

import ee.briretor.apptest.QuizAppTest;

public class MainActivityTest extends QuizAppTest {

    @Override
    protected Class<? extends Activity> mainActivity() {
        return MainActivity.class;
    }
}
