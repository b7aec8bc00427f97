// Stand-in for the AdMob SDK (kept in its obfuscated package c.a.b.a.a), not the SDK itself: the banner view.
// A load succeeds unless the ad unit id is empty, and the banner then shows a plain text in place of an ad.
package c.a.b.a.a;

import android.content.Context;
import android.widget.TextView;

public class f_2 extends TextView {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public f_2(Context context) {
        super(context);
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

    /** Loads a banner for the request. */
    public void a(e_2 request) {
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            setText("AdMob banner " + adUnitId);
            listener.d();
        } else {
            listener.a(1);
        }
    }
}
