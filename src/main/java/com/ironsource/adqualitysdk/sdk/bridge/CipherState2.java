package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class CipherState2 {
    public static char current;
    public static int index;
    public static char lastChar;
    public static char lastValue;
    /**
     * Static and shared; hold this lock while using these fields.
     */
    public static final Object lock = new Object();
    public static int position;
}
