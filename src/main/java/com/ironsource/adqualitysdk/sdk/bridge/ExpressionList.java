/*
 * Expression node holding an ordered list of operand expressions. evaluate produces an ExprResult
 * wrapping a new ArrayList of each operand's value, in order. toString frames the joined operands
 * between two strings decoded at run time. equals and hashCode delegate to Arrays.equals and
 * Arrays.hashCode over the operand array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExpressionList extends Expression {
    // Counters that steer the opaque branches below; some of those branches throw on purpose.
    private static int stateIndex = 1;
    private static int stateCounter;
    private static long cipherKey = 4983367651781001668L;
    private Expression[] operands;

    public ExpressionList(List<Expression> list, Marker marker) {
        super(marker);
        // The list is copied into a fixed array of its size, so later changes to the caller's list
        // do not alter this node. An empty list gives an empty array, which evaluates to an empty
        // list.
        this.operands = new Expression[list.size()];
        list.toArray(this.operands);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext options) {
        List<Object> result = new ArrayList<Object>();
        for (Expression operand : operands) {
            int step = stateCounter + 13;
            stateIndex = step % 128;
            // A null value from an operand is kept as a null element, so positions still line up
            // with the operands.
            result.add(operand.evaluate(scope, options).getValue());
            step = stateIndex + 67;
            stateCounter = step % 128;
        }

        return new ExprResult(result);
    }

    /**
     * Each output char is the input char XOR (index * key) XOR cipherKey, truncated to 16 bits.
     * For example, index 2 with key k is XORed with 2k and cipherKey. The KeyState fields are
     * shared statics, so the loop runs under KeyState.lock.
     */
    private static String decryptText(String encryptedText, int key) {
        char[] charArray = (encryptedText != null ? encryptedText.toCharArray() : null);
        String result;
        synchronized (KeyState.lock) {
            KeyState.keyIndex = key;
            final char[] decryptedArray = new char[charArray.length];

            KeyState.charIndex = 0;
            while (KeyState.charIndex < charArray.length) {
                decryptedArray[KeyState.charIndex] = (char) (charArray[KeyState.charIndex] ^ KeyState.charIndex * KeyState.keyIndex ^ cipherKey);
                KeyState.charIndex++;
            }

            result = new String(decryptedArray);
        }
        return result;
    }

    @Override
    public final String toString() {
        String decString = new StringBuilder()
                .append(decryptText("", (ViewConfiguration.getScrollBarSize() >> 8) + 22937).intern())
                .append(join(this.operands))
                .append(decryptText("", 23269 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())
                .toString();

        int step = stateCounter + 87;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return decString;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object o) {
        int step = stateCounter + 93;
        stateIndex = step % 128;
        if (this == o) {
            return true;
        }
        if (o != null) {
            step = stateCounter + 27;
            stateIndex = step % 128;
            if (getClass() == o.getClass()) {
                ExpressionList other = (ExpressionList) o;
                // Arrays.equals compares element by element using each operand's equals, so
                // operand order matters.
                return Arrays.equals(operands, other.operands);
            }
        }
        step = stateIndex + 39;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public final int hashCode() {
        int step = stateCounter + 91;
        stateIndex = step % 128;
        int hashCode = Arrays.hashCode(operands);
        step = stateCounter + 77;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return hashCode;
        }
        throw new NullPointerException();
    }
}
