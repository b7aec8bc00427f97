/*
 * Runs a scripted chat in which each of fifteen question buttons, when tapped, shows its matching
 * outgoing bubble, hides its frame and, 500 ms later, posts a ChatReplyNTask that receives this
 * activity. onCreate sets the layout, fills the view fields through findButtons, findBubbles and
 * findFrames, loads a blink animation and hands this activity to the listener objects on the call,
 * video, about and replay icons and on the tenth female bubble. The view fields are public so
 * those outside listener and task objects can reach them. hideBubbles and showChatFrames reset
 * visibility, but onCreate calls neither of them.
 */
package com.callevex.watched.playerguide;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ChatDialogCancelListener;
import app.ui.listeners.ChatDialogDismissListener;
import app.ui.listeners.ChatFeedbackEmailClick;
import app.ui.listeners.ChatFemaleBubbleClick;
import app.ui.listeners.ChatReply1Task;
import app.ui.listeners.ChatReply2Task;
import app.ui.listeners.ChatReply3Task;
import app.ui.listeners.ChatReply4Task;
import app.ui.listeners.ChatReply5Task;
import app.ui.listeners.ChatReply6Task;
import app.ui.listeners.ChatReply7Task;
import app.ui.listeners.ChatReply8Task;
import app.ui.listeners.ChatReply9Task;
import app.ui.listeners.ChatReply10Task;
import app.ui.listeners.ChatReplayClick;
import app.ui.listeners.ChatPrivacyClick;
import app.ui.listeners.ChatReply11Task;
import app.ui.listeners.ChatReply12Task;
import app.ui.listeners.ChatReply13Task;
import app.ui.listeners.ChatScrollTask;
import app.ui.listeners.ChatAboutClick;
import app.ui.listeners.ChatReply14Task;
import app.ui.listeners.ChatReply15Task;
import app.ui.listeners.ChatWaitingCallClick;
import app.ui.listeners.ChatWaitingVideoClick;

import com.callevex.watched.playerguide.Applications.MyApplication;

/**
 * Activity showing a simulated chat room conversation
 */
