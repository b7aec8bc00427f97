// Stand-in for the AdMob SDK (kept in its obfuscated package c.a.b.a.a), not the SDK itself: the interstitial.
// A load succeeds unless the ad unit id is empty; showing it reports it closed at once.
package c.a.b.a.a;

import android.content.Context;

public class g_2 {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public g_2(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads an interstitial for the request. */
    public void a(e_2 request) {
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            listener.d();
        } else {
            listener.a(1);
        }
    }

    public void show() {
        loaded = false;
        listener.a();
    }
}
