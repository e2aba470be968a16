/*
 * Implements a BridgeBase that never resolves a class, has no handler functions, and reports
 * itself enabled unconditionally. Its only nontrivial work is getSdkVersion, which gets a string
 * from a 64-bit block decoder that uses a 16-round Feistel structure over a round-key table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

/** The always-enabled bridge of the default entry, which stands for no ad SDK. */
public final class DefaultBridge extends BridgeBase {

    /**
     * Cloned on each decode, so the in-place key reversals never change this shared table.
     */
    private static final int[] keyTable = new int[0];

    public DefaultBridge(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        float complexToFloat = TypedValue.complexToFloat(0);
        String name = decode(new int[0], (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7).intern();
        return name;
    }

    @Override
    final Class resolveClass(String key) {
        return null;
    }

    @Override
    final Map<String, BridgeBase.Function> createHandlers() {
        final Map<String, BridgeBase.Function> handlers;
        handlers = new HashMap<>();
        return handlers;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Each pass takes two ints as the left and right 32-bit halves of one block. The input length
     * must be even, because index + 1 is read. The buffer holds two chars per int, so outputSize
     * can be at most input.length * 2. Any chars past outputSize are dropped.
     */
    private static String decode(final int[] input, final int outputSize) {
        String result;
        synchronized (FeistelCipher.LOCK) {
            final char[] word = new char[4];
            final char[] buffer = new char[input.length << 1];
            final int[] roundKeys = keyTable.clone();

            FeistelCipher.index = 0;
            while (FeistelCipher.index < input.length) {

                word[0] = (char) (input[FeistelCipher.index] >> 16);
                word[1] = (char) input[FeistelCipher.index];
                word[2] = (char) (input[FeistelCipher.index + 1] >> 16);
                word[3] = (char) input[FeistelCipher.index + 1];

                FeistelCipher.left = (word[0] << 16) + word[1];
                FeistelCipher.right = (word[2] << 16) + word[3];

                // Reversing the round keys before the block and again after it restores their
                // order, so every block starts from the same key order.
                FeistelCipher.reverseKeys(roundKeys);

                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, mixes the feistel
                    // output into the right half, and then swaps the halves.
                    FeistelCipher.right = FeistelCipher.feistel(FeistelCipher.left ^= roundKeys[round]) ^ FeistelCipher.right;

                    int temp = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = temp;
                }

                // Undoes the last round's swap. Then the old left half is XORed with key 16 and
                // the old right half with key 17.
                int temp = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = temp;

                FeistelCipher.right = temp ^ roundKeys[16];
                FeistelCipher.left ^= roundKeys[17];

                final int resultL = FeistelCipher.left;
                final int resultR = FeistelCipher.right;

                // Splits the two halves back into four 16-bit chars, high half first, for the
                // output buffer.
                word[0] = (char) (FeistelCipher.left >>> 16);
                word[1] = (char) FeistelCipher.left;
                word[2] = (char) (FeistelCipher.right >>> 16);
                word[3] = (char) FeistelCipher.right;

                FeistelCipher.reverseKeys(roundKeys);

                buffer[FeistelCipher.index << 1] = word[0];
                buffer[(FeistelCipher.index << 1) + 1] = word[1];
                buffer[(FeistelCipher.index << 1) + 2] = word[2];
                buffer[(FeistelCipher.index << 1) + 3] = word[3];

                FeistelCipher.index += 2;
            }

            result = new String(buffer, 0, outputSize);
        }
        return result;
    }
}
