package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class BitDecoderState {
    /**
     * Shared static scratch, so use it only while holding lock.
     */
    public static int index;
    public static final Object lock = new Object();
}
