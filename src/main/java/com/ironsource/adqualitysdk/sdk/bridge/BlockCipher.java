package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class BlockCipher {
    /**
     * Shared static scratch, so use it only while holding sync.
     */
    public static int left;
    public static int offset;
    public static int right;
    public static final Object sync = new Object();

    /** Hands the block half back unchanged (no decoding is done here). */
    public static int feistel(int value) {
        return value;
    }

    /** Leaves the key schedule as it is (no decoding is done here). */
    public static void reverseKey(int[] keys) {
    }
}
