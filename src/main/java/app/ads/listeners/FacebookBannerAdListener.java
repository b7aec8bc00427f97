/*
 * Handles Facebook Audience Network banner callbacks. Errors and loads are logged through
 * MyApplication, and a loaded banner is shown in the application's banner layout if one is
 * present. Clicks and impressions are ignored.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.callevex.watched.playerguide.Applications.MyApplication;

public class FacebookBannerAdListener implements AdListener {

    public final MyApplication application ;

    public FacebookBannerAdListener(MyApplication application) {
        this.application = application;
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        MyApplication.logFromTask(application,"Banner Facebook on Failed Loaded");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MyApplication.logFromTask(application,"Banner Facebook on Loaded");
        // Without a banner layout, a successful load is only logged and nothing is shown.
        if(MyApplication.getBannerLayout(application)!=null)
            application.showBanner(MyApplication.getBannerLayout(application));

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
