// Stand-in for the Yahoo Mobile SDK's YASAds (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class YASAds {
    private static final SDKInfo SDK_INFO = new SDKInfo("0.0.0");
    private static String siteId;

    /**
     * Version is always "0.0.0" here, unlike the real SDK.
     */
    public static SDKInfo getSDKInfo() {
        return SDK_INFO;
    }

    public static String getSiteId() {
        return siteId;
    }
}
