/*
 * Subtracts the right number from the left for an expression node, choosing double, long or int
 * arithmetic from the operands' runtime types, and reports the text of its operator. getOperator
 * passes a two-char string to decode. decode runs each pair of chars through sixteen shift-add-XOR
 * rounds keyed by keyA to keyD, under DecodeState2's lock, and keeps as many chars as its length
 * argument gives.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 *
 * class for performing minus/subtract operation
 *
 * <p>accepts {@link Number}s
 *
 */
public final class SubtractOp extends BinaryOp {
    private static int cursorA = 1;
    /**
     * Four 16-bit keys. keyD and keyA mix into block[1]'s update, and keyC and keyB into
     * block[0]'s.
     */
    private static char keyA = 9268;
    private static char keyB = 58532;
    private static char keyC = 59488;
    private static int cursorB;
    private static char keyD = 45480;

    public SubtractOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int cursor = cursorA;
        cursorB = (cursor + 17) % 128;
        if ((cursor + 17) % 2 != 0) {
            boolean isDouble = left instanceof Double;
            int length = ((Object[]) null).length;
            if (isDouble) {
                return left.doubleValue() - right.doubleValue();
            }
        } else if (left instanceof Double) {
            // A Double on the left makes the result a double whatever the right side holds.
            return left.doubleValue() - right.doubleValue();
        }
        int i = cursorA;
        cursorB = (i + 91) % 128;
        int i1 = (i + 91) % 2;
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int i2 = cursorB;
                cursorA = (i2 + 57) % 128;
                if ((i2 + 57) % 2 != 0) {
                    if (!(right instanceof Long)) {
                        return left.intValue() - right.intValue();
                    }
                } else {
                    boolean isLong = right instanceof Long;
                    ((SubtractOp) null).superHashCode();
                    if (!isLong) {
                        // Neither side is a Double or a Long, so int subtraction applies and
                        // wraps: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
                        return left.intValue() - right.intValue();
                    }
                }
            }
            // Reached when either side is a Long and neither is a Double, so both widen: 5 - 7L
            // gives -2L.
            Long subtract = left.longValue() - right.longValue();
            int i4 = cursorB;
            cursorA = (i4 + 15) % 128;
            if ((i4 + 15) % 2 == 0) {
                int i6 = 95 / 0;
                return subtract;
            }
            return subtract;
        }
        // left is not a Double but right is, so both widen to double: 5 - 0.5 gives 4.5.
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getOperator() {
        int cursor = cursorA;
        cursorB = (cursor + 67) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long threshold = (cursor + 67) % 2 != 0 ? 1L : 0L;
        // The length argument is the sign of the zoom-controls timeout compared with 0 or 1, so
        // any timeout above 1 ms gives 1 in both branches.
        return decode("\u9000\u29cc", zoomControlsTimeout < threshold ? -1 : (zoomControlsTimeout == threshold ? 0 : 1)).intern();
    }

    // Decodes an obfuscated string constant with a TEA-style block cipher.
    private static String decode(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            // The input length must be even, since each pass reads two chars.
            char[] cArr = new char[charArray.length];
            DecodeState2.index = 0;
            char[] block = new char[2];
            while (DecodeState2.index < charArray.length) {
                block[0] = charArray[DecodeState2.index];
                block[1] = charArray[DecodeState2.index + 1];
                // sum is an int starting at 58224 and dropping by 40503 per round, so it is 17721
                // in round two and negative from round three on.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    // Each round updates block[1] from block[0] first, then block[0] from the new
                    // block[1]. The char casts cut every subtraction to 16 bits.
                    block[1] = (char) (block[1] - ((char) ((((block[0] << 4) + keyD) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyA))));
                    block[0] = (char) (block[0] - ((char) ((((block[1] << 4) + keyC) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyB))));
                    sum -= 40503;
                }
                cArr[DecodeState2.index] = block[0];
                cArr[DecodeState2.index + 1] = block[1];
                DecodeState2.index += 2;
            }
            // Keeps the first length chars of the decoded pairs; a length of 0 gives an empty
            // string.
            result = new String(cArr, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
