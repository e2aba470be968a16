package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class PairCipher {
    public static int col1;
    public static int col2;
    public static char first;
    public static int index;
    /**
     * The fields are static and shared by every run, so a decoder must hold this lock for its
     * whole run.
     */
    public static final Object lock = new Object();
    public static int row1;
    public static int row2;
    public static char second;
}
