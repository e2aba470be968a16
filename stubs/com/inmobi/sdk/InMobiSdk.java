// Stand-in for the InMobi SDK's InMobiSdk (third-party ad SDK, not shipped here).
package com.inmobi.sdk;

public class InMobiSdk {
    private static final String VERSION = "0.0.0";

    /**
     * Always "0.0.0" here, unlike InMobi's real SDK version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
