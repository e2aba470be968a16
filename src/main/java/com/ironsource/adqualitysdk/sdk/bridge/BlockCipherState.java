package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class BlockCipherState {
    /**
     * These are static and shared by every caller, so a decode must hold lock for its whole run.
     */
    public static int index;
    public static int left;
    public static final Object lock = new Object();
    public static int right;

    /** Hands the block half back unchanged (no decoding is done here). */
    public static int feistel(int value) {
        return value;
    }

    /** Leaves the key schedule as it is (no decoding is done here). */
    public static void reverseKeys(int[] keys) {
    }
}
