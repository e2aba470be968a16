/*
 * Returns a result marked as continue without reading the scope or the context. toString obtains
 * its text from a decoder that looks up a shared table in reverse input order. Static flags choose
 * whether the decoder reads bytes, chars or int codes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ContinueStatement extends Statement {
    private static int branchSeed = 1;
    /**
     * When this flag is set, the bytes of raw are decoded and str and codes are ignored. useChars
     * is checked only when it is clear.
     */
    private static boolean useBytes = true;
    /**
     * This value is subtracted from every table entry that is read.
     */
    private static int offset = 181;
    private static int branchState;
    private static boolean useChars = true;
    private static char[] table = {};

    @Override
    public final ExprResult evaluate(Scope t, CallContext c) {
        ExprResult r = new ExprResult(null);
        // BlockStatement passes this flag straight upward. ForStatement sees neither break nor
        // return, so it runs its update and tests the condition again.
        r.markContinue();
        int step = branchSeed + 15;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((ContinueStatement) null).baseHashCode();
        }
        return r;
    }

    @Override
    public final String toString() {
        int step = branchState + 17;
        branchSeed = step % 128;
        // MeasureSpec.getMode(0) is 0, so the shift is 127 on odd steps and 0 on even steps.
        String txt = decrypt(null,
                step % 2 != 0 ? View.MeasureSpec.getMode(0) + 127 : View.MeasureSpec.getMode(0) * 17,
                null, "").intern();
        int next = branchState + 15;
        branchSeed = next % 128;
        return txt;
    }

    // Decodes an obfuscated literal by reading table entries in reverse order.
    private static String decrypt(String str, int shift, int[] codes, String raw) {
        try {
            // ISO-8859-1 turns each char up to 0xFF into one byte. Java bytes are signed, so a
            // byte 0xC8 reads as -56, and with a shift of 127 it indexes table[71].
            byte[] bytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
            char[] s = str != null ? str.toCharArray() : null;
            String decoded;
            synchronized (ReverseCipherState.lock) {
                char[] data = table;
                int base = offset;
                if (useBytes) {
                    // Output i comes from input length-1-i. With length 3, result[0] takes
                    // bytes[2].
                    char[] result = new char[ReverseCipherState.length = bytes.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        // The byte path adds the shift, while the char and code paths subtract it.
                        result[ReverseCipherState.index] = (char) (data[bytes[ReverseCipherState.length - 1
                                - ReverseCipherState.index] + shift] - base);
                        ReverseCipherState.index++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[ReverseCipherState.length = s.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        result[ReverseCipherState.index] = (char) (data[s[ReverseCipherState.length - 1
                                - ReverseCipherState.index] - shift] - base);
                        ReverseCipherState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[ReverseCipherState.length = codes.length];
                ReverseCipherState.index = 0;
                while (ReverseCipherState.index < ReverseCipherState.length) {
                    result[ReverseCipherState.index] = (char) (data[codes[ReverseCipherState.length - 1
                            - ReverseCipherState.index] - shift] - base);
                    ReverseCipherState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
