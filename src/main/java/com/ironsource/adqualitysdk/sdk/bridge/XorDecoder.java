package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class XorDecoder {
    public static int index;
    public static final Object lock = new Object();
    public static long offset;

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] prepare(long key, char[] chars, int count) {
        // The same array object comes back, so a later change to it also changes the caller's
        // array.
        return chars;
    }
}
