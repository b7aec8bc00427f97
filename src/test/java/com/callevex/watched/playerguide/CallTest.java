/*
 * Drives the incoming call, accepted call and video call screens in Robolectric, and checks their
 * sound players, call timer, camera preview, screen changes and interstitials. Sound states are
 * read from ShadowMediaPlayer, where AppTest gives every sound a 1000 ms length, so idling the
 * main looper for 1000 ms finishes one play. Tests that expect an AdMob interstitial on leaving a
 * screen call waitForAds first, so that one has loaded by then.
 */
package com.callevex.watched.playerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.time.Duration;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class CallTest extends AppTest {

	private static void idleFor(int millis) {
		// Moves the main looper's clock forward and runs everything due in that span, including
		// the media players' completion callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Asserts that the player plays this sound, and that it starts again once it has played. */
	private void assertPlaysInLoop(int sound, MediaPlayer player, Supplier<MediaPlayer> current) {
		assertEquals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound),
				shadowOf(player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		// After 1000 ms, the fake length, the first play has ended. The screen must then have
		// started a new player, so current re-reads the field instead of reusing player.
		idleFor(1000);
		assertNotSame(player, current.get());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(current.get()).getState());
	}

	/** Asserts that the ring pauses while the screen is away, plays on when it is back, and ends when the screen is made anew. */
	private static <T extends Activity> void assertRingFollowsTheScreen(ActivityController<T> screen, Function<T, MediaPlayer> ringtone) {
		// ringtone is applied again after recreate because the rebuilt activity holds a new
		// player, while the old one must have been released to END.
		MediaPlayer ring = ringtone.apply(screen.get());
		screen.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(ring).getState());
		screen.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ring).getState());
		screen.recreate();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringtone.apply(screen.get())).getState());
	}

	private static boolean timerRuns(ActivityAcceptCall call) {
		// Reads callTimer's private mStarted field by reflection, because no public call reports
		// whether it is running.
		return ReflectionHelpers.<Boolean>getField(call.callTimer, "mStarted");
	}

	private static void assertOpened(Class<?> screen, Activity from) {
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void incomingCallRingsUntilAccepted() {
		ActivityWaitingCall call = Robolectric.buildActivity(ActivityWaitingCall.class).setup().get();
		assertEquals("Player Guide", call.heroName.getText().toString());
		assertEquals("+1 555 0100", call.heroNumber.getText().toString());
		assertEquals(R.drawable.img_chat, shadowOf(call.heroImage.getBackground()).getCreatedFromResId());
		// The supplier re-reads call.ringtone, because the screen swaps in a new player each time
		// the ring loops.
		assertPlaysInLoop(R.raw.ring, call.ringtone, () -> call.ringtone);

		MediaPlayer ring = call.ringtone;
		call.acceptButton.performClick();
		assertOpened(ActivityAcceptCall.class, call);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		assertTrue(call.isFinishing());
	}

	@Test
	public void refusedOrLeftCallStopsRinging() throws Exception {
		// An AdMob interstitial must be loaded before the refuse click, or interstitialsShown
		// could not reach 1.
		waitForAds();
		ActivityWaitingCall call = Robolectric.buildActivity(ActivityWaitingCall.class).setup().get();
		MediaPlayer ring = call.ringtone;
		call.refuseButton.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		// After releasing the ring, the screen clears its field instead of keeping a reference to
		// a dead player.
		assertNull(call.ringtone);
		assertEquals(1, interstitialsShown());
		assertTrue(call.isFinishing());

		ActivityWaitingCall left = Robolectric.buildActivity(ActivityWaitingCall.class).setup().get();
		ring = left.ringtone;
		// onBackPressed is called directly to cover leaving without the refuse button, and it must
		// release the ring in the same way.
		left.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		assertTrue(left.isFinishing());

		// A new screen is built here because the two above have already finished.
		assertRingFollowsTheScreen(Robolectric.buildActivity(ActivityWaitingCall.class).setup(), away -> away.ringtone);
	}

	@Test
	public void acceptedCallTalksAndCountsUntilHungUp() throws Exception {
		waitForAds();
		ActivityAcceptCall call = Robolectric.buildActivity(ActivityAcceptCall.class).setup().get();
		assertEquals("Player Guide", call.nameText.getText().toString());
		assertPlaysInLoop(R.raw.hero_voice, call.voicePlayer, () -> call.voicePlayer);
		// The call timer must already be running once the accepted call screen is set up.
		assertTrue(timerRuns(call));

		MediaPlayer voice = call.voicePlayer;
		call.finishButton.performClick();
		assertOpened(MainActivity.class, call);
		assertEquals(1, interstitialsShown());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
		assertTrue(call.isFinishing());
	}

	@Test
	public void acceptedCallMutesOpensTheChatAndShares() {
		ActivityController<ActivityAcceptCall> controller = Robolectric.buildActivity(ActivityAcceptCall.class).setup();
		ActivityAcceptCall muted = controller.get();
		muted.muteButton.performClick();
		// Muting stops the voice player, STOPPED, without releasing it; only destroying the screen
		// brings it to END.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(muted.voicePlayer).getState());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(muted.voicePlayer).getState());

		ActivityAcceptCall call = Robolectric.buildActivity(ActivityAcceptCall.class).setup().get();
		// Opening the chat from a call must stop both the voice player and the timer, so nothing
		// plays behind the chat.
		call.addCallButton.performClick();
		assertOpened(ActivityChat.class, call);
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(call.voicePlayer).getState());
		assertFalse(timerRuns(call));

		// With no app for a text/plain ACTION_SEND, the first click must show the toast.
		// installAppFor then registers an activity for that intent, so the second click starts the
		// share, whose text ends with the store link for this package.
		call.sendAppButton.performClick();
		assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
		installAppFor(new Intent(Intent.ACTION_SEND).setType("text/plain"));
		call.sendAppButton.performClick();
		Intent share = shadowOf(call).getNextStartedActivity();
		assertEquals("Player Guide Call ** Install from this link : https://play.google.com/store/apps/details?id="
				+ "com.callevex.watched.playerguide", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void incomingVideoCallRingsUntilAccepted() throws Exception {
		waitForAds();
		ActivityWaitingVideo video = Robolectric.buildActivity(ActivityWaitingVideo.class).setup().get();
		// The supplier re-reads video.ringtone because the screen replaces the player on each
		// loop.
		assertPlaysInLoop(R.raw.ring_video, video.ringtone, () -> video.ringtone);

		MediaPlayer ring = video.ringtone;
		video.acceptButton.performClick();
		assertOpened(ActivityAcceptVideo.class, video);
		// One AdMob interstitial is shown on accepting, which is why waitForAds ran before the
		// screen was built.
		assertEquals(1, interstitialsShown());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		assertTrue(video.isFinishing());
	}

	@Test
	public void refusedVideoCallGoesBackToTheMainScreen() {
		ActivityWaitingVideo video = Robolectric.buildActivity(ActivityWaitingVideo.class).setup().get();
		MediaPlayer ring = video.ringtone;
		// Refusing a video call goes back to MainActivity, unlike refusing a voice call, which
		// only finishes the screen.
		video.refuseButton.performClick();
		assertOpened(MainActivity.class, video);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
		assertNull(video.ringtone);
		assertTrue(video.isFinishing());

		assertRingFollowsTheScreen(Robolectric.buildActivity(ActivityWaitingVideo.class).setup(), away -> away.ringtone);
	}

	@Test
	public void videoChatLoopsTheVideoBesideTheFrontCamera() throws Exception {
		// With the back camera at id 0 and the front camera at id 1, the test shows that the
		// screen looks for the front-facing camera instead of opening id 0.
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamera.addCameraInfo(1, front);
		waitForAds();
		ActivityAcceptVideo video = Robolectric.buildActivity(ActivityAcceptVideo.class).setup().get();
		assertEquals("android.resource://com.callevex.watched.playerguide/" + R.raw.hero_video,
				shadowOf(video.videoView).getVideoURIString());
		// onPrepared is fired by hand with a new MediaPlayer to check that the screen's listener
		// turns looping on for the player it is given.
		MediaPlayer player = new MediaPlayer();
		shadowOf(video.videoView).getOnPreparedListener().onPrepared(player);
		assertTrue(player.isLooping());

		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// The preview's surface callbacks are driven by hand, first created and then changed to
		// 640 by 480, after which the opened camera must be previewing.
		for (SurfaceHolder.Callback callback : shadowOf(video.preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(video.preview.getHolder());
			callback.surfaceChanged(video.preview.getHolder(), 0, 640, 480);
		}
		assertTrue(shadowOf(video.camera).isPreviewing());

		video.finishButton.performClick();
		assertOpened(ActivityChat.class, video);
		// Leaving the video chat shows one AdMob interstitial, which is why waitForAds ran before
		// the screen was built.
		assertEquals(1, interstitialsShown());
		assertTrue(video.isFinishing());
	}

	@Test
	public void videoChatWithoutAFrontCameraShowsNoPreview() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		ActivityController<ActivityAcceptVideo> controller = Robolectric.buildActivity(ActivityAcceptVideo.class).setup();
		ActivityAcceptVideo video = controller.get();
		// With only a back camera, no camera is opened and camera stays null, so the surface
		// callbacks below must run without one and not throw.
		assertNull(video.camera);
		for (SurfaceHolder.Callback callback : shadowOf(video.preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(video.preview.getHolder());
			callback.surfaceChanged(video.preview.getHolder(), 0, 640, 480);
		}
		// The screen is paused and destroyed with camera still null; getting through these steps
		// without an exception is this test's last check.
		controller.pause().destroy();
	}
}
