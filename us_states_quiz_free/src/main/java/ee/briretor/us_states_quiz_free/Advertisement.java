package ee.briretor.us_states_quiz_free;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The banner advertisement: finds its view in the activity and loads an ad request into it.
 */
public class Advertisement {
    private final AdView adView;

    public Advertisement(Activity activity, int adViewId) {
        adView = (AdView) activity.findViewById(adViewId);
    }

    public void showAdvertisement() {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
