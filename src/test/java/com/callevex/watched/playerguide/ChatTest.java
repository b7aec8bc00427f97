/*
 * Robolectric tests of ActivityChat, driven through its widgets. openChat builds a fresh, resumed
 * activity before each test, and view() finds the numbered rows by resource name. Each click is
 * followed by advancing the main looper so the delayed answers appear. The checks cover row
 * visibility, the sound the player starts, the restart and about dialogs, the intents that clicks
 * start, and the interstitial count kept by AppTest. The tests that count interstitials call
 * waitForAds before clicking.
 */
package com.callevex.watched.playerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class ChatTest extends AppTest {

	private ActivityChat chat;

	@Before
	public void openChat() {
		// setup() takes the activity through create, start and resume, so its views exist and can
		// be clicked when the test body runs.
		chat = Robolectric.buildActivity(ActivityChat.class).setup().get();
	}

	/**
	 * Builds the id name by appending the row number, so ("mesg", 3) looks up "mesg3"; a name with
	 * no such id resolves to 0.
	 */
	private View view(String name, int n) {
		return chat.findViewById(chat.getResources().getIdentifier(name + n, "id", chat.getPackageName()));
	}

	/**
	 * Answers questions 1 to last in order and advances 500 ms after each click. The first test
	 * shows that this is enough for each answer to appear before the next question is clicked.
	 */
	private void chatTo(int last) {
		for (int n = 1; n <= last; n++) {
			view("mesg", n).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
	}

	@Test
	public void eachQuestionGetsItsOwnAnswer() {
		// The expected player source is the ring_msg raw resource, addressed by an
		// android.resource URI built from the package name and the resource id.
		DataSource ringMsg = DataSource.toDataSource("android.resource://" + chat.getPackageName() + "/" + R.raw.ring_msg);
		for (int n = 1; n <= 15; n++) {
			// Before its question is clicked the answer stays hidden. Right after the click the
			// user's bubble shows and the question's frame hides, but the answer does not appear
			// until time passes.
			assertEquals(View.GONE, view("fdiscussion", n).getVisibility());
			view("mesg", n).performClick();
			assertEquals(View.VISIBLE, view("mdiscussion", n).getVisibility());
			assertEquals(View.GONE, view("Frame", n).getVisibility());
			assertEquals(View.GONE, view("fdiscussion", n).getVisibility());

			// Only after 500 ms of main-looper time does the answer show, with ring_msg started on
			// the activity's player.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
			assertEquals(View.VISIBLE, view("fdiscussion", n).getVisibility());
			// Only the first three answers blink.
			assertEquals(n <= 3, !shadowOf(view("fdiscussion", n)).getAnimations().isEmpty());
			assertEquals(ringMsg, shadowOf(chat.player).getDataSource());
			assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chat.player).getState());
			// The next row's user bubble stays hidden until its own question is clicked; the guard
			// skips this check for row 15, which has no next row.
			if (n < 15) {
				assertEquals(View.GONE, view("mdiscussion", n + 1).getVisibility());
			}
		}
	}

	@Test
	public void replayYesStartsAgainAndNoKeepsTheChat() throws Exception {
		waitForAds();
		chatTo(2);
		// Answering No on the restart dialog must leave the chat as it was: the second answer
		// still shows, its question frame stays hidden, and no interstitial is counted.
		chat.startAgainIcon.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the work the click posted to the main looper, so the dialog's dismissal is
		// seen before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, chat.femaleBubble2.getVisibility());
		assertEquals(View.GONE, chat.chatFrame2.getVisibility());
		assertEquals(0, interstitialsShown());

		chat.startAgainIcon.performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Answering Yes resets all 15 rows to their starting state, with every question frame
		// visible and both bubbles hidden, and it counts exactly one interstitial.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		for (int n = 1; n <= 15; n++) {
			assertEquals(View.VISIBLE, view("Frame", n).getVisibility());
			assertEquals(View.GONE, view("mdiscussion", n).getVisibility());
			assertEquals(View.GONE, view("fdiscussion", n).getVisibility());
		}
		assertEquals(1, interstitialsShown());
	}

	@Test
	public void aboutDialogOpensThePrivacyPolicyAndTheFeedbackMail() {
		chat.aboutIcon.performClick();
		assertTrue(chat.aboutDialog.isShowing());
		View privacy = chat.aboutDialog.findViewById(R.id.about_privacy_poilicy);
		View mail = chat.aboutDialog.findViewById(R.id.feedback_email);

		// With no app able to handle either intent, the mail click shows the toast and the privacy
		// click starts nothing.
		mail.performClick();
		assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());
		privacy.performClick();
		assertNull(shadowOf(chat).getNextStartedActivity());

		Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@example.com"));
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(chat.getString(R.string.privacy_policy)));
		// After installAppFor, the same clicks start the intents. filterEquals compares action,
		// data, type, class, package, component and categories but not extras, so extras on the
		// started intent would not affect the check.
		installAppFor(sendTo);
		installAppFor(view);
		mail.performClick();
		assertTrue(sendTo.filterEquals(shadowOf(chat).getNextStartedActivity()));
		privacy.performClick();
		assertTrue(view.filterEquals(shadowOf(chat).getNextStartedActivity()));
	}

	@Test
	public void tenthAnswerOpensTheAppInTheStore() {
		// The tenth answer can itself be clicked. Without a store app it toasts; once an app for
		// this package's Play Store details URL is installed, the click starts that URL.
		chatTo(10);
		chat.femaleBubble10.performClick();
		assertNull(shadowOf(chat).getNextStartedActivity());
		assertEquals("There is no app availalbe for this task", ShadowToast.getTextOfLatestToast());

		Intent store = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.callevex.watched.playerguide"));
		installAppFor(store);
		chat.femaleBubble10.performClick();
		assertTrue(store.filterEquals(shadowOf(chat).getNextStartedActivity()));
	}

	@Test
	public void callAndVideoIconsOpenTheirScreens() throws Exception {
		waitForAds();
		chat.callIcon.performClick();
		// The call icon opens the waiting-call screen and counts one interstitial while the chat
		// stays open. getNextStartedActivity removes the intent it returns, so the video check
		// sees only the waiting-video screen, whose opening finishes the chat.
		assertEquals(ActivityWaitingCall.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, interstitialsShown());
		assertFalse(chat.isFinishing());

		chat.videoIcon.performClick();
		assertEquals(ActivityWaitingVideo.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
		assertTrue(chat.isFinishing());
	}
}
