package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class DecodeState {
    /**
     * There are two separate locks here, so every user of these fields must synchronize on the
     * same one.
     */
    public static final Object SYNC_LOCK = new Object();
    public static char charA;
    public static char charB;
    public static int colA;
    public static int colB;
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static int pos;
    public static int position;
    public static int rowA;
    public static int rowB;
    public static int shift;
}
