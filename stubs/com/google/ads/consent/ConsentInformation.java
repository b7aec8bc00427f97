// Stand-in for Google's Consent SDK, not the SDK itself. The consent status is kept in shared preferences,
// so it lasts across starts, and starts UNKNOWN. Every user counts as in the EEA or of unknown location.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static final String STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString(STATUS, status.name()).apply();
    }

    /** Whether the user is in the EEA or of unknown location. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    /** Answers the listener with the stored status. */
    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        // Answers before returning and takes no publisher ids; the SDK asks a server for the
        // status first.
        listener.onConsentInfoUpdated(
                ConsentStatus.valueOf(preferences.getString(STATUS, ConsentStatus.UNKNOWN.name())));
    }
}
