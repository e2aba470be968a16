/*
 * Wraps one Expression so it can stand where a Statement is expected. Evaluation, equality and
 * hashing all defer to that expression. With no expression, it evaluates to a result holding null,
 * equals only another empty wrapper and hashes to 0. Its text form appends a string built by
 * decrypt, which rebuilds characters from the static keys table while holding the shared
 * CharDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.Charset;
import java.util.Arrays;

public class ExpressionStatement extends Statement {
    /**
     * Source characters for decrypt; indices[0] and indices[1] give the offset and length of the
     * slice copied out of this table.
     */
    private static char[] keys = {'M'};
    private Expression delegate;

    public ExpressionStatement(Expression expression) {
        delegate = expression;
    }

    final Expression getDelegate() {
		return delegate;
    }

    @Override
    public ExprResult evaluate(Scope scope, CallContext ctx) {
		return delegate == null ? new ExprResult(null) : delegate.evaluate(scope, ctx);
    }

    @Override
    public String toString() {
		return delegate == null ? decrypt(new int[]{}, false, "").intern() : delegate + decrypt(new int[]{}, false, "").intern();
    }

    @Override
    public boolean equals(Object object) {
		if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        ExpressionStatement other = (ExpressionStatement) object;
        return delegate == null ? other.delegate == null : delegate.equals(other.delegate);
    }

    @Override
    public int hashCode() {
		return (delegate == null) ? 0 : delegate.hashCode();
    }

    // Rebuilds an obfuscated string from the shared character table.
    private static String decrypt(int[] indices, boolean reverse, String data) {
        // ISO-8859-1 maps each char below 256 to exactly one byte, so enc lines up with the
        // per-position flags read below.
        byte[] enc = data != null ? data.getBytes(Charset.forName("ISO-8859-1")) : null;
        String result;
        // CharDecodeState.position is a static counter shared by every caller, so each loop that
        // steps it runs inside this lock.
        synchronized (CharDecodeState.lock) {
            // indices must hold at least four entries: slice offset, slice length, shift amount
            // and rotation count.
            int offset = indices[0];
            int length = indices[1];
            int shift = indices[2];
            int end = indices[3];
            char[] key = keys;
            char[] decrypted = new char[length];
            System.arraycopy(key, offset, decrypted, 0, length);

            if (enc != null) {
                char[] temp = new char[length];
                CharDecodeState.position = 0;
                char prev = '\0';

                // Each output char is the key char doubled, plus one where the data byte is 1,
                // minus the previous output char; e.g. key chars 65 and 66 with flags 1 and 0 give
                // 131, then 132 - 131 = 1.
                while (CharDecodeState.position < length) {
                    if (enc[CharDecodeState.position] == 1) {
                        temp[CharDecodeState.position] = (char) (((decrypted[CharDecodeState.position] << 1) + 1) - prev);
                    } else {
                        temp[CharDecodeState.position] = (char) ((decrypted[CharDecodeState.position] << 1) - prev);
                    }
                    prev = temp[CharDecodeState.position];
                    CharDecodeState.position++;
                }

                decrypted = temp;
            }

            // Rotates left by end places: with length 5 and end 2, "abcde" becomes "cdeab".
            if (end > 0) {
                char[] partition = Arrays.copyOf(decrypted, length);
                System.arraycopy(partition, 0, decrypted, length - end, end);
                System.arraycopy(partition, end, decrypted, 0, length - end);
            }

            if (reverse) {
                char[] temp = new char[length];
                CharDecodeState.position = 0;

                while (CharDecodeState.position < length) {
                    temp[CharDecodeState.position] = decrypted[length - CharDecodeState.position - 1];
                    CharDecodeState.position++;
                }

                decrypted = temp;
            }

            // Subtracts the shift from every char, reading it from indices[2] again.
            if (shift > 0) {
                CharDecodeState.position = 0;

                while (CharDecodeState.position < length) {
                    decrypted[CharDecodeState.position] = (char) (decrypted[CharDecodeState.position] - indices[2]);
                    CharDecodeState.position++;
                }
            }

            result = new String(decrypted);
        }
        return result;
    }
}
