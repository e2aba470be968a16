/*
 * Describes one ad SDK integration through the AdapterInfo methods: a name, a version, a
 * credential name/value pair and the SDK's entry class, with all values except the class produced
 * by decode. getAdapter picks a bridge implementation and uses isClassAvailable to choose the
 * newer one. Each public method also advances the static counters stateIndex and stateCount, which
 * are shared across calls and threads without locking and are kept in 0 to 127 by the modulo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.MobileAds;

public final class AdMobAdapter implements AdapterInfo {
    // Counters driving the opaque branch conditions below.
    private static int stateIndex = 1;
    private static int stateCount;
    /**
     * Source characters for decode. The start and length taken from the params array must stay
     * inside it, or System.arraycopy throws.
     */
    private static char[] decodeTable = {};

    @Override
    public final String getSdkName() {
        // Adds a constant to stateCount and stores the sum mod 128 in stateIndex. The parity picks
        // a branch, but both branches call decode with the same arguments, so the name is the same
        // either way.
        int i = stateCount + 113;
        stateIndex = i % 128;
        String name = (i % 2 == 0
                ? decode(new int[]{}, true, "")
                : decode(new int[]{}, true, ""))
                .intern();
        int i2 = stateCount + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return name;
        }
        int length = ((Object[]) null).length;
        return name;
    }

    /**
     * Returns true when Prode.isActive() reports true, or otherwise when the class named by a
     * decoded string can be loaded. Any Throwable from either check, such as
     * ClassNotFoundException, yields false.
     */
    private static boolean isClassAvailable() {
        int i = stateCount + 119;
        stateIndex = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        try {
            if (parity != 0) {
                if (Prode.isActive()) {
                    return true;
                }
            } else {
                boolean active = Prode.isActive();
                int length = ((Object[]) null).length;
                if (active) {
                    return true;
                }
            }
            // Loading the class is only a probe. Its result is discarded, and succeeding is what
            // lets control reach the return of true.
            Class.forName(decode(new int[]{}, false, "").intern());
        } catch (Throwable e) {
            return false;
        }
        int i2 = stateIndex + 3;
        stateCount = i2 % 128;
        if (i2 % 2 == 0) {
            return true;
        }
        int zero = 79 / 0;
        return true;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        // Builds the credential from a decoded name and a decoded value. Only the second call
        // reverses its characters.
        Pairs.NameValuePair nameValuePair = new Pairs.NameValuePair(decode(new int[]{}, false, "").intern(), decode(new int[]{}, true, "").intern());
        int i = stateIndex + 65;
        stateCount = i % 128;
        if (i % 2 == 0) {
            return nameValuePair;
        }
        ((AdMobAdapter) null).superHashCode();
        return nameValuePair;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateCount + 13;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int zero = 64 / 0;
        }
        int i2 = stateCount + 73;
        stateIndex = i2 % 128;
        int parity = i2 % 2;
        // The class literal is returned on every path that completes, and the counter work above
        // does not change it.
        return MobileAds.class;
    }

    @Override
    public final String getVersion() {
        int i = stateIndex + 125;
        stateCount = i % 128;
        return (i % 2 == 0 ? decode(new int[]{}, true, "")
                : decode(new int[]{}, false, "")).intern();
    }

    @Override
    public final BridgeBase getAdapter() {
        int i = stateCount + 21;
        stateIndex = i % 128;
        int parity = i % 2;
        // Builds the newer bridge only when isClassAvailable succeeds, and otherwise builds
        // GoogleAdsBridge. Both get a string from identical decode arguments.
        if (isClassAvailable()) {
            GoogleAdsBridge.NewerReleaseBridge bridge = new GoogleAdsBridge.NewerReleaseBridge(decode(new int[]{}, true, "").intern());
            int i2 = stateIndex + 117;
            stateCount = i2 % 128;
            int parity2 = i2 % 2;
            return bridge;
        }
        return new GoogleAdsBridge(decode(new int[]{}, true, "").intern());
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] params, boolean reverse, String mask) {
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            // The lock guards DecodeKeys.index, a static loop counter also used by other decoders.
            // Without it, two threads would advance the same index.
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
                            // Each output is twice the input plus the mask bit, minus the previous
                            // output. For example, inputs 3 and 5 with mask bits 1 and 0 give 7,
                            // then 10 minus 7, which is 3. The mask must be at least length bytes
                            // long.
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
                    // Left rotation: with length 5 and rotation 2, abcde becomes cdeab. The
                    // rotation must not exceed length.
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        reversed[DecodeKeys.index] = chars[(length - DecodeKeys.index) - 1];
                        DecodeKeys.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        // Reads params[2] again rather than shift; both hold the same value.
                        chars[DecodeKeys.index] = (char) (chars[DecodeKeys.index] - params[2]);
                        DecodeKeys.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            // Passes the original Throwable on unchanged, checked exceptions included.
            throw rethrow(th);
        }
    }

    /**
     * Throws its argument through an unchecked generic cast, so checked exceptions escape without
     * a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code, since this class defines no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
