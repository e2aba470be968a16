package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class DecodeStateA {
    /**
     * Shared scratch values; access them only while holding lock.
     */
    public static int index;
    public static final Object lock = new Object();
    public static long offset;
    public static int position;
    public static long shift;

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] combineChars(long key, char[] chars, int count) {
        return chars;
    }

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] decodeChars(long key, char[] chars, int count) {
        return chars;
    }

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] prepare(long key, char[] chars, int count) {
        return chars;
    }

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] transform(long key, char[] chars, int count) {
        return chars;
    }
}
