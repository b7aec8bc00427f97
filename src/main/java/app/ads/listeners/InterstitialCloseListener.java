package app.ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.callevex.watched.playerguide.Applications.MyApplication;

/**
 * Every override calls super first and then logs through MyApplication. application and adRequest
 * are fixed at construction.
 */
public class InterstitialCloseListener extends AdListener {
    public final MyApplication application ;
    public final AdRequest adRequest;

    public InterstitialCloseListener(MyApplication application, AdRequest adRequest) {
        this.application = application;
        this.adRequest = adRequest ;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Each time an interstitial closes, the next one is loaded with the same adRequest.
        MyApplication.getAdmobInterstitial(application).loadAd(adRequest);
        MyApplication.logFromTask(application,"Interstitial onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode); MyApplication.logFromTask(application,"Interstitial onAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        MyApplication.logFromTask(application,"Interstitial Loaded");


    }
}
