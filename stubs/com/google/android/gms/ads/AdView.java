// Stand-in for the AdMob SDK, not the SDK itself: the banner view.
// A load succeeds unless the ad unit id is empty, and the banner then shows a plain text in place of an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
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

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
        // Ignores the request and answers before returning; AdMob loads over the network and
        // reports later.
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            setText("AdMob banner " + adUnitId);
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(1);
        }
    }
}
