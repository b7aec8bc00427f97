// Stand-in for the AdMob SDK, not the SDK itself: an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The builder takes no settings here, unlike AdMob's, which has addTestDevice among
         * others.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
