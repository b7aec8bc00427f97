/*
 * Keeps the application's Facebook interstitial loading again whenever it is displayed or
 * dismissed. Errors and successful loads are only logged through MyApplication, and clicks and
 * impressions are ignored.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.callevex.watched.playerguide.Applications.MyApplication;

public class FacebookInterstitialAdListener implements InterstitialAdListener {

    public final MyApplication application ;

    public FacebookInterstitialAdListener(MyApplication application) {
        this.application = application ;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // A new load starts as soon as the ad is on screen and again when it is dismissed, each
        // time on the same interstitial object that the application returns.
        MyApplication.getFacebookInterstitial(application).loadAd();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MyApplication.getFacebookInterstitial(application).loadAd();

    }

    /**
     * This listener starts no retry after an error; the next load comes only from a later display
     * or dismissal callback.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        MyApplication.logFromTask(application,"Interstitial Facebook on Failed Loaded");

    }

    @Override
    public void onAdLoaded(Ad ad) {
        MyApplication.logFromTask(application,"Interstitial Facebook Loaded");

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
