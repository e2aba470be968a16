package com.ironsource.adqualitysdk.sdk.bridge;

/** The four substitution tables of the decoders' round function; their contents are hidden (emptied). */
public final class TableHolder {
    public static final TableHolder instance = new TableHolder();
    /**
     * Four tables of 256 ints, one array shared by every user of instance.
     */
    public final int[][] table = new int[4][256];
}
