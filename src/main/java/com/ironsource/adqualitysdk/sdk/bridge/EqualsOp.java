/*
 * Decides equality for a comparison node and reports the text of its operator. matchesSign is true
 * only for zero, matchesString uses String.equals, and matchesObject requires the very same
 * reference. getOperator gets its text from decode. decode XORs each char with its index times a
 * key and with mask, under the lock that KeyState shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

/**
 *
 * class for performing equals relation operation
 *
 * <p>compares strings with {@link String#equals(Object)} and other objects by reference
 *
 * @see ComparisonExpression
 */
public final class EqualsOp extends ComparisonExpression {
    private static int cursorA = 1;
    /**
     * XORed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long mask = -6514213235622744698L;
    private static int cursorB;

    public EqualsOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesSign(int value) {
        // Only zero matches, so both -1 and 1 give false.
        if (value == 0) {
            int i = cursorA;
            cursorB = (i + 55) % 128;
            int i2 = (i + 55) % 2;
            int i3 = cursorB;
            cursorA = (i3 + 119) % 128;
            int i4 = (i3 + 119) % 2;
            return true;
        }
        return false;
    }

    @Override
    final boolean matchesString(String left, String right) {
        int i = cursorA;
        cursorB = (i + 1) % 128;
        int i2 = (i + 1) % 2;
        // Case-sensitive: "a" against "A" is false, and a null right argument gives false. left
        // must not be null.
        boolean equals = left.equals(right);
        int i3 = cursorA;
        cursorB = (i3 + 5) % 128;
        if ((i3 + 5) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return equals;
    }

    @Override
    final boolean matchesObject(Object left, Object right) {
        int cursor = cursorA;
        cursorB = (cursor + 95) % 128;
        if ((cursor + 95) % 2 != 0) {
            int length = ((Object[]) null).length;
            if (left != right) {
                return false;
            }
        } else if (left != right) {
            return false;
        }
        int i = cursorA;
        cursorB = (i + 69) % 128;
        if ((i + 69) % 2 != 0) {
            ((EqualsOp) null).superHashCode();
        }
        return true;
    }

    @Override
    public final String getOperator() {
        int cursor = cursorB;
        cursorA = (cursor + 13) % 128;
        // getPackedPositionGroup(0L) evaluates to 0, so in the odd-parity branch the key passed to
        // decode is 21997.
        return decode("\uedbb\ub856", (cursor + 13) % 2 != 0 ? ExpandableListView.getPackedPositionGroup(0L) + 21997 : 19674 % ExpandableListView.getPackedPositionGroup(0L)).intern();
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decode(String e, int a) {
        // e must not be null, because charArray.length is read below.
        char[] charArray = e != null ? e.toCharArray() : null;
        String str;
        synchronized (KeyState.lock) {
            KeyState.key = a;
            char[] cArr2 = new char[charArray.length];
            KeyState.index = 0;
            while (KeyState.index < charArray.length) {
                // Char k becomes c ^ (k * key) ^ mask, cut to 16 bits. The first char is XORed
                // only with mask, since k is 0.
                cArr2[KeyState.index] = (char) (charArray[KeyState.index] ^ (KeyState.index * KeyState.key) ^ mask);
                KeyState.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
