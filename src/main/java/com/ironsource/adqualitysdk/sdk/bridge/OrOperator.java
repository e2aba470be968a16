package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Yields the left operand when it is truthy, otherwise the right operand.
 */
public final class OrOperator extends BinaryExpression {
    private static int counter = 1;
    private static int index;
    private static int charShift = 183;

    public OrOperator(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext callContext) {
        int step = counter + 47;
        index = step % 128;
        ExprResult evaluateOperand;
        if (step % 2 != 0) {
            evaluateOperand = getLeft().evaluate(scope, callContext);
            boolean truthy = evaluateOperand.asBoolean();
            try {
                ((OrOperator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (!truthy) {
                return getRight().evaluate(scope, callContext);
            }
        } else {
            evaluateOperand = getLeft().evaluate(scope, callContext);
            if ((evaluateOperand.asBoolean() ? 57 : 34) != 57) {
                return getRight().evaluate(scope, callContext);
            }
        }
        int next = index + 9;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return evaluateOperand;
        }
        try {
            int zero = 96 / 0;
            return evaluateOperand;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getOperator() {
        int step = counter + 83;
        index = step % 128;
        int rotation;
        int offset;
        int length;
        if ((step % 2 != 0 ? 69 : 87) != 69) {
            rotation = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            offset = 307 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            length = 2 - View.MeasureSpec.getMode(0);
        } else {
            rotation = 0 - (ViewConfiguration.getFadingEdgeLength() - 100);
            offset = 22392 / ((android.os.Process.getThreadPriority(1) << 89) + 91);
            length = View.MeasureSpec.getMode(0) * 5;
        }
        String intern = decode(rotation, "\u0000\u0000", offset, length, false).intern();
        int next = index + 101;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 63 / 0;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int rotation, String data, int offset, int length, boolean reverse) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (CharDecodeState.lock) {
            char[] out = new char[length];
            CharDecodeState.position = 0;
            while (CharDecodeState.position < length) {
                CharDecodeState.charValue = dataChars[CharDecodeState.position];
                out[CharDecodeState.position] = (char) (CharDecodeState.charValue + offset);
                out[CharDecodeState.position] -= charShift;
                CharDecodeState.position++;
            }
            if (rotation > 0) {
                CharDecodeState.skew = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - CharDecodeState.skew, CharDecodeState.skew);
                System.arraycopy(copy, CharDecodeState.skew, out, 0, length - CharDecodeState.skew);
            }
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

    private int superHashCode() {
        return super.hashCode();
    }
}
