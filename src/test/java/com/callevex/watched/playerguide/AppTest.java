/*
 * Base class for the app's Robolectric tests. Its Runner starts one loopback HTTP server for the
 * whole run, chooses the config body for each test method, and writes the server's address into
 * the sandbox's AdsConfig.jsonUrl before the application is created. Each test then registers
 * media info for the app's sounds, and after it, waitForAds runs the main looper until the
 * background download has settled.
 */
package com.callevex.watched.playerguide;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.util.Log;

import com.callevex.watched.playerguide.Applications.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.ui.listeners.AdsConfig;

/** The app in Robolectric, with its ads config served on 127.0.0.1. */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {

	/** The body that the config server answers with in this test; an empty one is answered 404. */
	@Retention(RUNTIME)
	@Target(METHOD)
	public @interface ServedConfig {
		String value();
	}

	/** Points AdsConfig.jsonUrl at the config server before the application starts. */
	public static class Runner extends RobolectricTestRunner {
		private static HttpServer server;
		/**
		 * volatile because the server's handler thread reads it while beforeTest, on the test
		 * thread, replaces it for each method.
		 */
		private static volatile byte[] body;

		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
			ServedConfig served = method.getAnnotation(ServedConfig.class);
			// Without the annotation, the body is read from stubs/ads-config.json relative to the
			// working directory; an annotated empty string makes the server answer 404.
			body = served == null ? Files.readAllBytes(Paths.get("stubs/ads-config.json")) : served.value().getBytes("UTF-8");
			// The field is set on the sandbox's own copy of AdsConfig, because the app runs
			// against classes loaded by the sandbox and not by this runner.
			sandbox.bootstrappedClass(AdsConfig.class).getField("jsonUrl").set(null, serverUrl() + "/ads-config.json");
			// super.beforeTest comes last because it creates the application, and the
			// application's onCreate reads jsonUrl.
			super.beforeTest(sandbox, method, bootstrappedMethod);
		}

		/**
		 * synchronized so that two callers cannot both find server null and each start a server.
		 */
		private static synchronized String serverUrl() throws Exception {
			if (server == null) {
				// Port 0 lets the system pick a free port, which getAddress reads back below; the
				// server is made once and shared by every test.
				server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
				server.createContext("/", exchange -> {
					byte[] answer = body;
					// A length of -1 sends the 404 with no body, while a 200 sends the exact byte
					// count of the answer.
					exchange.sendResponseHeaders(answer.length == 0 ? 404 : 200, answer.length == 0 ? -1 : answer.length);
					try (OutputStream out = exchange.getResponseBody()) {
						out.write(answer);
					}
				});
				server.start();
			}
			return "http://127.0.0.1:" + server.getAddress().getPort();
		}
	}

	protected MyApplication app;

	@Before
	public void registerSounds() {
		app = (MyApplication) RuntimeEnvironment.getApplication();
		// Robolectric's MediaPlayer fails on data sources it has no media info for, so each raw
		// sound gets a duration of 1000 ms and a preparation delay of 0. CallTest's loop checks
		// rely on that 1000 ms.
		for (int sound : new int[] { R.raw.ring, R.raw.ring_msg, R.raw.ring_video, R.raw.hero_voice }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
	}

	/**
	 * Waits until the config is downloaded and the ads it names are made, or the download has
	 * failed; after each test too, so that no download outlives its test.
	 */
	@After
	public void waitForAds() throws InterruptedException {
		// Stops at the first of three conditions: the Facebook interstitial exists, which
		// createAds sets last; an error is logged under networkAdsTag, which a failed download
		// does; or 500 passes of 10 ms, about 5 s, have run.
		for (int i = 0; i < 500 && MyApplication.getFacebookInterstitial(app) == null
				&& ShadowLog.getLogsForTag(AdsConfig.networkAdsTag).stream().noneMatch(log -> log.type == Log.ERROR); i++) {
			Thread.sleep(10);
			// The posted createAds runs only when the test idles the main looper, so without this
			// line the ads would never be built.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** How many times an AdMob interstitial was shown and closed. */
	protected static long interstitialsShown() {
		// Close events are counted instead of show calls, so an interstitial that was shown but
		// not yet closed does not count.
		return ShadowLog.getLogsForTag(AdsConfig.adsControllerTag).stream()
				.filter(log -> log.msg.equals("Interstitial onAdClosed")).count();
	}

	/** Makes an app that takes intents like this one. */
	protected void installAppFor(Intent intent) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "org.example.viewer";
		info.activityInfo.name = "org.example.viewer.Viewer";
		// Only intents that match this one resolve to the added activity, so canResolveIntent
		// turns true for exactly that intent.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
	}
}
