/*
 * Shared static settings: a config address, two log tags, the key names used for banner and
 * interstitial ad IDs, and the splash wait step.
 */
package app.ui.listeners;

public class AdsConfig {
    public static String jsonUrl = "https://config.example/ads/config.json";

    public static String adsControllerTag = "AdsController";
    public static String networkAdsTag = "NetworkAds";

    public static String admobIdKey = "AdmobId";
    public static String bannerAdmobKey = "BannerAdmob";
    public static String interstitialAdmobKey = "InterstitialAdmob";
    public static String bannerFacebookKey = "BannerFacebook";
    public static String interstitialFacebookKey = "InterstitialFacebook";

    /**
     * SplashDelayThread sleeps in steps of this many milliseconds. At 4000 a single step already
     * passes its 2000 ms limit.
     */
    public static int splashDelayMs = 4000;

}
