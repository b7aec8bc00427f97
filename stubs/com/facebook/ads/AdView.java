// Stand-in for the Facebook Audience Network SDK, not the SDK itself: the banner view.
// A load succeeds unless the placement id is empty, and the banner then shows a plain text in place of an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void loadAd() {
        // Answers the listener before loadAd returns; the SDK loads over the network and answers
        // later.
        loaded = !placementId.isEmpty();
        if (loaded) {
            setText("Facebook banner " + placementId);
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }
}
