// Stand-in for the Tapjoy SDK's Tapjoy (third-party ad SDK, not shipped here).
package com.tapjoy;

public class Tapjoy {
    private static final String VERSION = "0.0.0";

    /**
     * Always "0.0.0" here, unlike Tapjoy's real SDK version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
