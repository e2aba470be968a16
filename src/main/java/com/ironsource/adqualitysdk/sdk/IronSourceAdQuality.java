package com.ironsource.adqualitysdk.sdk;

/** The SDK's public entry point. */
public final class IronSourceAdQuality {

    private IronSourceAdQuality() {
    }

    /** The SDK's version, as the build stamps it on this package (null where no build stamp is present). */
    public static String getSDKVersion() {
        Package sdkPackage = IronSourceAdQuality.class.getPackage();
        return sdkPackage != null ? sdkPackage.getImplementationVersion() : null;
    }
}
