/*
 * Runs a Blowfish-style Feistel pass over a two-word block with a subkey array and four 256-entry
 * S-boxes, writing the swapped, whitened halves into dst.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishCipher {

    public static void decryptBlock(int data0, int data1, boolean decrypt, int ROUNDS, int[] k, int[][] s, int[] dst) {
        // When decrypt is false, the subkeys are applied in reverse order: the array is reversed
        // in place here and restored before returning, so the caller's array ends unchanged.
        if (!decrypt) {
            reverseArray(k);
        }

        for (int i = 0; i < ROUNDS; ++i) {
            final int val1 = data0 ^ k[i];
            // The high and second bytes of the mixed word pick entries from the first two S-boxes;
            // the shifts and masks keep every index within 0..255.
            final int sVal1 = s[0][val1 >>> 24] + s[1][val1 >>> 16 & 0xff];
            final int val2 = data1 ^ (s[2][val1 >>> 8 & 0xff] ^ sVal1) + s[3][val1 & 0xff];
            data1 = val1;
            data0 = val2;
        }

        // The last two subkeys whiten the halves after the rounds, so k needs ROUNDS entries plus
        // two.
        final int x1 = data0 ^ k[k.length - 2];
        final int x0 = data1 ^ k[k.length - 1];

        if (!decrypt) {
            reverseArray(k);
        }

        dst[0] = x0;
        dst[1] = x1;
    }

    private static void reverseArray(int[] key) {
        for (int i = 0; i < key.length / 2; i++) {
            final int t = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = t;
        }
    }
}
