// Stand-in for the maio SDK's MaioAds (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

/**
 * Fixed version and a never-called listener, unlike maio.
 */
public class MaioAds {
    private static final String SDK_VERSION = "0.0.0";
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
