/*
 * Marks an expression statement as a return. It evaluates the wrapped expression exactly as its
 * parent does, then flags that result with setReturn(true). Its text form is a decoded prefix
 * followed by the parent's text, or just a decoded string when nothing is wrapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class ReturnStatement extends ExpressionStatement {
    public ReturnStatement(Expression delegate) {
        super(delegate);
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext ctx) {
        ExprResult parent = super.evaluate(scope, ctx);
        // The parent's result is flagged in place and the same object is returned.
        parent.setReturn( true);
        return parent;
    }

    @Override
    public final String toString() {

        if (getDelegate() == null) {
            return decryptString("", View.MeasureSpec.getMode(0)).intern();
        }

        return decryptString("", android.os.Process.myPid() >> 22).intern() + super.toString();
    }

    private static long seed = 2911779987952683334L;

    // Decodes an obfuscated string literal; the first four chars of the transformed data are the key.
    private static String decryptString(String src, int step) {
        char[] data = src != null ? src.toCharArray() : null;
        String decoded;
        synchronized (DecodeStateA.lock) {
            char[] result = DecodeStateA.transform(seed, data, step);
            // Chars from index 4 on are XORed with one of the first four chars, cycling by index %
            // 4, then with (index - 4) * seed narrowed to a char; e.g. index 5 uses result[1] and
            // 1 * seed.
            for (DecodeStateA.index = 4; DecodeStateA.index < result.length; DecodeStateA.index++) {
                DecodeStateA.shift = DecodeStateA.index - 4;
                result[DecodeStateA.index] ^= result[DecodeStateA.index % 4];
                result[DecodeStateA.index] ^= DecodeStateA.shift * seed;
            }
            decoded = new String(result, 4, result.length - 4);
        }
        return decoded;
    }
}