public class ActivityChat extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Frames with ids Frame1 to Frame15; per the click handler's own comment, hiding frame N is
	 * what takes question N off screen, and showChatFrames makes all fifteen visible again.
	 */
	public FrameLayout chatFrame1;
	public FrameLayout chatFrame2;
	public FrameLayout chatFrame3;
	public FrameLayout chatFrame4;
	public FrameLayout chatFrame5;
	public FrameLayout chatFrame6;
	public FrameLayout chatFrame7;
	public FrameLayout chatFrame8;
	public FrameLayout chatFrame9;
	public FrameLayout chatFrame10;
	public FrameLayout chatFrame11;
	public FrameLayout chatFrame12;
	public FrameLayout chatFrame13;
	public FrameLayout chatFrame14;
	public FrameLayout chatFrame15;

	/**
	 * Buttons with ids mesg1 to mesg15; findButtons registers this activity as the click listener
	 * of each, and onClick picks the case by view id, not by these fields.
	 */
	public Button chatButton1;
	public Button chatButton2;
	public Button chatButton3;
	public Button chatButton4;
	public Button chatButton5;
	public Button chatButton6;
	public Button chatButton7;
	public Button chatButton8;
	public Button chatButton9;
	public Button chatButton10;
	public Button chatButton11;
	public Button chatButton12;
	public Button chatButton13;
	public Button chatButton14;
	public Button chatButton15;

	// Male bubbles
	public LinearLayout maleBubble1;
	public LinearLayout maleBubble2;
	public LinearLayout maleBubble3;
	public LinearLayout maleBubble4;
	public LinearLayout maleBubble5;
	public LinearLayout maleBubble6;
	public LinearLayout maleBubble7;
	public LinearLayout maleBubble8;
	public LinearLayout maleBubble9;
	public LinearLayout maleBubble10;
	public LinearLayout maleBubble11;
	public LinearLayout maleBubble12;
	public LinearLayout maleBubble13;
	public LinearLayout maleBubble14;
	public LinearLayout maleBubble15;

	// Famous bubbles
	public LinearLayout femaleBubble1;
	public LinearLayout femaleBubble2;
	public LinearLayout femaleBubble3;
	public LinearLayout femaleBubble4;
	public LinearLayout femaleBubble5;
	public LinearLayout femaleBubble6;
	public LinearLayout femaleBubble7;
	public LinearLayout femaleBubble8;
	public LinearLayout femaleBubble9;
	public LinearLayout femaleBubble10;
	public LinearLayout femaleBubble11;
	public LinearLayout femaleBubble12;
	public LinearLayout femaleBubble13;
	public LinearLayout femaleBubble14;
	public LinearLayout femaleBubble15;

	// Call, video, about and restart icons
	public ImageView callIcon;
	public ImageView videoIcon;
	public ImageView aboutIcon;
	public ImageView startAgainIcon;

	/**
	 * Assigned in scrollToBottom rather than in onCreate, so it stays null until that method has
	 * run once.
	 */
	public ScrollView roomScroll;

	public MyApplication app;
	/**
	 * Replaced on each playRingtone call; the completion listener releases the player after one
	 * play, while this field still refers to it.
	 */
	public  MediaPlayer player;

	/**
	 * Loaded in onCreate with its start offset forced to zero.
	 */
	public  Animation  blinkAnimation;
	/**
	 * Null until showAboutDialog runs, and replaced by a new dialog on each call.
	 */
	public AlertDialog aboutDialog;

	/**
	 * Ends with the id= query parameter, so a package name has to be appended before this forms a
	 * store page address.
	 */
	public String storeUrl = "http://play.google.com/store/apps/details?id=";

	/**
	 * The dialog is not cancelable, so Back and outside taps do not close it; it goes away only
	 * through Yes (ChatDialogDismissListener) or No (ChatDialogCancelListener), both built with
	 * this activity.
	 */
	public void showReplayDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Do you want to Replay Chat ?").setCancelable(false)
				.setPositiveButton("Yes", new ChatDialogDismissListener(this))
				.setNegativeButton("No", new ChatDialogCancelListener(this));
		builder.show();

	}

	/**
	 * Builds the about dialog from the about_us layout with the MyAlertDialogStyle theme; unlike
	 * the replay dialog it can be cancelled with Back.
	 */
	public void showAboutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.MyAlertDialogStyle);

		// Inflated with a null parent because the dialog, not the activity, will host the view.
		View dialogView = getLayoutInflater().inflate(R.layout.about_us, null);
		builder.setView(dialogView).setCancelable(true);

		aboutDialog = builder.create();
		aboutDialog.show();

		// Lookups go through dialogView, not the activity, because these views live only in the
		// dialog layout; a missing id gives null and the setOnClickListener calls below throw.
		Button privacyPolicy = dialogView.findViewById(R.id.about_privacy_poilicy);
		TextView emailFeedback = dialogView.findViewById(R.id.feedback_email);
		privacyPolicy.setOnClickListener(new ChatPrivacyClick(this));
		emailFeedback.setOnClickListener(new ChatFeedbackEmailClick(this));

	}

	/**
	 * Revealing chat frames at the beginning
	 */
	public void showChatFrames() {
		// Only the frames change here; the bubbles are reset separately by hideBubbles.
		chatFrame1.setVisibility(View.VISIBLE);
		chatFrame2.setVisibility(View.VISIBLE);
		chatFrame3.setVisibility(View.VISIBLE);
		chatFrame4.setVisibility(View.VISIBLE);
		chatFrame5.setVisibility(View.VISIBLE);
		chatFrame6.setVisibility(View.VISIBLE);
		chatFrame7.setVisibility(View.VISIBLE);
		chatFrame8.setVisibility(View.VISIBLE);
		chatFrame9.setVisibility(View.VISIBLE);
		chatFrame10.setVisibility(View.VISIBLE);
		chatFrame11.setVisibility(View.VISIBLE);
		chatFrame12.setVisibility(View.VISIBLE);
		chatFrame13.setVisibility(View.VISIBLE);
		chatFrame14.setVisibility(View.VISIBLE);
		chatFrame15.setVisibility(View.VISIBLE);
	}

	/**
	 * The cast throws ClassCastException unless the application object is a MyApplication; after
	 * it, the application is asked to load ads.
	 */
	public void initApp() {
		app = (MyApplication) getApplicationContext();
		app.loadAds();
	}

	/**
	 * Each call creates a new player for ring_msg, so sounds started by quick repeated calls can
	 * overlap.
	 */
	public void playRingtone() {
		// MediaPlayer.create returns null when the resource cannot be played, which would make the
		// next line throw.
		player = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
		player.setOnCompletionListener(MediaPlayer::release);

		try {
			player.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		player.start();
	}

	/**
	 * Looks up the scroll view again on each call and stores it in roomScroll before posting the
	 * scroll task.
	 */
	public void scrollToBottom() {
		roomScroll = findViewById(R.id.ScrollRoom);
		// ChatScrollTask runs on the UI thread at least 10 ms later, after the current handler has
		// returned.
		roomScroll.postDelayed(new ChatScrollTask(this), 10);
	}

	public boolean canResolveIntent(Intent intent) {
		// Only activities that accept implicit intents are counted. A result of false means
		// startActivity would find no handler.
		return getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Main handler of chat in chat room activity
	 */
	@Override
	public void onClick(View v) {
		// Only the fifteen mesg buttons register this activity as listener; each case repeats the
		// three steps of mesg1 for its own index, and any other id falls to default and does
		// nothing.
		switch (v.getId()) {
		case R.id.mesg1:
			// Show male bubble message
			maleBubble1.setVisibility(View.VISIBLE);
			// Hide corresponding question button
			chatFrame1.setVisibility(View.GONE);
			// Post handler of female answer
			v.postDelayed(new ChatReply1Task(this), 500);
			break;

		// Same steps as mesg1 for question two; since its frame is now gone, the question cannot
		// be tapped again until showChatFrames runs.
		case R.id.mesg2:
			maleBubble2.setVisibility(View.VISIBLE);
			chatFrame2.setVisibility(View.GONE);
			// The reply task is built new on each tap and runs on the UI thread 500 ms after it.
			v.postDelayed(new ChatReply2Task(this), 500);
			break;

		case R.id.mesg3:
			maleBubble3.setVisibility(View.VISIBLE);
			chatFrame3.setVisibility(View.GONE);
			v.postDelayed(new ChatReply3Task(this), 500);
			break;

		case R.id.mesg4:
			maleBubble4.setVisibility(View.VISIBLE);
			chatFrame4.setVisibility(View.GONE);
			v.postDelayed(new ChatReply4Task(this), 500);
			break;

		case R.id.mesg5:
			maleBubble5.setVisibility(View.VISIBLE);
			chatFrame5.setVisibility(View.GONE);
			v.postDelayed(new ChatReply5Task(this), 500);
			break;

		case R.id.mesg6:
			maleBubble6.setVisibility(View.VISIBLE);
			chatFrame6.setVisibility(View.GONE);
			v.postDelayed(new ChatReply6Task(this), 500);
			break;

		case R.id.mesg7:
			maleBubble7.setVisibility(View.VISIBLE);
			chatFrame7.setVisibility(View.GONE);
			v.postDelayed(new ChatReply7Task(this), 500);
			break;

		case R.id.mesg8:
			maleBubble8.setVisibility(View.VISIBLE);
			chatFrame8.setVisibility(View.GONE);
			v.postDelayed(new ChatReply8Task(this), 500);
			break;

		case R.id.mesg9:
			maleBubble9.setVisibility(View.VISIBLE);
			chatFrame9.setVisibility(View.GONE);
			v.postDelayed(new ChatReply9Task(this), 500);
			break;

		case R.id.mesg10:
			maleBubble10.setVisibility(View.VISIBLE);
			chatFrame10.setVisibility(View.GONE);
			v.postDelayed(new ChatReply10Task(this), 500);
			break;

		case R.id.mesg11:
			maleBubble11.setVisibility(View.VISIBLE);
			chatFrame11.setVisibility(View.GONE);
			v.postDelayed(new ChatReply11Task(this), 500);
			break;

		case R.id.mesg12:
			maleBubble12.setVisibility(View.VISIBLE);
			chatFrame12.setVisibility(View.GONE);
			v.postDelayed(new ChatReply12Task(this), 500);
			break;

		case R.id.mesg13:
			maleBubble13.setVisibility(View.VISIBLE);
			chatFrame13.setVisibility(View.GONE);
			v.postDelayed(new ChatReply13Task(this), 500);
			break;

		case R.id.mesg14:
			maleBubble14.setVisibility(View.VISIBLE);
			chatFrame14.setVisibility(View.GONE);
			v.postDelayed(new ChatReply14Task(this), 500);
			break;

		case R.id.mesg15:
			maleBubble15.setVisibility(View.VISIBLE);
			chatFrame15.setVisibility(View.GONE);
			v.postDelayed(new ChatReply15Task(this), 500);
			break;

		default:
			break;
		}

	}

	/**
	 * Order matters: setContentView must come before every findViewById, and findBubbles must come
	 * before femaleBubble10 gets its listener, or that field is still null.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_room);

		// The cast throws ClassCastException unless the application object is a MyApplication; ads
		// are not loaded here, only in initApp.
		app = (MyApplication) getApplicationContext();
		findButtons();
		findBubbles();
		findFrames();

		// Find famous images
		callIcon = findViewById(R.id.call_famous);
		videoIcon = findViewById(R.id.video_famous);
		aboutIcon = findViewById(R.id.about_famous);
		startAgainIcon = findViewById(R.id.StartChatAgain);

		// Set animation
		blinkAnimation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.animation);
		// A zero offset overrides any start offset set in the animation resource, so the blink
		// begins as soon as it is started.
		blinkAnimation.setStartOffset(0);

		// Set listeners
		callIcon.setOnClickListener(new ChatWaitingCallClick(this));
		// Each icon listener gets this activity, so it can use the public fields and methods
		// above.
		videoIcon.setOnClickListener(new ChatWaitingVideoClick(this));
		aboutIcon.setOnClickListener(new ChatAboutClick(this));
		startAgainIcon.setOnClickListener(new ChatReplayClick(this));
		// Of the thirty bubbles, only the tenth female one gets a click listener.
		femaleBubble10.setOnClickListener(new ChatFemaleBubbleClick(this));

	}

	/**
	 * Hide chat bubbles at the beginning
	 */
	public void hideBubbles() {
		// Male bubble N is the one onClick reveals; female bubble N is hidden as well, so both
		// sides of all fifteen exchanges go.
		maleBubble1.setVisibility(View.GONE);
		femaleBubble1.setVisibility(View.GONE);

		maleBubble2.setVisibility(View.GONE);
		femaleBubble2.setVisibility(View.GONE);

		maleBubble3.setVisibility(View.GONE);
		femaleBubble3.setVisibility(View.GONE);

		maleBubble4.setVisibility(View.GONE);
		femaleBubble4.setVisibility(View.GONE);

		maleBubble5.setVisibility(View.GONE);
		femaleBubble5.setVisibility(View.GONE);

		maleBubble6.setVisibility(View.GONE);
		femaleBubble6.setVisibility(View.GONE);

		maleBubble7.setVisibility(View.GONE);
		femaleBubble7.setVisibility(View.GONE);

		maleBubble8.setVisibility(View.GONE);
		femaleBubble8.setVisibility(View.GONE);

		maleBubble9.setVisibility(View.GONE);
		femaleBubble9.setVisibility(View.GONE);

		maleBubble10.setVisibility(View.GONE);
		femaleBubble10.setVisibility(View.GONE);

		maleBubble11.setVisibility(View.GONE);
		femaleBubble11.setVisibility(View.GONE);

		maleBubble12.setVisibility(View.GONE);
		femaleBubble12.setVisibility(View.GONE);

		maleBubble13.setVisibility(View.GONE);
		femaleBubble13.setVisibility(View.GONE);

		maleBubble14.setVisibility(View.GONE);
		femaleBubble14.setVisibility(View.GONE);

		maleBubble15.setVisibility(View.GONE);
		femaleBubble15.setVisibility(View.GONE);
	}

	/**
	 * Maps Frame1 to Frame15 in order onto chatFrame1 to chatFrame15; a missing id leaves that
	 * field null and a later setVisibility on it throws.
	 */
	public void findFrames() {

		chatFrame1 = findViewById(R.id.Frame1);
		chatFrame2 = findViewById(R.id.Frame2);
		chatFrame3 = findViewById(R.id.Frame3);
		chatFrame4 = findViewById(R.id.Frame4);
		chatFrame5 = findViewById(R.id.Frame5);
		chatFrame6 = findViewById(R.id.Frame6);
		chatFrame7 = findViewById(R.id.Frame7);
		chatFrame8 = findViewById(R.id.Frame8);
		chatFrame9 = findViewById(R.id.Frame9);
		chatFrame10 = findViewById(R.id.Frame10);
		chatFrame11 = findViewById(R.id.Frame11);
		chatFrame12 = findViewById(R.id.Frame12);
		chatFrame13 = findViewById(R.id.Frame13);
		chatFrame14 = findViewById(R.id.Frame14);
		chatFrame15 = findViewById(R.id.Frame15);

	}

	/**
	 * Each fdiscussionN view goes to femaleBubbleN and each mdiscussionN view goes to maleBubbleN,
	 * for N from 1 to 15.
	 */
	public void findBubbles() {

		femaleBubble1 = findViewById(R.id.fdiscussion1);
		maleBubble1 = findViewById(R.id.mdiscussion1);

		femaleBubble2 = findViewById(R.id.fdiscussion2);
		maleBubble2 = findViewById(R.id.mdiscussion2);

		femaleBubble3 = findViewById(R.id.fdiscussion3);
		maleBubble3 = findViewById(R.id.mdiscussion3);

		femaleBubble4 = findViewById(R.id.fdiscussion4);
		maleBubble4 = findViewById(R.id.mdiscussion4);

		femaleBubble5 = findViewById(R.id.fdiscussion5);
		maleBubble5 = findViewById(R.id.mdiscussion5);

		femaleBubble6 = findViewById(R.id.fdiscussion6);
		maleBubble6 = findViewById(R.id.mdiscussion6);

		femaleBubble7 = findViewById(R.id.fdiscussion7);
		maleBubble7 = findViewById(R.id.mdiscussion7);

		femaleBubble8 = findViewById(R.id.fdiscussion8);
		maleBubble8 = findViewById(R.id.mdiscussion8);

		femaleBubble9 = findViewById(R.id.fdiscussion9);
		maleBubble9 = findViewById(R.id.mdiscussion9);

		femaleBubble10 = findViewById(R.id.fdiscussion10);
		maleBubble10 = findViewById(R.id.mdiscussion10);

		femaleBubble11 = findViewById(R.id.fdiscussion11);
		maleBubble11 = findViewById(R.id.mdiscussion11);

		femaleBubble12 = findViewById(R.id.fdiscussion12);
		maleBubble12 = findViewById(R.id.mdiscussion12);

		femaleBubble13 = findViewById(R.id.fdiscussion13);
		maleBubble13 = findViewById(R.id.mdiscussion13);

		femaleBubble14 = findViewById(R.id.fdiscussion14);
		maleBubble14 = findViewById(R.id.mdiscussion14);

		femaleBubble15 = findViewById(R.id.fdiscussion15);
		maleBubble15 = findViewById(R.id.mdiscussion15);

	}

	/**
	 * Needs the chat_room layout already set; mesgN goes to chatButtonN, whose id is what onClick
	 * switches on.
	 */
	public void findButtons() {
		chatButton1 = findViewById(R.id.mesg1);
		chatButton2 = findViewById(R.id.mesg2);
		chatButton3 = findViewById(R.id.mesg3);
		chatButton4 = findViewById(R.id.mesg4);
		chatButton5 = findViewById(R.id.mesg5);
		chatButton6 = findViewById(R.id.mesg6);
		chatButton7 = findViewById(R.id.mesg7);
		chatButton8 = findViewById(R.id.mesg8);
		chatButton9 = findViewById(R.id.mesg9);
		chatButton10 = findViewById(R.id.mesg10);
		chatButton11 = findViewById(R.id.mesg11);
		chatButton12 = findViewById(R.id.mesg12);
		chatButton13 = findViewById(R.id.mesg13);
		chatButton14 = findViewById(R.id.mesg14);
		chatButton15 = findViewById(R.id.mesg15);
		// Set listeners ...
		chatButton1.setOnClickListener(this);
		// Registering this activity on every button is what routes all fifteen taps into the
		// single onClick switch.
		chatButton2.setOnClickListener(this);
		chatButton3.setOnClickListener(this);
		chatButton4.setOnClickListener(this);
		chatButton5.setOnClickListener(this);
		chatButton6.setOnClickListener(this);
		chatButton7.setOnClickListener(this);
		chatButton8.setOnClickListener(this);
		chatButton9.setOnClickListener(this);
		chatButton10.setOnClickListener(this);
		chatButton11.setOnClickListener(this);
		chatButton12.setOnClickListener(this);
		chatButton13.setOnClickListener(this);
		chatButton14.setOnClickListener(this);
		chatButton15.setOnClickListener(this);
	}

}
