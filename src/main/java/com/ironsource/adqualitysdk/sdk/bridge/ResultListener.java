package com.ironsource.adqualitysdk.sdk.bridge;

/** Told why a remote-data request failed. */
interface ResultListener {
    /**
     * Called in place of a result when the remote-data request fails.
     */
    void onError(String message);
}
