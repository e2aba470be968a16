package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class DeltaCipherState {
    public static char delta;
    public static int i;
    public static int j;
    /**
     * A byte field, so it holds only values from -128 to 127.
     */
    public static byte length;
    public static final Object lock = new Object();
    public static char temp;
}
