// Stand-in for the AdMob SDK (kept in its obfuscated package c.a.b.a.a), not the SDK itself: the ad listener.
package c.a.b.a.a;

public abstract class c_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad has loaded. */
    public void d() {
    }
}
