// Stand-in for the ad SDK's AdListener, which cannot be had here: callbacks an app may override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
