// Stand-in for the ad SDK's AdRequest, which cannot be had here: a plain request with no content.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
