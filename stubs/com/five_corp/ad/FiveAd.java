// Stand-in for the FIVE SDK's FiveAd (third-party ad SDK, not shipped here).
package com.five_corp.ad;

public class FiveAd {
    private static final String SDK_SEMANTIC_VERSION = "0.0.0";
    private static final FiveAd SINGLETON = new FiveAd();

    public static String getSdkSemanticVersion() {
        // Always 0.0.0 here, unlike the SDK's real version.
        return SDK_SEMANTIC_VERSION;
    }

    public static FiveAd getSingleton() {
        return SINGLETON;
    }
}
