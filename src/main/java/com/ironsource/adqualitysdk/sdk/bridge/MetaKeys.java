package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and position of the event sender's string decoder. */
final class MetaKeys {
    static final Object lock = new Object();
    /**
     * Shared position; read or change it only while holding lock.
     */
    static int index;

    private MetaKeys() {
    }
}
