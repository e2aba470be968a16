/*
 * Computes the remainder of two numbers for an expression node and reports the text of its
 * operator. It widens to double when either operand is a Double, to long when either is a Long,
 * and otherwise uses int. getOperator sends a five-char string to decode. decode takes the array
 * returned by DecodeStateA.prepare and XORs every char from index 4 on with one of the first four
 * chars and with its offset times mask. It returns only the chars after those four, all under
 * DecodeStateA's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/**
 *
 * class for performing modulo operation
 *
 * <p>accepts {@link Number}s
 *
 * @see BinaryOp
 */
public final class ModuloOp extends BinaryOp {
    private static int cursorA;
    /**
     * Multiplied by each char's offset and XORed in; only the low 16 bits survive the char cast.
     */
    private static long mask = -7438633744291810833L;
    private static int cursorB = 1;

    public ModuloOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if (!(left instanceof Double)) {
            int i = cursorB;
            cursorA = (i + 63) % 128;
            if ((i + 63) % 2 != 0) {
                boolean isDouble = right instanceof Double;
                int i3 = 0 / 0;
                if (isDouble) {
                    return left.doubleValue() % right.doubleValue();
                }
            } else if (right instanceof Double) {
                // Java's double % keeps the dividend's sign: -7.5 % 2 gives -1.5, and a zero
                // divisor gives NaN.
                return left.doubleValue() % right.doubleValue();
            }
            if (!(left instanceof Long)) {
                int i3 = cursorA;
                cursorB = (i3 + 105) % 128;
                if ((i3 + 105) % 2 == 0) {
                    boolean isLong = right instanceof Long;
                    ((ModuloOp) null).superHashCode();
                    if (isLong) {
                        return left.longValue() % right.longValue();
                    }
                } else if (right instanceof Long) {
                    // A Long on the right with neither side a Double widens both to long.
                    return left.longValue() % right.longValue();
                }
                // Int remainder truncates toward zero, so -7 % 3 gives -1 and 7 % -3 gives 1. A
                // zero divisor throws ArithmeticException.
                Integer remainder = left.intValue() % right.intValue();
                int i4 = cursorA;
                cursorB = (i4 + 55) % 128;
                int i5 = (i4 + 55) % 2;
                return remainder;
            }
            // left is a Long and right is not a Double, so both widen to long.
            return left.longValue() % right.longValue();
        }
        return left.doubleValue() % right.doubleValue();
    }

    @Override
    public final String getOperator() {
        int i = cursorA;
        cursorB = (i + 13) % 128;
        int i1 = (i + 13) % 2;
        // getFadingEdgeLength() >> 16 is 0 for any length under 65536, so the second argument to
        // decode is 1.
        String intern = decode("\u1cc7\uf13b\u29dc\u8ac7\u1ce2", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        int i3 = cursorA;
        cursorB = (i3 + 21) % 128;
        if ((i3 + 21) % 2 == 0) {
            ((ModuloOp) null).superHashCode();
        }
        return intern;
    }

    // Decodes an obfuscated string constant; the first four chars seed the XOR.
    private static String decode(String e, int a) {
        char[] charArray = (char[]) (e == null ? e : e.toCharArray());
        String str;
        synchronized (DecodeStateA.lock) {
            char[] prepare = DecodeStateA.prepare(mask, charArray, a);
            // Starts at 4 because the first four chars serve as the key and are not transformed
            // themselves.
            DecodeStateA.index = 4;
            while (DecodeStateA.index < prepare.length) {
                DecodeStateA.offset = DecodeStateA.index - 4;
                // Char k is XORed with key char k % 4 and with (k - 4) * mask, so the first data
                // char, at index 4, sees key char 0 and a zero offset term.
                prepare[DecodeStateA.index] = (char) (prepare[DecodeStateA.index] ^ prepare[DecodeStateA.index % 4] ^ (DecodeStateA.offset * mask));
                DecodeStateA.index++;
            }
            // Returns everything after the four key chars.
            str = new String(prepare, 4, prepare.length - 4);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
