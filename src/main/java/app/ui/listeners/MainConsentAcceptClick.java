/*
 * Button handler for the consent dialog. It cancels the dialog, stores PERSONALIZED as the consent
 * status through the consent library, then shows the banner ad under that choice.
 */
package app.ui.listeners;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.callevex.watched.playerguide.MainActivity;

public class MainConsentAcceptClick implements View.OnClickListener {
    public final MainActivity activity;
    public MainConsentAcceptClick(MainActivity activity){this.activity = activity;}
    public void onClick(View v) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
        activity.showBannerAd();
    }
}
