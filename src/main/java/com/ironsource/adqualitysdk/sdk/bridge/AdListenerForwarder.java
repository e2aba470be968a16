/*
 * Implements the public ad listener and relays each display or close event to whatever listener
 * the owning controller currently holds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AdListenerForwarder implements ISAdQualityAdListener {
    private ControllerCallbacks callbacks;

    AdListenerForwarder(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void adDisplayed(String adNetwork, ISAdQualityAdType adType) {
        // If no listener is registered, the event is dropped silently.
        if (AdSdkController.getAdListener(callbacks.owner) != null) {
            AdSdkController.getAdListener(callbacks.owner).adDisplayed(adNetwork, adType);
        }
    }

    @Override
    public final void adClosed(String adNetwork, ISAdQualityAdType adType) {
        if (AdSdkController.getAdListener(callbacks.owner) != null) {
            AdSdkController.getAdListener(callbacks.owner).adClosed(adNetwork, adType);
        }
    }
}
