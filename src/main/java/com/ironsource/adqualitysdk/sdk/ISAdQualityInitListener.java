package com.ironsource.adqualitysdk.sdk;

/** The app's listener for the result of the SDK's initialization. */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * Called instead of success; message is text that goes with error.
     */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
