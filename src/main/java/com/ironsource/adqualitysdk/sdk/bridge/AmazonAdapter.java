/*
 * Supplies the AdapterInfo details for another ad SDK: decoded strings for its name, version and
 * credential pair, the imported request class, and a bridge built from a decoded string. Each
 * public method sets counterA or counterB to a sum modulo 128, so both stay within 0 to 127.
 * decode matches AdMobAdapter's and shares DecodeKeys' lock and index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonAdapter implements AdapterInfo {
    // Counters driving the opaque branch conditions below.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Characters that decode copies ranges from. The start and length read from params must lie
     * inside this array.
     */
    private static char[] decodeTable = {};

    @Override
    public final String getSdkName() {
        int i = counterA + 37;
        counterB = i % 128;
        int parity = i % 2;
        // The name is reversed while decoding because the flag is true.
        String name = decode(new int[]{}, true, "").intern();
        int i2 = counterA + 105;
        counterB = i2 % 128;
        int parity2 = i2 % 2;
        return name;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        // The name is reversed during decoding and the value is not. Both are interned, so equal
        // results share one String instance.
        Pairs.NameValuePair nameValuePair = new Pairs.NameValuePair(decode(new int[]{}, true, "").intern(), decode(new int[]{}, false, "").intern());
        int i = counterB + 49;
        counterA = i % 128;
        if (i % 2 != 0) {
            int zero = 10 / 0;
            return nameValuePair;
        }
        return nameValuePair;
    }

    @Override
    public final String getVersion() {
        int i = counterA + 69;
        counterB = i % 128;
        // Both parity branches decode with identical arguments, so the version comes out the same
        // either way.
        return (i % 2 == 0
                ? decode(new int[]{}, false, "")
                : decode(new int[]{}, false, "")).intern();
    }

    @Override
    public final BridgeBase getAdapter() {
        // The bridge receives a decoded string without reversal. No availability check runs here,
        // so this adapter always builds the same bridge type.
        AmazonAdsBridge bridge = new AmazonAdsBridge(decode(new int[]{}, false, "").intern());
        int i = counterB + 41;
        counterA = i % 128;
        int parity = i % 2;
        return bridge;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] params, boolean reverse, String mask) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            // Serializes use of the static DecodeKeys.index, which every loop below resets and
            // advances.
            synchronized (DecodeKeys.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = decodeTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecodeKeys.index = 0;
                    char previous = 0;
                    while (DecodeKeys.index < length) {
                        if (maskBytes[DecodeKeys.index] == 1) {
                            unmasked[DecodeKeys.index] = (char) (((chars[DecodeKeys.index] << 1) + 1) - previous);
                        } else {
                            unmasked[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeKeys.index];
                        DecodeKeys.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    // With length 4 and rotation 1, wxyz becomes xyzw.
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        // Slot i takes index length-1-i, so for length 3, abc becomes cba.
                        reversed[DecodeKeys.index] = chars[(length - DecodeKeys.index) - 1];
                        DecodeKeys.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        chars[DecodeKeys.index] = (char) (chars[DecodeKeys.index] - params[2]);
                        DecodeKeys.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            // Rethrows the caught Throwable as is, checked or not.
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets checked exceptions pass undeclared. The return type exists only so
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Class getSdkClass() {
        int i = counterA + 5;
        counterB = i % 128;
        int parity = i % 2;
        // Class literal for the imported request type, returned unchanged on every path that
        // completes.
        Class<DTBAdRequest> cls = DTBAdRequest.class;
        int i2 = counterB + 63;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return cls;
        }
        int length = ((Object[]) null).length;
        return cls;
    }
}
