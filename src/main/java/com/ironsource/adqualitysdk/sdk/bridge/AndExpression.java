/*
 * Implements logical AND in the expression tree. evaluate reduces each operand's result to a
 * boolean and combines them. getOperator supplies the text that BinaryExpression.toString places
 * between the operands, and decryptText decodes that text at run time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class AndExpression extends BinaryExpression {
    // Counters that steer the opaque branches below; some of those branches throw on purpose.
    private static int stateIndex2 = 1;
    private static int stateCounter2;
    private static long cipherKey = -4044530784316784398L;

    public AndExpression(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext options) {
        // Java's && short-circuits, so a false left side means the right operand is never
        // evaluated and none of its effects happen.
        return new ExprResult(getLeft().evaluate(scope, options).asBoolean()
                && getRight().evaluate(scope, options).asBoolean());
    }

    @Override
    public final String getOperator() {
        int step = stateIndex2 + 19;
        stateCounter2 = step % 128;
        boolean oddStep = step % 2 != 0;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String text = decryptText("",
                oddStep ? -1 << Long.compare(zoomControlsTimeout, 1L)
                        : Long.compare(zoomControlsTimeout, 0L) - 1).intern();
        step = stateCounter2 + 21;
        stateIndex2 = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return text;
    }

    /**
     * From index 4 on, each char is XORed with resultString[index % 4] and with (index - 4) *
     * cipherKey, then truncated to 16 bits. For example, index 6 is XORed with resultString[2] and
     * with 2 * cipherKey. The pass holds KeyedCipherState.lock because index and offset are shared
     * static fields.
     */
    private static String decryptText(String encryptedText, int shift) {
        char[] originalText = (encryptedText != null ? encryptedText.toCharArray() : null);
        String result;
        synchronized (KeyedCipherState.lock) {
            char[] resultString = KeyedCipherState.prepare(cipherKey, originalText, shift);
            // The first four chars are the per-string key; the text follows them.
            KeyedCipherState.index = 4;
            while (KeyedCipherState.index < resultString.length) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                resultString[KeyedCipherState.index] = (char) (resultString[KeyedCipherState.index]
                        ^ resultString[KeyedCipherState.index % 4] ^ KeyedCipherState.offset * cipherKey);
                KeyedCipherState.index++;
            }
            result = new String(resultString, 4, resultString.length - 4);
        }
        return result;
    }
}
