// Stand-in for Google's Consent SDK, not the SDK itself: the user's consent to ads.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
