package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the listener told when the server revokes the SDK's access. */
final class AccessMonitor {

    /**
     * Never instantiated; it only holds the nested listener type.
     */
    private AccessMonitor() {
    }

    /** Told when the server answers an upload with 403: the SDK's access is revoked. */
    interface RevocationListener {
        void onAccessRevoked();
    }
}
