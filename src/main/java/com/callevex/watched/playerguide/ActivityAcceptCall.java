/*
 * Shows a simulated incoming-call screen that plays a bundled voice clip while a chronometer
 * counts up. onCreate starts the clip first, then fills in the caller image, name and number from
 * resources. It then wires the buttons to listener classes that each get a reference to this
 * activity. voicePlayer is shared with those listeners and with the back and destroy handlers,
 * which stop and release it.
 */
package com.callevex.watched.playerguide;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.AcceptCallChatClick;
import app.ui.listeners.AcceptCallCompletionListener;
import app.ui.listeners.AcceptCallMainClick;
import app.ui.listeners.AcceptCallShareClick;
import app.ui.listeners.AcceptCallStopClick;

import com.callevex.watched.playerguide.Applications.MyApplication;

public class ActivityAcceptCall extends  AppCompatActivity{

  /**
   * Created in playVoice. It is set to null after a back press releases it, which is why onDestroy
   * checks for null before releasing.
   */
  public MediaPlayer voicePlayer;
  public ImageView finishButton;
  public ImageView addCallButton;
  public ImageView sendAppButton;
  public Chronometer callTimer;
  public ImageView vibrateButton;
  public ImageView muteButton;
  public TextView numberText;
  public ImageView heroImage;
  public MyApplication app;
  public TextView nameText;

  /**
   * True when at least one activity can handle the intent under MATCH_DEFAULT_ONLY; with no match,
   * the list is empty and the result is false.
   */
  public boolean canResolveIntent(Intent intent)
  {
    return getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    finish();
    // finish() only schedules teardown, so the player is still stopped and released here. Nulling
    // it keeps onDestroy from releasing it a second time.
    voicePlayer.stop();
    voicePlayer.release();
    voicePlayer = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.accept_call);

    app = (MyApplication)getApplicationContext();

    // The clip starts before any view is looked up, so it is already playing while the screen is
    // being filled.
    playVoice();

    addCallButton = findViewById(R.id.add_call);
    sendAppButton = findViewById(R.id.send_app);
    vibrateButton = findViewById(R.id.add_vib);
    muteButton = findViewById(R.id.muet);
    heroImage = findViewById(R.id.img_hero_2);
    nameText = findViewById(R.id.name_hero_2);
    numberText = findViewById(R.id.num_hero_2);
    callTimer = findViewById(R.id.second_cal);

    // The timer counts from screen creation, not from any button press.
    callTimer.start();
    heroImage.setBackgroundResource(R.drawable.img_chat);
    nameText.setText(getString(R.string.Chat_name));
    numberText.setText(getString(R.string.NumberPhone));

    finishButton = findViewById(R.id.finish_call);
    finishButton.setOnClickListener(new AcceptCallMainClick(this));
    addCallButton.setOnClickListener(new AcceptCallChatClick(this));
    muteButton.setOnClickListener(new AcceptCallStopClick(this));
    sendAppButton.setOnClickListener(new AcceptCallShareClick(this));

  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (voicePlayer != null)
      voicePlayer.release();
  }

  public void startAds()
  {
    app = (MyApplication)getApplicationContext();
    app.loadAds();
  }

  public void playVoice()
  {
    voicePlayer = MediaPlayer.create(getBaseContext(), R.raw.hero_voice);

    try
    {
      voicePlayer.prepare();
    }
    catch (Exception e )
    {
      e.printStackTrace();
    }


    voicePlayer.start();
    // The completion listener gets this activity, whose fields are public, so it can reach the
    // player and views when the clip ends.
    voicePlayer.setOnCompletionListener(new AcceptCallCompletionListener(this));

  }


}
