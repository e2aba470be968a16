package com.ironsource.adqualitysdk.sdk.bridge;

/** Lock and scratch indices of one of the bridge's string decoders. */
public final class Data {
    /**
     * Hold lock while reading or writing length and sentIndex; both are shared.
     */
    public static final Object lock = new Object();
    public static int length;
    public static int sentIndex;
}
