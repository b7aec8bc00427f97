// Stand-in for the AdMob SDK, not the SDK itself: the interstitial.
// A load succeeds unless the ad unit id is empty; showing it reports it closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads an interstitial for the request. */
    public void loadAd(AdRequest request) {
        // Ignores the request and answers before returning; AdMob loads over the network and
        // reports later.
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(1);
        }
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
