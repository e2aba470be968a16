package com.ironsource.adqualitysdk.sdk.bridge;

/** Ties the controller's forwarders (init, ad, event, receiver, refresh and detection callbacks) to their controller. */
final class ControllerCallbacks {
    final AdSdkController owner;

    ControllerCallbacks(AdSdkController owner) {
        // Kept so the forwarders can reach their controller.
        this.owner = owner;
    }
}
