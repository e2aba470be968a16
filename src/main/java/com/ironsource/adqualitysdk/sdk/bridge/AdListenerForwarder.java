package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerForwarder implements ISAdQualityAdListener {
    private ControllerCallbacks callbacks;

    AdListenerForwarder(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void adDisplayed(String s, ISAdQualityAdType isAdQualityAdType) {
        if (AdSdkController.access$50700(callbacks.owner) != null) {
            AdSdkController.access$50700(callbacks.owner).adDisplayed(s, isAdQualityAdType);
        }
    }

    @Override
    public final void adClosed(String s, ISAdQualityAdType isAdQualityAdType) {
        if (AdSdkController.access$50700(callbacks.owner) != null) {
            AdSdkController.access$50700(callbacks.owner).adClosed(s, isAdQualityAdType);
        }
    }
}
