package com.ironsource.adqualitysdk.sdk;

/** The app's listener for ads the SDK saw displayed and closed. */
public interface ISAdQualityAdListener {
    /**
     * Called when the SDK saw an ad from adNetwork being displayed.
     */
    void adDisplayed(String adNetwork, ISAdQualityAdType adType);

    void adClosed(String adNetwork, ISAdQualityAdType adType);
}
