/*
 * Supplies one ad SDK's AdapterInfo details: the PlacementType class, plus a name, credentials
 * pair, resolver and version. Every string is rebuilt by decode, which slices charPool and then
 * optionally unmasks, rotates, reverses and shifts the slice, in that order. Each getter except
 * getSdkClass rewrites one of the two static counters from the other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMXAdapter implements AdapterInfo {

    // Counters that only drive the opaque branches below.
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Source chars for decode, which copies params[1] chars starting at params[0], so every slice
     * must lie inside this pool.
     */
    private static char[] charPool = {};

    @Override
    public final String getSdkName() {
        int i = flowState + 101;
        flowStep = i % 128;
        int parity = i % 2;
        String name = decode(new int[]{}, true,
                "")
                .intern();
        int next = flowStep + 65;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((HyprMXAdapter) null).superHashCode();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = flowState + 103;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 27 : 98) == 27) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return PlacementType.class;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        Pairs.NameValuePair credentials = new Pairs.NameValuePair(decode(new int[]{}, false,
                "").intern(),
                decode(new int[]{}, true, "").intern());
        int i = flowStep + 21;
        flowState = i % 128;
        int parity = i % 2;
        return credentials;
    }

    @Override
    public final BridgeBase getAdapter() {
        HyprMXClassResolver resolver = new HyprMXClassResolver(decode(new int[]{}, false, "").intern());
        int i = flowState + 3;
        flowStep = i % 128;
        int parity = i % 2;
        return resolver;
    }

    @Override
    public final String getVersion() {
        int i = flowStep + 11;
        flowState = i % 128;
        return ((i % 2 == 0 ? 1 : 0) != 0 ? decode(new int[]{}, false, "")
                : decode(new int[]{}, false, "")).intern();
    }

    // Copies a slice of the char pool, then optionally unmasks, rotates, reverses and shifts it.
    private static String decode(int[] params, boolean reverse, String mask) {
        try {
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            // CharShuffleState keeps its loop index statically, so each decode runs under its
            // lock.
            synchronized (CharShuffleState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] pool = charPool;
                char[] chars = new char[length];
                System.arraycopy(pool, start, chars, 0, length);
                // When a mask is present, it must hold at least length bytes, one per char.
                if (bits != null) {
                    char[] unmasked = new char[length];
                    CharShuffleState.index = 0;
                    char previous = '\0';
                    while (CharShuffleState.index < length) {
                        if (bits[CharShuffleState.index] == 1) {
                            // Each char is doubled, plus 1 when its mask byte is 1, less the
                            // previous output char. For example, 0x30 with mask 1 after 0x20 gives
                            // 0x60 + 1 - 0x20 = 0x41.
                            unmasked[CharShuffleState.index] = (char) ((chars[CharShuffleState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[CharShuffleState.index] = (char) ((chars[CharShuffleState.index] << 1) - previous);
                        }
                        previous = unmasked[CharShuffleState.index];
                        CharShuffleState.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation places. For example, ABCDE with rotation 2
                    // copies AB to positions 3 and 4 and CDE to positions 0 to 2, giving CDEAB.
                    // rotation must not exceed length.
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // The reversal runs after rotation, so swapping these steps would yield a
                // different string.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShuffleState.index = 0;
                    while (CharShuffleState.index < length) {
                        reversed[CharShuffleState.index] = chars[length - CharShuffleState.index - 1];
                        CharShuffleState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CharShuffleState.index = 0;
                    while (CharShuffleState.index < length) {
                        // params[2] is subtracted from each char. A shift of 0 or less skips this
                        // step entirely.
                        chars[CharShuffleState.index] = (char) (chars[CharShuffleState.index] - params[2]);
                        CharShuffleState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            // rethrow always throws, so this throw only satisfies the compiler. The original
            // throwable leaves unwrapped.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions pass without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // HyprMXAdapter does not override hashCode, so this calls Object's identity hash.
        return super.hashCode();
    }

}
