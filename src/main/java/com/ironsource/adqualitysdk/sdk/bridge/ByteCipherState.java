package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class ByteCipherState {
    /**
     * A lock separate from lock, covering the marker fields only.
     */
    public static final Object markerLock = new Object();
    public static int markerIndex;
    public static int markerLength;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
