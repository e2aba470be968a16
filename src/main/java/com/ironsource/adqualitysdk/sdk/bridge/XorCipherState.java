package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class XorCipherState {
    /**
     * decode keeps its loop index and key here, so they must only be touched while holding lock.
     */
    public static int index;
    public static int key;
    public static final Object lock = new Object();
}
