package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class KeyState {
    /**
     * These values are static and shared by every caller; use them only while holding the
     * decoder's lock.
     */
    public static final Object sectionLock = new Object();
    public static int sectionIndex;
    public static int charIndex;
    public static int index;
    public static int key;
    public static int keyIndex;
    public static final Object lock = new Object();
}
