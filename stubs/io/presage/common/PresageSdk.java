// Stand-in for the Ogury (Presage) SDK's PresageSdk (third-party ad SDK, not shipped here).
package io.presage.common;

public class PresageSdk {
    private static final String VERSION = "0.0.0";

    /**
     * Always "0.0.0" here, unlike the real SDK version.
     */
    public static String getAdsSdkVersion() {
        return VERSION;
    }
}
