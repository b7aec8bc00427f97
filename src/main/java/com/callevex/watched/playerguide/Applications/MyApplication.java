/*
 * Fetches the ads config on a background thread as the process starts, then posts to the main
 * thread to build two banners and two interstitials from the unit ids it names and start loading
 * them. The four ad fields stay null until that post has run, and forever if the download or
 * parsing fails, so loadAds and showBanner check each one for null and for loaded state. Screens
 * pass their banner container to showBanner, which keeps it in bannerLayout. The static getters
 * give other classes access to that container and to the interstitials.
 */
package com.callevex.watched.playerguide.Applications;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.ads.listeners.BannerLoadListener;
import app.ads.listeners.FacebookBannerAdListener;
import app.ads.listeners.FacebookInterstitialAdListener;
import app.ads.listeners.InterstitialCloseListener;
import app.ui.listeners.AdsConfig;
import com.google.android.gms.ads.AdRequest;

/**
 * The application. On start it downloads the ads config from AdsConfig.jsonUrl and creates the
 * AdMob and Facebook banners and interstitials with the ids that the config names. Without a
 * config the app works on without ads.
 */
public class MyApplication extends Application {

	/**
	 * The last container passed to showBanner; it stays null until some screen has asked for a
	 * banner.
	 */
	private LinearLayout bannerLayout;
	private com.google.android.gms.ads.AdView admobBanner;
	private com.google.android.gms.ads.InterstitialAd admobInterstitial;
	private com.facebook.ads.AdView facebookBanner;
	private com.facebook.ads.InterstitialAd facebookInterstitial;

	public static void logFromTask(MyApplication application, String message) {
		Log.d(AdsConfig.adsControllerTag, message);
	}

	/**
	 * Each static accessor returns the private field as it is at the moment of the call, so it is
	 * null until the matching step, showBanner or createAds, has run.
	 */
	public static LinearLayout getBannerLayout(MyApplication application) {
		return application.bannerLayout;
	}

	public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(MyApplication application) {
		return application.admobInterstitial;
	}

	public static com.facebook.ads.InterstitialAd getFacebookInterstitial(MyApplication application) {
		return application.facebookInterstitial;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The download runs off the main thread; the ads are made on the main thread.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				// Any network or parse failure goes to the catch below and leaves every ad field
				// null, so the app keeps running with no ads.
				JSONObject config = new JSONObject(download(AdsConfig.jsonUrl));
				// createAds is posted instead of called here, so the ad objects are built on the
				// main looper; config is effectively final, which lets the lambda capture it.
				mainHandler.post(() -> createAds(config));
			} catch (IOException | JSONException e) {
				Log.e(AdsConfig.networkAdsTag, "No ads config from " + AdsConfig.jsonUrl, e);
			}
		}).start();
	}

	/**
	 * Reads the whole response into memory and decodes it as UTF-8. For an HTTP error status such
	 * as 404, openStream throws an IOException, so no body is returned.
	 */
	private static String download(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the stream, and only the n bytes read in each pass are
			// copied, so a short last read adds no stale bytes from the buffer.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		}
	}

	private void createAds(JSONObject config) {
		Log.d(AdsConfig.networkAdsTag, "AdMob app " + config.optString(AdsConfig.admobIdKey));
		// One request object serves the banner and the interstitial, and it is also handed to
		// InterstitialCloseListener.
		AdRequest request = new AdRequest.Builder().build();

		admobBanner = new com.google.android.gms.ads.AdView(this);
		// optString returns an empty string for a missing key, so an ad is still created when the
		// config lacks its id; it then fails to load and reports that through its listener.
		admobBanner.setAdUnitId(config.optString(AdsConfig.bannerAdmobKey));
		admobBanner.setAdListener(new BannerLoadListener(this));
		admobBanner.loadAd(request);

		admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
		admobInterstitial.setAdUnitId(config.optString(AdsConfig.interstitialAdmobKey));
		admobInterstitial.setAdListener(new InterstitialCloseListener(this, request));
		admobInterstitial.loadAd(request);

		facebookBanner = new com.facebook.ads.AdView(this, config.optString(AdsConfig.bannerFacebookKey));
		facebookBanner.setAdListener(new FacebookBannerAdListener(this));
		facebookBanner.loadAd();

		facebookInterstitial = new com.facebook.ads.InterstitialAd(this, config.optString(AdsConfig.interstitialFacebookKey));
		facebookInterstitial.setAdListener(new FacebookInterstitialAdListener(this));
		facebookInterstitial.loadAd();
	}

	/**
	 * Shows an interstitial that has loaded, AdMob's first.
	 */
	public void loadAds() {
		// AdMob is preferred when both interstitials are loaded. When neither is loaded, including
		// before createAds has run, the call does nothing.
		if (admobInterstitial != null && admobInterstitial.isLoaded()) {
			admobInterstitial.show();
		} else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
			facebookInterstitial.show();
		}
	}

	/**
	 * Keeps layout as the place for banners and puts a loaded banner there, AdMob's first.
	 */
	public void showBanner(LinearLayout layout) {
		bannerLayout = layout;
		// The AdMob banner is preferred, the Facebook one is the fallback, and no banner is chosen
		// while neither has loaded.
		View banner = admobBanner != null && admobBanner.isLoaded() ? admobBanner
				: facebookBanner != null && facebookBanner.isAdLoaded() ? facebookBanner : null;
		// bannerLayout is already updated at this point. The early return also keeps repeated
		// calls on the same screen from removing and re-adding a banner that is already in place.
		if (banner == null || banner.getParent() == layout) {
			return;
		}
		// A banner shown on an earlier main screen leaves it first.
		if (banner.getParent() != null) {
			((ViewGroup) banner.getParent()).removeView(banner);
		}
		// Clears whatever the layout held before, such as the other network's banner from an
		// earlier call, so it only ever shows one banner.
		layout.removeAllViews();
		layout.addView(banner);
	}
}
