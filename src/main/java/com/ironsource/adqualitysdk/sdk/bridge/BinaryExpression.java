/*
 * Base for two-operand expression nodes: it stores the left and right operands, and subclasses
 * supply evaluate and getOperator. toString renders left, a decoded separator, the operator, a
 * second decoded separator and right, so every subclass shares one layout. equals and hashCode
 * work on the two operands; null operands match each other and hash to 0. decryptFile decodes the
 * separators through a lookup table under the Data lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

public abstract class BinaryExpression extends Expression {
    /**
     * useByteInput and useCharInput choose which of decryptFile's three input forms is decoded;
     * while useByteInput is true, the byte-string form is used.
     */
    private static boolean useByteInput = true;
    // Counters that steer the opaque branches below; some of those branches throw on purpose.
    private static int stateIndex = 1;
    private static int stateCounter;
    private static boolean useCharInput = true;
    /**
     * Subtracted from every char that decryptFile takes from charTable.
     */
    private static int charShift = 77;
    private static char[] charTable = {'m'};
    private Expression left;
    private Expression right;

    public BinaryExpression(Expression left, Expression right, Marker marker) {
        super(marker);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        int step = stateIndex + 1;
        stateCounter = step % 128;
        Expression result = left;
        step = stateCounter + 27;
        stateIndex = step % 128;
        return result;
    }

    public final Expression getRight() {
        int step = stateCounter + 33;
        stateIndex = step % 128;
        Expression result = right;
        step = stateIndex + 17;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        throw new NullPointerException();
    }

    public abstract String getOperator();

    @Override
    public String toString() {
        // The two separators use keyIndex 127 adjusted by run-time values. left and right are
        // appended as objects, so a null operand renders as the text null.
        String text = new StringBuilder().append(left)
                .append(decryptFile(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, "").intern())
                .append(getOperator())
                .append(decryptFile(null, KeyEvent.normalizeMetaState(0) + 127, null, "").intern())
                .append(right).toString();
        int step = stateIndex + 55;
        stateCounter = step % 128;
        return text;
    }

    /**
     * Reads the input back to front: output char i comes from input element length-1-i. That
     * element indexes charTable (plus keyIndex for bytes, minus keyIndex for chars and int codes),
     * and charShift is then subtracted. For example, with a 3-element input, output position 0
     * uses input element 2. The first enabled form returns from inside the synchronized block.
     */
    private static String decryptFile(String encryptedText, int keyIndex, int[] encryptedCodes, String encryptedBytes) {
        byte[] byteS = (encryptedBytes != null ? encryptedBytes.getBytes(StandardCharsets.ISO_8859_1) : null);
        char[] charArrayS = (encryptedText != null ? encryptedText.toCharArray() : null);
        String result;
        synchronized (Data.lock) {
            char[] table = charTable;
            int shift = charShift;

            if (useByteInput) {
                char[] decrypted = new char[Data.length = byteS.length];
                Data.sentIndex = 0;
                while (Data.sentIndex < Data.length) {
                    decrypted[Data.sentIndex] = (char) (table[byteS[Data.length - 1 - Data.sentIndex] + keyIndex] - shift);
                    Data.sentIndex++;
                }
                return new String(decrypted);
            }
            if (useCharInput) {
                char[] decrypted = new char[Data.length = charArrayS.length];
                Data.sentIndex = 0;
                while (Data.sentIndex < Data.length) {
                    decrypted[Data.sentIndex] = (char) (table[charArrayS[Data.length - 1 - Data.sentIndex] - keyIndex] - shift);
                    Data.sentIndex++;
                }
                return new String(decrypted);
            }
            char[] decrypted = new char[Data.length = encryptedCodes.length];
            Data.sentIndex = 0;
            while (Data.sentIndex < Data.length) {
                decrypted[Data.sentIndex] = (char) (table[encryptedCodes[Data.length - 1 - Data.sentIndex] - keyIndex] - shift);
                Data.sentIndex++;
            }
            result = new String(decrypted);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int step = stateIndex + 61;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        if (this == o) {
            return true;
        }
        // An exact class match is required, so an AndExpression never equals another
        // BinaryExpression subclass, even with the same operands.
        if (o != null && getClass() == o.getClass()) {
            BinaryExpression other = (BinaryExpression) o;
            if (left != null) {
                if (!left.equals(other.left)) {
                    step = stateIndex + 89;
                    stateCounter = step % 128;
                    return false;
                }
            } else if (other.left != null) {
                return false;
            }
            if (right == null) {
                return other.right == null;
            }
            step = stateIndex + 15;
            stateCounter = step % 128;
            return right.equals(other.right);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = stateCounter + 69;
        stateIndex = step % 128;
        // Combines as 31 * hash(left) + hash(right), which matches the operand-wise equals. For
        // example, a left hash of 2 and a right hash of 5 give 67.
        int result = (left != null ? left.hashCode() : 0) * 31;
        int rightHash;
        if (right == null) {
            rightHash = 0;
        } else {
            step = stateIndex + 63;
            stateCounter = step % 128;
            rightHash = right.hashCode();
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        result = result + rightHash;
        step = stateIndex + 45;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }
}
