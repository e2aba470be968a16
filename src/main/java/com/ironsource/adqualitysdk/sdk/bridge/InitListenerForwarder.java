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
        AdSdkController.access$53300(callbacks.owner);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError isAdQualityInitError, String s) {
        AdSdkController.access$58300(callbacks.owner, isAdQualityInitError, s);
    }
}
