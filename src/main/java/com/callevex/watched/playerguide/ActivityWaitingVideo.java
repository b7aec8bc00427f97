/*
 * Shows an incoming video call screen and plays the ring_video sound from onCreate. The sound
 * pauses in onPause, starts again in onResume and is released in onDestroy or on Back. The accept
 * and refuse buttons and the player's completion each go to a listener object that receives this
 * activity.
 */
package com.callevex.watched.playerguide;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.WaitingVideoAcceptClick;
import app.ui.listeners.WaitingVideoCompletionListener;
import app.ui.listeners.WaitingVideoMainClick;

import com.callevex.watched.playerguide.Applications.MyApplication;

/**
 * Video wait Activity
 * 
 */
public class ActivityWaitingVideo extends AppCompatActivity {

	public ImageView acceptButton;
	public ImageView refuseButton;

	public MediaPlayer ringtone;
	public MyApplication app;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

		// The field is nulled after stop and release, so the null checks in onPause and onDestroy,
		// which run later as the activity finishes, skip the released player.
		ringtone.stop();
		ringtone.release();
		ringtone = null;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_video__call);
		app = (MyApplication) getApplicationContext();

		playRingtone();

		acceptButton = findViewById(R.id.video_accpt);
		// This id has the same name as the refuse button in the waiting call layout, but here it
		// comes from activity_video__call.
		refuseButton = findViewById(R.id.video_refus);

		acceptButton.setOnClickListener(new WaitingVideoAcceptClick(this));
		refuseButton.setOnClickListener(new WaitingVideoMainClick(this));

	}

	@Override
	public void onResume() {
		super.onResume();
		if (ringtone != null)
			ringtone.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paused while the screen is away, and played on in onResume.
		if (ringtone != null)
			ringtone.pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (ringtone != null)
			ringtone.release();
	}

	public void initApp() {
		app = (MyApplication) getApplicationContext();
		app.loadAds();

	}

	public void playRingtone() {

		// Each call creates a new player; MediaPlayer.create returns null when the resource cannot
		// be played, which would make the next line throw.
		ringtone = MediaPlayer.create(getBaseContext(), R.raw.ring_video);
		ringtone.setOnCompletionListener(new WaitingVideoCompletionListener(
				this));
		try {
			ringtone.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ringtone.start();
	}

}
