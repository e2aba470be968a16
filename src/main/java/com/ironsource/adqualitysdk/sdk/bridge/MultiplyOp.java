/*
 * Multiplies two numbers for an expression node, choosing double, long or int arithmetic from the
 * operands' runtime types, and reports the text of its operator. That text comes from decode,
 * which uses the same index-times-key XOR with mask as EqualsOp, under KeyState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

/**
 *
 * class for performing multiply operation
 *
 * <p>accepts {@link Number}s
 *
 * @see BinaryOp
 */
public final class MultiplyOp extends BinaryOp {

    private static int cursorA;
    private static long mask = 3272245287750945530L;
    private static int cursorB = 1;

    public MultiplyOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        int i = cursorA;
        cursorB = (i + 93) % 128;
        int i1 = (i + 93) % 2;
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long) && !(right instanceof Long)) {
                // Int multiplication wraps on overflow: 65536 * 65536 gives 0, not 4294967296.
                return left.intValue() * right.intValue();
            }
            // Reached when either operand is a Long and neither is a Double. Long arithmetic also
            // wraps silently past Long.MAX_VALUE.
            Long product = left.longValue() * right.longValue();
            int i2 = cursorB;
            cursorA = (i2 + 7) % 128;
            if ((i2 + 7) % 2 != 0) {
                ((MultiplyOp) null).superHashCode();
            }
            return product;
        }
        // Any Double operand makes the product a double, so 3 * 0.5 gives 1.5.
        return left.doubleValue() * right.doubleValue();
    }

    @Override
    public final String getOperator() {
        int i = cursorA;
        cursorB = (i + 81) % 128;
        // In the second branch KeyEvent.getDeadChar(0, 0) is 0, so the key passed to decode is
        // 63809.
        String decode = ((i + 81) % 2 == 0 ? decode("\u4ad0", 63809 % KeyEvent.getDeadChar(0, 1)) : decode("\u4ad0", KeyEvent.getDeadChar(0, 0) + 63809)).intern();
        int i2 = cursorA;
        cursorB = (i2 + 27) % 128;
        int i3 = (i2 + 27) % 2;
        return decode;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String e, int a) {
        char[] charArray = (char[]) (e == null ? e : e.toCharArray());
        String str;
        synchronized (KeyState.lock) {
            KeyState.key = a;
            char[] cArr = new char[charArray.length];
            KeyState.index = 0;
            while (KeyState.index < charArray.length) {
                // Char k becomes c ^ (k * key) ^ mask cut to 16 bits, so the single char here is
                // XORed only with mask.
                cArr[KeyState.index] = (char) (charArray[KeyState.index] ^ (KeyState.index * KeyState.key) ^ mask);
                KeyState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
