package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LessThanOperator extends ComparisonOp {
    private static char cipherChar = '\uf8d1';
    private static int index;
    private static long cipherSeed;
    private static int counter = 1;
    private static int cipherMask;

    public LessThanOperator(Expression left, Expression right, Marker marker) {
        super(left, right, marker);
    }

    @Override
    final boolean matchesSign(int sign) {
        boolean result = true;
        if ((sign < 0 ? 0 : 1) != 1) {
            int step = index + 55;
            counter = step % 128;
            if ((step % 2 == 0 ? 32 : 0) != 0) {
                result = false;
            }
            int next = index + 59;
            counter = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        return false;
    }

    @Override
    public final String getOperator() {
        int step = index + 9;
        counter = step % 128;
        int parity = step % 2;
        String intern = decode(-1696210192 - (android.os.Process.myTid() >> 22), "", "",
                (char) (62350 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "\u0000\u0000\u0000\u0000").intern();
        int next = counter + 123;
        index = next % 128;
        if ((next % 2 != 0 ? 94 : 9) != 94) {
            return intern;
        }
        try {
            ((LessThanOperator) null).superHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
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
                out[position] = (char) (int) (state[slot] ^ c ^ cipherSeed ^ cipherMask ^ cipherChar);
                CipherState2.index++;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
