package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.KeyEvent;

/**
 * Operator '!'
 */
public final class NotOperator extends Expression {
    private static int counter = 1;
    private static int index;
    private static long cipherSeed;
    private static int cipherMask = 652393168;
    private static char charKey;
    private Expression operand;

    public NotOperator(Expression expression, Marker marker) {
        super(marker);
        this.operand = expression;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext callContext) {
        return new ExprResult(!this.operand.evaluate(scope, callContext).asBoolean());
    }

    @Override
    public final String toString() {
        int mirror = 145015166 - AndroidCharacter.getMirror('0');
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        String text = "" + decode(mirror, "", "", (char) (38245 - normalizeMetaState), "\u0000\u0000\u0000\u0000").intern() + this.operand;
        int step = counter + 29;
        index = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int keyOffset, String data, String keyA, char keyMask, String keyB) {
        char[] keyBChars = (char[]) (keyB != null ? keyB.toCharArray() : keyB);
        char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (CipherState2.lock) {
            char[] state = (char[]) keyAChars.clone();
            char[] carry = (char[]) keyBChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            carry[2] += (char) keyOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                int next = (CipherState2.index + 2) % 4;
                int slot = (CipherState2.index + 3) % 4;
                CipherState2.current = (char) ((state[CipherState2.index % 4] * 32718 + carry[next]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[next]) / 65535);
                state[slot] = CipherState2.current;
                int position = CipherState2.index;
                char c = dataChars[CipherState2.index];
                out[position] = (char) (int) (state[slot] ^ c ^ cipherSeed ^ cipherMask ^ charKey);
                CipherState2.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
