package com.ironsource.adqualitysdk.sdk.bridge;

/** Told when the network connection comes back. */
interface Callback {
    /**
     * Same shape as CacheStore.Callback, but a separate type, so one cannot stand in for the
     * other.
     */
    void onComplete();
}
