package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class CharDecodeState {
    /**
     * Static and shared by every caller; hold lock while using these fields.
     */
    public static char charValue;
    public static char current;
    public static char currentChar;
    public static int index;
    public static final Object lock = new Object();
    public static long offset;
    public static int position;
    public static int shift;
    public static int skew;

    /** Hands the text back unchanged (no decoding is done here). */
    public static String decode(String text) {
        return text;
    }

    /** Hands the characters back unchanged (no decoding is done here). */
    public static char[] prepare(long key, char[] chars, int count) {
        // Returns the same array it was given; key and count are ignored.
        return chars;
    }
}
