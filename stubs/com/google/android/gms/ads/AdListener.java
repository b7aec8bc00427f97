// Stand-in for the AdMob SDK, not the SDK itself: the ad listener.
package com.google.android.gms.ads;

/**
 * Only three callbacks here; AdMob's AdListener also has onAdOpened and others.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
