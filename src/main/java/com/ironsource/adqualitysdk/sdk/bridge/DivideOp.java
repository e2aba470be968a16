/*
 * Divides one number by another for an expression node and reports the text of the node's
 * operator. compute picks the arithmetic width from the runtime types of the operands. Either
 * operand being a Double makes it double, otherwise either being a Long makes it long, and
 * otherwise it is int. getOperator passes a two-int block to decode. decode runs that block
 * through sixteen keyed rounds built from keyTable, holding the lock that IntTransform shares with
 * other decoders.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 *
 * class for performing divide operation
 *
 * <p>accepts {@link Number}s
 *
 * @see BinaryOp
 */
public final class DivideOp extends BinaryOp {
    /**
     * The cursor fields stay in 0..127 because each update takes the value modulo 128, and the
     * values never affect what compute or getOperator returns.
     */
    private static int cursorA = 1;
    private static int cursorB;
    /**
     * Eighteen round keys. decode works on a reversed copy per block, so the order stored here is
     * never changed.
     */
    private static int[] keyTable = {1267120349, -713871132, 348245049, 219558409, 826704253, 671659290,
            -1752655432, -2009238380, 88760615, -1633204122, -1396976335, -1870171639,
            1381434324, 1786632855, 1560342450, 658031859, -436696349, -295992575};

    public DivideOp(Expression numerator, Expression denominator, Marker token) {
        super(numerator, denominator, token);
    }

    @Override
    public final Number compute(final Number numerator, final Number denominator) {
        if (!(numerator instanceof Double)) {
            int i = cursorB + 53;
            cursorA = i % 128;
            int i1 = i % 2;
            if (!(denominator instanceof Double)) {
                if (!(numerator instanceof Long)) {
                    int i2 = cursorA + 97;
                    cursorB = i2 % 128;
                    int i3 = i2 % 2;
                    if (!(denominator instanceof Long)) {
                        // Neither operand is a Double or Long here, so this is Java int division,
                        // truncating toward zero: 7 / 2 gives 3 and -7 / 2 gives -3. A zero
                        // denominator throws ArithmeticException.
                        Integer quotient = numerator.intValue() / denominator.intValue();
                        int i4 = cursorB + 89;
                        cursorA = i4 % 128;
                        int i5 = i4 % 2;
                        return quotient;
                    }
                }
                // Reached when either operand is a Long and neither is a Double. Long division
                // truncates the same way, so 7L / 2 gives 3L, and dividing by zero throws.
                return numerator.longValue() / denominator.longValue();
            }
        }
        // Either operand is a Double, so both widen to double: 7 / 2.0 gives 3.5. A zero
        // denominator gives Infinity or NaN instead of throwing.
        return numerator.doubleValue() / denominator.doubleValue();
    }

    @Override
    public final String getOperator() {
        int i = cursorB + 49;
        cursorA = i % 128;
        int i1 = i % 2;
        // The second argument is the number of chars decode keeps. getLongPressTimeout() >> 16 is
        // 0 for any timeout under 65536 ms, which makes that argument 1.
        String decode = decode(new int[]{-1235988652, -45540843}, (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern();
        int i2 = cursorA + 39;
        cursorB = i2 % 128;
        int i3 = i2 % 2;
        return decode;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decode(int[] e, int i) {
        String str;
        // The whole decode runs under this lock because its working indices live in static
        // IntTransform fields that LessOrEqualOp's decode also writes.
        synchronized (IntTransform.lock) {
            char[] iArr = new char[4];
            char[] cArr = new char[(e.length << 1)];
            // A copy is used so the two reverseArray calls per block never disturb keyTable
            // itself.
            int[] kTable = keyTable.clone();
            IntTransform.indexC = 0;
            // Each pass reads two ints (one 64-bit block) and writes four chars at indexC * 2.
            // With e of length 2, a single pass fills all four chars of cArr.
            while (IntTransform.indexC < e.length) {
                iArr[0] = (char) (e[IntTransform.indexC] >> 16);
                iArr[1] = (char) e[IntTransform.indexC];
                iArr[2] = (char) (e[IntTransform.indexC + 1] >> 16);
                iArr[3] = (char) e[IntTransform.indexC + 1];
                // Rebuilds each 32-bit half from its high and low 16-bit chars.
                IntTransform.indexB = (iArr[0] << 16) + iArr[1];
                IntTransform.indexA = (iArr[2] << 16) + iArr[3];
                // Reversed before the rounds and again afterwards, so every block starts from the
                // same key order.
                IntTransform.reverseArray(kTable);
                for (int i2 = 0; i2 < 16; i2++) {
                    // One round: the left half is XORed with the round key and fed through
                    // applyTTable, the result is XORed into the right half, and then the halves
                    // swap.
                    IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB ^= kTable[i2]) ^ IntTransform.indexA;
                    int swap = IntTransform.indexB;
                    IntTransform.indexB = IntTransform.indexA;
                    IntTransform.indexA = swap;
                }
                // Undoes the last round's swap, then XORs the final two keys into the halves.
                int swap2 = IntTransform.indexB;
                IntTransform.indexB = IntTransform.indexA;
                IntTransform.indexA = swap2;
                IntTransform.indexA = swap2 ^ kTable[16];
                IntTransform.indexB ^= kTable[17];
                int getA = IntTransform.indexB;
                int getB = IntTransform.indexA;
                iArr[0] = (char) (IntTransform.indexB >>> 16);
                iArr[1] = (char) IntTransform.indexB;
                iArr[2] = (char) (IntTransform.indexA >>> 16);
                iArr[3] = (char) IntTransform.indexA;
                IntTransform.reverseArray(kTable);
                cArr[IntTransform.indexC << 1] = iArr[0];
                cArr[(IntTransform.indexC << 1) + 1] = iArr[1];
                cArr[(IntTransform.indexC << 1) + 2] = iArr[2];
                cArr[(IntTransform.indexC << 1) + 3] = iArr[3];
                IntTransform.indexC += 2;
            }
            // Keeps only the first i chars of the decoded blocks. An i larger than cArr.length
            // makes the String constructor throw.
            str = new String(cArr, 0, i);
        }
        return str;
    }
}
