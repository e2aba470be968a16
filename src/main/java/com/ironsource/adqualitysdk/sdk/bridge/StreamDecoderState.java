package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class StreamDecoderState {
    /**
     * Shared static scratch fields, consistent only while LOCK is held.
     */
    public static final Object LOCK = new Object();
    public static int index;
    public static char value;
}
