/*
 * Background thread that holds the splash screen for a while, then opens the main screen and
 * finishes the splash.
 */
package app.ui.listeners;

import android.content.Intent;

import com.callevex.watched.playerguide.ActivitySplash;
import com.callevex.watched.playerguide.MainActivity;

public class SplashDelayThread extends Thread {
    public final ActivitySplash splash;
    public SplashDelayThread(ActivitySplash splash){this.splash = splash;}
    @Override
    public void run() {
        int passed = 0;
        try {
            // With a 4000 ms step and a 2000 ms limit, the loop sleeps once: passed goes from 0 to
            // 4000 and the check fails. If splashShown is already false, nothing waits. An
            // interrupt also cuts the wait short.
            while (splash.splashShown && passed< (2 * 1000)) {
                sleep(AdsConfig.splashDelayMs);
                if (splash.splashShown) {
                    passed += AdsConfig.splashDelayMs;
                }
            }
        } catch (InterruptedException e) {
        }
        splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
        splash.finish();
    }
}
