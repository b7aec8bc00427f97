/*
 * Logs the outcome of AdMob banner loads through MyApplication. When a banner loads, it asks the
 * application to show it in the application's banner layout, but only when that layout exists.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

import com.callevex.watched.playerguide.Applications.MyApplication;

public class BannerLoadListener extends AdListener {
    public final MyApplication application ;

    public BannerLoadListener(MyApplication application) {
        this.application = application ;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        MyApplication.logFromTask(application,"Failed to load Banner");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        MyApplication.logFromTask(application,"Banner on Loaded");
        // When the banner layout is null, the loaded banner is only logged and stays hidden.
        if(MyApplication.getBannerLayout(application)!=null)
            application.showBanner(MyApplication.getBannerLayout(application));

    }
}
