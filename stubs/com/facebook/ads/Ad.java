// Stand-in for the Facebook Audience Network SDK, not the SDK itself: what every ad can do.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
