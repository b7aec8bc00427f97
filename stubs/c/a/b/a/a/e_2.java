// Stand-in for the AdMob SDK (kept in its obfuscated package c.a.b.a.a), not the SDK itself: an ad request.
package c.a.b.a.a;

public class e_2 {
}
