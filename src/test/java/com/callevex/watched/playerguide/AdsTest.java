/*
 * Runs the ads flow against the config served by AppTest. Before each test it stores personalized
 * consent, waits for the download and ad setup, then opens a main screen and keeps its banner
 * container. Results are read from the ad listeners' log lines, which logged and
 * interstitialsShown count.
 */
package com.callevex.watched.playerguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.ui.listeners.AdsConfig;

public class AdsTest extends AppTest {

	private LinearLayout banner;

	@Before
	public void openMainScreen() throws Exception {
		// Consent is stored before the screen exists, so the consent check that
		// MainActivity.onCreate starts finds a decision already made.
		ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
		waitForAds();
		// The screen is built only after waitForAds, so a banner that has already loaded can be
		// placed in banner_layout.
		banner = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.banner_layout);
	}

	/**
	 * Counts only exact message matches, so a log line that merely contains the message is not
	 * counted.
	 */
	private static long logged(String message) {
		return ShadowLog.getLogsForTag(AdsConfig.adsControllerTag).stream().filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void configuredAdsShowAndLoadAgain() {
		assertEquals("AdMob banner admob-banner-local", ((TextView) banner.getChildAt(0)).getText().toString());
		assertEquals(1, logged("Banner Facebook on Loaded"));
		assertEquals(1, logged("Interstitial Facebook Loaded"));
		assertEquals(1, logged("Interstitial Loaded"));

		// Each call shows the AdMob interstitial, and each close loads it again: one load at start
		// plus two reloads gives 3. The Facebook interstitial is never shown, so it stays at 1.
		app.loadAds();
		app.loadAds();
		assertEquals(2, interstitialsShown());
		assertEquals(3, logged("Interstitial Loaded"));
		assertEquals(1, logged("Interstitial Facebook Loaded"));
	}

	@Test
	@ServedConfig("{\"BannerFacebook\": \"facebook-banner\", \"InterstitialFacebook\": \"facebook-interstitial\"}")
	public void facebookAdsServeWhereAdMobHasNone() {
		assertEquals(1, logged("Failed to load Banner"));
		assertEquals(1, logged("Interstitial onAdFailedToLoad"));
		assertEquals("Facebook banner facebook-banner", ((TextView) banner.getChildAt(0)).getText().toString());

		// With no AdMob interstitial loaded, the Facebook one is shown. interstitialsShown counts
		// only AdMob closes, so it stays 0, while the Facebook loads rise to 3.
		app.loadAds();
		assertEquals(0, interstitialsShown());
		// Loaded again once displayed and once dismissed.
		assertEquals(3, logged("Interstitial Facebook Loaded"));
	}

	@Test
	@ServedConfig("")
	public void withoutConfigTheAppWorksWithoutAds() {
		// An empty ServedConfig makes the server answer 404, so no ads are made and the container
		// stays empty; loadAds must then do nothing without throwing.
		assertEquals(0, banner.getChildCount());
		app.loadAds();
		// With the camera granted, the chat click goes straight to ActivityChat, which shows that
		// moving on needs no ad.
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_chat).performClick();
		assertEquals(ActivityChat.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, interstitialsShown());
	}
}
