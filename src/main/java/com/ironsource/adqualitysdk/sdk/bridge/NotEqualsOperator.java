/*
 * Supplies the not-equal hooks that ComparisonExpression calls. A zero comparison sign gives
 * false, strings differ when equals fails, and objects differ when they are not the same
 * reference. getOperator builds the operator text with decode, which shifts each char by a fixed
 * amount, rotates the array left and may reverse it. The static index and counter fields are
 * rewritten during calls and read across these methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Comparison that holds when both sides differ.
 */
public final class NotEqualsOperator extends ComparisonExpression {
    private static int index;
    private static int charShift = 149;
    private static int counter = 1;

    public NotEqualsOperator(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    final boolean matchesSign(int sign) {
        boolean z = false;
        // A zero sign returns false at once.
        if ((sign != 0 ? 82 : 55) != 82) {
            return false;
        }
        int step = counter + 21;
        index = step % 128;
        boolean result = !(step % 2 != 0 ? true : z);
        int next = counter + 109;
        index = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    final boolean matchesString(String left, String right) {
        int step = counter + 119;
        index = step % 128;
        int parity = step % 2;
        // Uses equals, so content decides rather than identity; left must be non-null or equals
        // throws a NullPointerException.
        if ((!left.equals(right) ? 0 : 1) != 0) {
            return false;
        }
        int next = counter + 43;
        index = next % 128;
        int nextParity = next % 2;
        int last = index + 5;
        counter = last % 128;
        int lastParity = last % 2;
        return true;
    }

    @Override
    final boolean matchesObject(Object left, Object right) {
        int step = index + 123;
        counter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int zero = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (left == right) {
                return false;
            }
        } else if ((left != right ? 0 : 1) == 1) {
            return false;
        }
        int next = counter + 71;
        index = next % 128;
        int parity = next % 2;
        return true;
    }

    @Override
    public final String getOperator() {
        int step = index + 103;
        counter = step % 128;
        int parity = step % 2;
        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The result is interned, so callers get one shared String instance.
        String intern = decode(windowTouchSlop, "",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 197,
                1 - TextUtils.indexOf("", '0'), false).intern();
        int next = index + 53;
        counter = next % 128;
        if ((next % 2 == 0 ? 45 : 51) != 45) {
            return intern;
        }
        try {
            int length = ((Object[]) null).length;
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int rotation, String data, int offset, int length, boolean reverse) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // Held for the whole decode because the loop position, current char and rotation amount
        // are static fields of CharDecodeState that a concurrent caller would also write.
        synchronized (CharDecodeState.lock) {
            char[] out = new char[length];
            CharDecodeState.position = 0;
            while (CharDecodeState.position < length) {
                CharDecodeState.charValue = dataChars[CharDecodeState.position];
                // The net shift per char is offset minus charShift, e.g. offset 200 with charShift
                // 149 turns char 65 into 116. Char arithmetic wraps at 16 bits. A length beyond
                // the data length throws.
                out[CharDecodeState.position] = (char) (CharDecodeState.charValue + offset);
                out[CharDecodeState.position] -= charShift;
                CharDecodeState.position++;
            }
            // Rotates left by rotation places: the first rotation chars move to the end, so abcd
            // with rotation 1 becomes bcda. A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                CharDecodeState.skew = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - CharDecodeState.skew, CharDecodeState.skew);
                System.arraycopy(copy, CharDecodeState.skew, out, 0, length - CharDecodeState.skew);
            }
            // Reversal runs after rotation, so bcda becomes adcb.
            if (reverse) {
                char[] reversed = new char[length];
                CharDecodeState.position = 0;
                while (CharDecodeState.position < length) {
                    reversed[CharDecodeState.position] = out[length - CharDecodeState.position - 1];
                    CharDecodeState.position++;
                }
                out = reversed;
            }
            result = new String(out);
        }
        return result;
    }
}
