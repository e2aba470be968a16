/*
 * Evaluates the '+' operator of an expression tree. Both operands are evaluated, left then right.
 * If either value is a String, the two values are concatenated; otherwise both become Numbers and
 * are added in the widest type present, with double before long before int. getOperator gets its
 * text by running decode over the static key chars. The static counter and index fields are
 * rewritten during calls but never enter the sum.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

/**
 * Operator '+': concatenates when either side is a string, otherwise adds numbers.
 */
public final class AddOperator extends BinaryExpression {
    private static int counter = 1;
    private static char keyA = '\ua23a';
    private static int index;
    private static char keyB = '\uaf78';
    private static char keyC = '\u73e4';
    private static char keyD = '\udc63';

    public AddOperator(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext callContext) {
        ExprResult evaluateOperand = getLeft().evaluate(scope, callContext);
        ExprResult evaluateOperand2 = getRight().evaluate(scope, callContext);
        // The check is on raw values, so "a" + 1 yields "a1", and a null value next to a String is
        // appended by StringBuilder as the text null.
        if (!(evaluateOperand.getValue() instanceof String) && !(evaluateOperand2.getValue() instanceof String)) {
            Number asNumber = evaluateOperand.asNumber();
            Number asNumber2 = evaluateOperand2.asNumber();
            // Widening order: a Double on either side forces double, e.g. 2 + 3.5 gives 5.5. A
            // Long with no Double gives long. Only two numbers that are neither Double nor Long
            // use int.
            boolean leftIsDouble = asNumber instanceof Double;
            int one = 1;
            useDouble: {
                if ((!leftIsDouble ? 1 : 0) != 0) {
                    int step = index + 61;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 0 : one) != 0) {
                        boolean rightIsDouble = asNumber2 instanceof Double;
                        try {
                            int zero = 73 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (rightIsDouble) {
                            break useDouble;
                        }
                    } else if (asNumber2 instanceof Double) {
                        break useDouble;
                    }
                    useLong: {
                        if ((!(asNumber instanceof Long) ? 29 : 93) == 29) {
                            int next = index + 81;
                            counter = next % 128;
                            if (next % 2 == 0) {
                                boolean rightIsLong = asNumber2 instanceof Long;
                                try {
                                    ((AddOperator) null).superHashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (rightIsLong) {
                                    break useLong;
                                }
                            } else if (asNumber2 instanceof Long) {
                                break useLong;
                            }
                            // int addition wraps on overflow, e.g. 2147483647 + 1 gives
                            // -2147483648, because neither side is a Long to force long
                            // arithmetic.
                            return new ExprResult(asNumber.intValue() + asNumber2.intValue());
                        }
                    }
                    // Reached when either side is a Long and neither is a Double, e.g. 5L + 2
                    // gives 7L.
                    return new ExprResult(asNumber.longValue() + asNumber2.longValue());
                }
            }
            return new ExprResult(asNumber.doubleValue() + asNumber2.doubleValue());
        }
        ExprResult exprResult = new ExprResult(new StringBuilder().append(evaluateOperand.getValue()).append(evaluateOperand2.getValue()).toString());
        int step = index + 17;
        counter = step % 128;
        int parity = step % 2;
        return exprResult;
    }

    @Override
    public final String getOperator() {
        int step = counter + 39;
        index = step % 128;
        int parity = step % 2;
        // The decoded text is interned, so repeated calls return the same String instance.
        String intern = decode("", KeyEvent.keyCodeFromString("") + 1).intern();
        int next = index + 31;
        counter = next % 128;
        int nextParity = next % 2;
        return intern;
    }

    /**
     * Decodes an obfuscated string constant, two characters per block.
     */
    private static String decode(String data, int length) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // The lock covers the whole loop because the read position lives in the static
        // DecodeState2.index, which a concurrent decode would otherwise reset.
        synchronized (DecodeState2.lock) {
            char[] out = new char[dataChars.length];
            DecodeState2.index = 0;
            char[] block = new char[2];
            // Works on two-char blocks and reads index + 1, so the input length must be even or
            // the last read runs past the array.
            while (DecodeState2.index < dataChars.length) {
                block[0] = dataChars[DecodeState2.index];
                block[1] = dataChars[DecodeState2.index + 1];
                int sum = 58224;
                // Sixteen rounds unwind each pair. Each round updates the second char from the
                // first, then the first from the second, using the four key chars and a running
                // sum that starts at 58224 and drops by 40503 per round. Char arithmetic wraps at
                // 16 bits.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyD;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyB;
                    sum -= 40503;
                }
                out[DecodeState2.index] = block[0];
                out[DecodeState2.index + 1] = block[1];
                DecodeState2.index += 2;
            }
            // Only the first length chars are kept; a length larger than the data throws.
            result = new String(out, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
