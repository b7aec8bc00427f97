/*
 * Shows the splash layout and at once starts a SplashDelayThread that receives this activity;
 * splashShown starts true and nothing here changes it.
 */
package com.callevex.watched.playerguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashDelayThread;

/**
 * Activity of splash screen
 */

public class ActivitySplash extends AppCompatActivity {

	public boolean splashShown = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		openNextScreen();

	}

	public void openNextScreen() {

		new SplashDelayThread(this).start();

	}

}
