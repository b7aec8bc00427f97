/*
 * Robolectric tests of the app's entry path and MainActivity. The launcher must resolve to
 * ActivitySplash, which hands over to MainActivity. The main screen's buttons must ask for the
 * camera permission before opening a screen, open the privacy policy or the share sheet, and
 * handle ad consent. The consent status lives in shared preferences (see ConsentInformation), so a
 * status stored by one activity, or set directly by a test, is read by the next MainActivity built
 * in the same test.
 */
package com.callevex.watched.playerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

	/**
	 * Builds and resumes a new MainActivity on each call; earlier instances are never destroyed
	 * here.
	 */
	private MainActivity openMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launcherShowsSplashThenMainScreen() throws Exception {
		// Resolves the launcher intent for this package; the first match must be the splash
		// screen.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(ActivitySplash.class.getName(),
				app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
		ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
		assertFalse(splash.isFinishing());
		Intent next = null;
		// Waits in real time rather than by advancing the looper: up to 100 checks 100 ms apart,
		// about 10 s. If nothing starts, next stays null and the following assertion throws.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainButtonsOpenTheirScreensOnlyWithTheCamera() throws Exception {
		int[] buttons = { R.id.main_chat, R.id.main_call, R.id.main_video };
		Class<?>[] screens = { ActivityChat.class, ActivityWaitingCall.class, ActivityWaitingVideo.class };
		// The camera is denied before the screen is built, so every button first asks for it.
		shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
		MainActivity main = openMain();
		for (int button : buttons) {
			main.findViewById(button).performClick();
			// Only a permission request starts.
			for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null;) {
				assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.getAction());
			}
			assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
		}
		waitForAds();
		// Once the permission is granted, the buttons open chat, call and video in that order, and
		// each click adds one interstitial, so the count reads 1, 2, then 3.
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			assertEquals(i + 1, interstitialsShown());
		}
	}

	@Test
	public void privacyPolicyOpensInAViewerOrToasts() {
		MainActivity main = openMain();
		// Without an app for ACTION_VIEW of the policy URL the click only toasts; after
		// installAppFor the same click starts that intent.
		main.findViewById(R.id.main_privacy).performClick();
		assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(main.getString(R.string.privacy_policy)));
		installAppFor(view);
		main.findViewById(R.id.main_privacy).performClick();
		assertTrue(view.filterEquals(shadowOf(main).getNextStartedActivity()));
	}

	@Test
	public void shareSendsTheStoreLinkOrToasts() {
		MainActivity main = openMain();
		main.findViewById(R.id.main_share).performClick();
		assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

		// After installAppFor for plain-text ACTION_SEND, the share click starts that action, and
		// the text must be exactly the app name plus the Play Store link for this package.
		installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain"));
		main.findViewById(R.id.main_share).performClick();
		Intent share = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Player Guide Call ** Install from this link : https://play.google.com/store/apps/details?id="
				+ "com.callevex.watched.playerguide", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void consentIsAskedOnceThenTheBannerShows() throws Exception {
		MainActivity main = openMain();
		// With no stored status, the consent dialog is the latest dialog and is showing, and the
		// banner layout stays empty until consent is given.
		waitForAds();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertSame(main.consentDialog, dialog);
		assertTrue(dialog.isShowing());
		LinearLayout banner = main.findViewById(R.id.banner_layout);
		assertEquals(0, banner.getChildCount());

		// Accepting closes the dialog and puts exactly one view into the banner layout.
		dialog.findViewById(R.id.consent_accept).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, banner.getChildCount());

		// PERSONALIZED was stored: the next main screen shows the banner at once, with no dialog.
		MainActivity next = openMain();
		assertNull(next.consentDialog);
		assertEquals(1, ((LinearLayout) next.findViewById(R.id.banner_layout)).getChildCount());
		// The first screen's banner layout reads empty again once the second screen has filled its
		// own.
		assertEquals(0, banner.getChildCount());
	}

	@Test
	public void nonPersonalizedConsentShowsNeitherDialogNorBanner() throws Exception {
		// Storing NON_PERSONALIZED before the screen is built means no consent dialog and no
		// banner child, even after waitForAds.
		ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
		MainActivity main = openMain();
		waitForAds();
		assertNull(main.consentDialog);
		assertEquals(0, ((LinearLayout) main.findViewById(R.id.banner_layout)).getChildCount());
	}
}
