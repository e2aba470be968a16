package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdSdkController;

/** The SDK's public entry point. */
public final class IronSourceAdQuality {
    private static final IronSourceAdQuality instance = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return instance;
    }

    /** Starts the SDK for the app with its app key; {@code listener} hears whether the start succeeded. */
    public synchronized void initialize(Context context, String appKey, ISAdQualityInitListener listener) {
        // Each call builds a new controller, always at ERROR level and with no ad listener.
        // synchronized keeps two starts from overlapping.
        new AdSdkController(context, ISAdQualityLogLevel.ERROR, false, listener, null).start(appKey);
    }

    /** The SDK's version, as the build stamps it on this package (null where no build stamp is present). */
    public static String getSDKVersion() {
        Package sdkPackage = IronSourceAdQuality.class.getPackage();
        return sdkPackage != null ? sdkPackage.getImplementationVersion() : null;
    }
}
