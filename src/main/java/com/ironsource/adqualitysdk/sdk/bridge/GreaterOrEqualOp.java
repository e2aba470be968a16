/*
 * Answers the greater-or-equal test for a comparison node from the sign of an int, and reports the
 * text of its operator. getOperator passes a two-char string and an offset to decode. decode maps
 * the input chars in reverse order through charTable and subtracts seed, under the lock that
 * ByteCipherState shares. flagC and flagD choose which of decode's three inputs it reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;

/**
 *
 * class for performing greater or equal relation operation
 *
 */
public final class GreaterOrEqualOp extends ComparisonOp {
    private static int flagA = 1;
    private static int flagB;
    /**
     * Neither flag is reassigned in this class, so flagC stays true and decode only ever reads its
     * encoded argument.
     */
    private static boolean flagC = true;
    private static boolean flagD = true;
    private static int seed = 85;
    /**
     * Lookup table: an input value v yields charTable[v + offset] minus seed.
     */
    private static char[] charTable = {147, 146};

    public GreaterOrEqualOp(Expression left, Expression right, Marker token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesSign(int e) {
        int i = flagA + 21;
        flagB = i % 128;
        if (i % 2 != 0) {
            ((GreaterOrEqualOp) null).superHashCode();
            if (e >= 0) {
                return true;
            }
        } else if (e >= 0) {
            return true;
        }
        int i2 = flagA + 27;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final String getOperator() {
        int i = flagB + 117;
        flagA = i % 128;
        int i2 = i % 2;
        // PointF.length(0, 0) is 0, so the sign expression below is 0 and decode receives an
        // offset of 127.
        float length = PointF.length(0.0f, 0.0f);
        String intern = decode(null, 127 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), null, "\u0082\u0081").intern();
        int i5 = flagB + 39;
        flagA = i5 % 128;
        if (i5 % 2 != 0) {
            return intern;
        }
        int i6 = 77 / 0;
        return intern;
    }

    // Decodes an obfuscated string constant through a reversed table lookup.
    private static String decode(String text, int offset, int[] codes, String encoded) {
        try {
            // ISO-8859-1 turns each char below 256 into one byte of the same bit pattern. Java
            // bytes are signed, though, so a char of 200 becomes -56, and the offset shifts such
            // values into the table's index range.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // Held because the loop's index and length are static ByteCipherState fields.
            synchronized (ByteCipherState.lock) {
                char[] cArr = charTable;
                int i3 = seed;
                if (flagC) {
                    char[] cArr2 = new char[ByteCipherState.length = bytes.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        // Reads the bytes back to front, so output char k comes from byte
                        // length-1-k.
                        cArr2[ByteCipherState.index] = (char) (cArr[bytes[(ByteCipherState.length - 1) - ByteCipherState.index] + offset] - i3);
                        ByteCipherState.index++;
                    }
                    return new String(cArr2);
                }
                if (flagD) {
                    char[] cArr3 = new char[ByteCipherState.length = chars.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        // Same reversed mapping for the text input, except the offset is
                        // subtracted instead of added.
                        cArr3[ByteCipherState.index] = (char) (cArr[chars[(ByteCipherState.length - 1) - ByteCipherState.index] - offset] - i3);
                        ByteCipherState.index++;
                    }
                    return new String(cArr3);
                }
                char[] cArr4 = new char[ByteCipherState.length = codes.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    // Same as the text branch, reading from the codes array.
                    cArr4[ByteCipherState.index] = (char) (cArr[codes[(ByteCipherState.length - 1) - ByteCipherState.index] - offset] - i3);
                    ByteCipherState.index++;
                }
                result = new String(cArr4);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the checked UnsupportedEncodingException, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
