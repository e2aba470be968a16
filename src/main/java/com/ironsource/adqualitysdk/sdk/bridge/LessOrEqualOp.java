/*
 * Answers the less-or-equal test for a comparison node from the sign of an int, and reports the
 * text of its operator. getOperator decodes a two-int block with the same sixteen-round keyed
 * routine as DivideOp, but with its own keyTable. It runs under IntTransform's lock and keeps as
 * many chars as its length argument gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

/**
 *
 * class for performing less or equal relation operation
 *
 * @see ComparisonOp
 */
public final class LessOrEqualOp extends ComparisonOp {
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Eighteen round keys, copied and reversed per block by decode; the stored order is never
     * changed.
     */
    private static int[] keyTable = {776866342, 1948561877, -1001539920, 968195323, -846055837, 1609617393,
            1098060446, -200829260, 854485863, 868486243, -1042727448,
            -1937729369, -1351075243, -739320498, -450693148, -1178260643, 536257858, 1344896249};

    public LessOrEqualOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesSign(int e) {
        int i1 = cursorA + 5;
        cursorB = i1 % 128;
        if (i1 % 2 == 0) {
            int i4 = 8 / 0;
            if (e <= 0) {
                int i = cursorA + 1;
                cursorB = i % 128;
                int i2 = i % 2;
                return true;
            }
        } else if (e <= 0) {
            int i = cursorA + 1;
            cursorB = i % 128;
            int i2 = i % 2;
            return true;
        }
        int i3 = cursorB;
        cursorA = (i3 + 117) % 128;
        if ((i3 + 117) % 2 != 0) {
            int i4 = 68 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int i = cursorB;
        cursorA = (i + 119) % 128;
        int i2 = (i + 119) % 2;
        // In the second branch getPackedPositionType(0L) is 0, so decode keeps two chars.
        String decode = (i2 != 0 ? decode(new int[]{1974215568, 1283242775}, 5 % ExpandableListView.getPackedPositionType(0L)) : decode(new int[]{1974215568, 1283242775}, ExpandableListView.getPackedPositionType(0L) + 2)).intern();
        int i3 = cursorA;
        cursorB = (i3 + 101) % 128;
        int i4 = (i3 + 101) % 2;
        return decode;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decode(final int[] e, final int length) {
        String str;
        // Shares IntTransform's static indices and lock with DivideOp's decode, so the lock must
        // cover the whole loop.
        synchronized (IntTransform.lock) {
            char[] iArr = new char[4];
            char[] cArr = new char[(e.length << 1)];
            int[] kTable = keyTable.clone();
            IntTransform.indexC = 0;
            // Each pass reads two ints and writes four chars starting at indexC * 2.
            while (IntTransform.indexC < e.length) {
                iArr[0] = (char) (e[IntTransform.indexC] >> 16);
                iArr[1] = (char) e[IntTransform.indexC];
                iArr[2] = (char) (e[IntTransform.indexC + 1] >> 16);
                iArr[3] = (char) e[IntTransform.indexC + 1];
                IntTransform.indexB = (iArr[0] << 16) + iArr[1];
                IntTransform.indexA = (iArr[2] << 16) + iArr[3];
                IntTransform.reverseArray(kTable);
                for (int i = 0; i < 16; i++) {
                    // One round: the left half is XORed with the round key and run through
                    // applyTTable, the result is XORed into the right half, and the halves swap.
                    IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB ^= kTable[i]) ^ IntTransform.indexA;
                    int swap = IntTransform.indexB;
                    IntTransform.indexB = IntTransform.indexA;
                    IntTransform.indexA = swap;
                }
                // Undoes the final swap, then XORs keys 16 and 17 into the halves.
                int swap2 = IntTransform.indexB;
                IntTransform.indexB = IntTransform.indexA;
                IntTransform.indexA = swap2;
                IntTransform.indexA = swap2 ^ kTable[16];
                IntTransform.indexB ^= kTable[17];
                int getA = IntTransform.indexB;
                int getB = IntTransform.indexA;
                // Splits each half back into two chars, high 16 bits first, in the order the
                // halves were read.
                iArr[0] = (char) (IntTransform.indexB >>> 16);
                iArr[1] = (char) IntTransform.indexB;
                iArr[2] = (char) (IntTransform.indexA >>> 16);
                iArr[3] = (char) IntTransform.indexA;
                // A second reverse restores the key order for the next block.
                IntTransform.reverseArray(kTable);
                cArr[IntTransform.indexC << 1] = iArr[0];
                cArr[(IntTransform.indexC << 1) + 1] = iArr[1];
                cArr[(IntTransform.indexC << 1) + 2] = iArr[2];
                cArr[(IntTransform.indexC << 1) + 3] = iArr[3];
                IntTransform.indexC += 2;
            }
            // Keeps the first length chars; a length above cArr.length makes the constructor
            // throw.
            str = new String(cArr, 0, length);
        }
        return str;
    }
}
