// Stand-in for the Facebook Audience Network SDK, not the SDK itself: the error of a failed load.
package com.facebook.ads;

/**
 * Holds no code or message here; the SDK's AdError has getErrorCode and getErrorMessage.
 */
public class AdError {
}
