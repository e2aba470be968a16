package com.ironsource.adqualitysdk.sdk.bridge;

/** Makes its controller reload the ad-network data when its reload task runs. */
final class ReloadTrigger {
    /**
     * Set once at construction.
     */
    final AdSdkController owner;

    ReloadTrigger(AdSdkController owner) {
        this.owner = owner;
    }
}
