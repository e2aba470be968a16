package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class StreamCipherState {
    /**
     * Scratch of SeekCompleteListenerWrapper.decrypt, valid only inside its synchronized block.
     */
    public static int i;
    public static char lastChar;
    public static final Object lock = new Object();
}
