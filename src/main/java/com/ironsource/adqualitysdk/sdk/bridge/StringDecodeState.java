package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class StringDecodeState {
    public static final Object EncryptionUtils$StringDecodeState$LOCK = new Object();
    public static int EncryptionUtils$StringDecodeState$counter;
    public static char EncryptionUtils$StringDecodeState$current;
    public static byte EncryptionUtils$StringDecodeState$index;
    public static int EncryptionUtils$StringDecodeState$position;
    public static char EncryptionUtils$StringDecodeState$previous;
    public static char charValue;
    public static int count;
    public static int counter;
    public static char current;
    public static char currentChar;
    public static byte flag;
    public static int index;
    public static byte key;
    public static byte keyByte;
    public static byte lastByte;
    public static final Object lock = new Object();
    public static int pos;
    public static int position;
    public static char prev;
    public static char previous;
    public static char previousChar;
    public static int step;
}
