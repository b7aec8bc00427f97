package app.ui.listeners;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.callevex.watched.playerguide.MainActivity;

public class MainConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure is ignored, and no banner is shown.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String reason) {

    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // PERSONALIZED is stored and the banner shown. UNKNOWN shows the dialog when the user is in
        // the EEA or of unknown location, else the banner. Any other status shows nothing.
        switch (consentStatus) {
            case PERSONALIZED: {
                ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);
            }
            break;
            case UNKNOWN: {
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    activity.showConsentDialog();
                    return;
                }
            }
            break;
            default:
                return;
        }
        activity.showBannerAd();
    }
}
