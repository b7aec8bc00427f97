/*
 * Shows an incoming call screen whose image, name and number come from fixed resources, and plays
 * the ring sound from onCreate. The sound pauses in onPause, starts again in onResume and is
 * released in onDestroy or on Back. The accept button, the refuse button and the player's
 * completion each go to a listener object that receives this activity.
 */
package com.callevex.watched.playerguide;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.WaitingCallAcceptClick;
import app.ui.listeners.WaitingCallCompletionListener;
import app.ui.listeners.WaitingCallStopClick;

import com.callevex.watched.playerguide.Applications.MyApplication;

/**
 * Call wait Activity
 * 
 */
public class ActivityWaitingCall extends AppCompatActivity {

	public ImageView heroImage;
	public TextView heroName;
	public TextView heroNumber;

	public ImageView acceptButton;
	public ImageView refuseButton;

	public MediaPlayer ringtone;
	public MyApplication app ;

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

		setContentView(R.layout.waiting_call);
		app = (MyApplication) getApplicationContext();

		heroImage = findViewById(R.id.img_hero_1);
		heroName = findViewById(R.id.name_hero_1);
		heroNumber = findViewById(R.id.num_hero_1);

		heroImage.setBackgroundResource(R.drawable.img_chat);
		heroName.setText(
				getString(R.string.Chat_name));
		heroNumber.setText(
				getString(R.string.NumberPhone));

		// Playback begins before the buttons are looked up and wired.
		playRingtone();

		acceptButton = findViewById(R.id.accept_call);
		acceptButton.setOnClickListener(new WaitingCallAcceptClick(this));

		refuseButton = findViewById(R.id.video_refus);
		refuseButton.setOnClickListener(new WaitingCallStopClick(this));

	}

	@Override
	public void onResume() {
		super.onResume();
		// On first launch onCreate has already started the player, and start on a playing player
		// changes nothing.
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
		// Needed when the activity ends by a path other than Back, which leaves the field set.
		if (ringtone != null)
			ringtone.release();
	}

	public void initApp() {
		app = (MyApplication) getApplicationContext();
		app.loadAds();

	}

	public void playRingtone() {

		// MediaPlayer.create returns null when the resource cannot be played, which would make the
		// next line throw.
		ringtone = MediaPlayer.create(getBaseContext(), R.raw.ring);
		ringtone.setOnCompletionListener(new WaitingCallCompletionListener(this));
		try {
			ringtone.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ringtone.start();
	}

}
