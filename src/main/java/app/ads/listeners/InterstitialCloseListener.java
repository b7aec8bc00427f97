package app.ads.listeners;

import c.a.b.a.a.e_2;

import com.callevex.watched.playerguide.Applications.MyApplication;

/**
 * Every override calls super first and then logs through MyApplication. application and adCallback
 * are fixed at construction.
 */
public class InterstitialCloseListener extends c.a.b.a.a.c_2 {
    public final MyApplication application ;
    public final e_2 adCallback;

    public InterstitialCloseListener(MyApplication application, e_2 adCallback) {
        this.application = application;
        this.adCallback = adCallback ;
    }

    @Override
    public void a() {
        super.a();
        // Each time a() runs, the same adCallback is handed back to the AdMob interstitial.
        MyApplication.getAdmobInterstitial(application).a(adCallback);
        MyApplication.logFromTask(application,"Interstitial onAdClosed");
    }

    @Override
    public void a(int i_) {
        super.a(i_); MyApplication.logFromTask(application,"Interstitial onAdFailedToLoad");
    }

    @Override
    public void d() {
        super.d();
        MyApplication.logFromTask(application,"Interstitial Loaded");


    }
}
