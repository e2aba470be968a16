/*
 * Static int helpers: an in-place array reversal and a mixing function that combines four table
 * lookups, one for each byte of its input.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntTransform {
    public static int indexA;
    public static int indexB;
    public static int indexC;
    public static final Object lock;

    static {
        lock = new Object();
    }

    /**
     * Swaps each element with its mirror up to the midpoint, so {1,2,3} becomes {3,2,1}.
     */
    public static void reverseArray(int[] iArr) {
        int i = 0;
        while (i < iArr.length / 2) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
            i++;
        }
    }

    public static int applyTTable(int i) {
        TableHolder holder = TableHolder.instance;
        // The highest byte indexes table 0 and the lowest indexes table 3; + binds tighter than ^,
        // so this computes ((t0+t1)^t2)+t3.
        return (holder.table[0][(i >>> 24) & 255] + holder.table[1][(i >>> 16) & 255] ^ holder.table[2][(i >>> 8) & 255]) + holder.table[3][i & 255];
    }

}
