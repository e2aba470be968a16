package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class TeaPairState {
    /**
     * Shared static scratch fields, consistent only while lock is held.
     */
    public static final Object lock = new Object();
    public static int position;
}
