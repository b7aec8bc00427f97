/*
 * Resolves the app's launcher activity through the package manager, builds it in Robolectric, then
 * polls its shadow for the first intent it starts and builds that screen from the intent.
 * printButtons then walks the new screen's view tree from the window's decor view.
 */
package com.callevex.watched.playerguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher would, in Robolectric (with the ads config served on 127.0.0.1),
 * and prints the screen that opens after the splash. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(AppTest.Runner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// get(0) throws when no activity answers the launcher intent; when several answer, the
		// first match is used.
		String first = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(Class.forName(first).asSubclass(Activity.class), launcher).setup().get();
		System.out.println("Started " + first);

		Intent next;
		// Polls every 100 ms with no upper bound until the splash has started another activity;
		// getNextStartedActivity also removes the intent it returns.
		while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		// Robolectric only records started intents and does not run them, so the next screen is
		// built here from the intent's component class name and the intent itself.
		Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		System.out.println("Opened " + opened.getClass().getName());
		printButtons(opened.getWindow().getDecorView());
	}

	/**
	 * Buttons have their text printed, ViewGroups are walked child by child in order, and every
	 * other kind of view is skipped.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
