/*
 * Relays init success and failure from the public listener interface into AdSdkController's static
 * handlers, which act on the controller that owns these callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitListenerForwarder implements ISAdQualityInitListener {
    private ControllerCallbacks callbacks;

    InitListenerForwarder(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdSdkController.handleInitSuccess(callbacks.owner);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdSdkController.handleInitFailure(callbacks.owner, error, message);
    }
}
