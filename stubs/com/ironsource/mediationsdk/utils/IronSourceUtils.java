// Stand-in for the mediation SDK's IronSourceUtils (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static final String VERSION = "0.0.0";

    /**
     * Always "0.0.0" here, unlike the real SDK version.
     */
    public static String getSDKVersion() {
        return VERSION;
    }
}
