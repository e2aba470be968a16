package com.ironsource.adqualitysdk.sdk.bridge;

/** Shared lock and scratch state of one of the bridge's string decoders. */
public final class PairCipherState {
    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static char left;
    public static int leftColumn;
    public static int leftRow;
    /**
     * These fields are static and shared by every run, so a decoder holds this lock for its whole
     * run; otherwise concurrent decodes would overwrite each other's rows, columns and index.
     */
    public static final Object lock = new Object();
    public static char right;
    public static int rightColumn;
    public static int rightRow;
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
