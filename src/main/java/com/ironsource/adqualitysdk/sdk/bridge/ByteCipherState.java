package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class ByteCipherState {
    public static final Object EncryptionUtils$ByteCipherState$LOCK = new Object();
    public static int EncryptionUtils$ByteCipherState$cachedKey;
    public static int EncryptionUtils$ByteCipherState$length;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
