/*
 * Main screen: gives each button a listener object that receives this activity, then asks the
 * consent SDK for the user's consent status through MainConsentListener. The permission checks,
 * initAds, showConsentDialog, showBannerAd and the app and consentDialog fields are public, which
 * lets the listener classes in another package reach them.
 */
package com.callevex.watched.playerguide;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.MainChatClick;
import app.ui.listeners.MainConsentAcceptClick;
import app.ui.listeners.MainConsentListener;
import app.ui.listeners.MainNoopClick;
import app.ui.listeners.MainPrivacyClick;
import app.ui.listeners.MainShareClick;
import app.ui.listeners.MainWaitingCallClick;
import app.ui.listeners.MainWaitingVideoClick;

import com.callevex.watched.playerguide.Applications.MyApplication;
import com.google.ads.consent.ConsentInformation;

/**
 * Main screen: opens the chat, the call and the video call, the privacy policy and sharing, and
 * asks for consent to ads before showing the banner.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Distinct request codes let a permission result be matched to the button that asked, although
	 * all three ask for the camera.
	 */
	private static final int CHAT_PERMISSION_REQUEST = 1;
	private static final int CALL_PERMISSION_REQUEST = 2;
	private static final int VIDEO_PERMISSION_REQUEST = 3;

	public MyApplication app;
	public Dialog consentDialog;

	/**
	 * Every screen leads to the video chat, which opens the camera. Without the permission it is
	 * requested and false is returned.
	 */
	public static boolean ensureChatPermission(MainActivity activity) {
		return ensureCameraPermission(activity, CHAT_PERMISSION_REQUEST);
	}

	public static boolean ensureCallPermission(MainActivity activity) {
		return ensureCameraPermission(activity, CALL_PERMISSION_REQUEST);
	}

	public static boolean ensureVideoPermission(MainActivity activity) {
		return ensureCameraPermission(activity, VIDEO_PERMISSION_REQUEST);
	}

	/**
	 * Returns true at once when CAMERA is already granted. Otherwise it starts the asynchronous
	 * system request and returns false, so the caller must not open its screen now; the answer
	 * arrives later with requestCode.
	 */
	private static boolean ensureCameraPermission(MainActivity activity, int requestCode) {
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.CAMERA }, requestCode);
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The cast only succeeds when the running application object is a MyApplication; otherwise
		// it throws ClassCastException.
		app = (MyApplication) getApplicationContext();

		findViewById(R.id.main_chat).setOnClickListener(new MainChatClick(this));
		findViewById(R.id.main_call).setOnClickListener(new MainWaitingCallClick(this));
		findViewById(R.id.main_video).setOnClickListener(new MainWaitingVideoClick(this));
		findViewById(R.id.main_privacy).setOnClickListener(new MainPrivacyClick(this));
		findViewById(R.id.main_share).setOnClickListener(new MainShareClick(this));
		findViewById(R.id.main_hero).setOnClickListener(new MainNoopClick(this));

		// The consent request is asynchronous, so MainConsentListener gets its answer after
		// onCreate has returned.
		ConsentInformation.getInstance(this).requestConsentInfoUpdate(new MainConsentListener(this));
	}

	public void initAds() {
		// MyApplication.loadAds shows an interstitial that has already loaded, or does nothing
		// when none has, so this call never waits for an ad.
		app = (MyApplication) getApplicationContext();
		app.loadAds();
	}

	public boolean canResolveIntent(Intent intent) {
		// MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which
		// are the ones an implicit startActivity can reach.
		return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	public void showConsentDialog() {
		// Each call builds a new Dialog and replaces consentDialog, so the field always holds the
		// latest one.
		consentDialog = new Dialog(this);
		consentDialog.setContentView(R.layout.consent_dialog);
		consentDialog.findViewById(R.id.consent_accept).setOnClickListener(new MainConsentAcceptClick(this));
		consentDialog.show();
	}

	public void showBannerAd() {
		// The result of findViewById is inferred as LinearLayout here, so banner_layout must be a
		// LinearLayout or this line throws ClassCastException.
		app.showBanner(findViewById(R.id.banner_layout));
	}
}
