package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class ShiftDecoderState {
    /**
     * LOCK and lock are separate monitors. A thread holding one does not exclude a thread holding
     * the other.
     */
    public static final Object LOCK = new Object();
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static int rotation;
}
