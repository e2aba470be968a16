/*
 * Bridges the Fyber SDK into BridgeBase by reporting the SDK's release version string, supplying a
 * handler map, and mapping a few string keys onto the Fyber, OfferWallActivity and Offer classes.
 * resolveClass narrows each key by hashCode, then confirms it with equals against a string built
 * by decrypt, whose length argument is derived from ViewConfiguration values. The two static
 * counters are shared by all instances and stepped in several methods, and their values are read
 * only for parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberAdapter extends BridgeBase {
    public FyberAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // counterB stays in 0..127, so this sum is 65..192, and counterA is replaced by the sum
        // modulo 128 rather than incremented.
        int i = counterB + 65;
        counterA = i % 128;
        boolean isOdd = i % 2 != 0;
        String version = Fyber.RELEASE_VERSION_STRING;
        if (!isOdd) {
            // Deliberately dereferences null on even counter values
            ((FyberAdapter) null).superHashCode();
        }
        int i2 = counterB + 15;
        counterA = i2 % 128;
        return version;
    }

    /**
     * Every write is a nonnegative sum taken modulo 128, so both counters stay within 0..127.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    final Map<String, Function> createHandlers() {
        // No entries are added, so the returned map is always empty.
        Map<String, Function> hashMap = new HashMap();
        int i = counterB + 67;
        counterA = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    final Class resolveClass(String key) {
        int i = counterB + 35;
        counterA = i % 128;
        int index = -1;
        int hashCode = key.hashCode();
        // The hash only narrows the key to one candidate; the equals check inside each case
        // rejects a different key with the same hash, which leaves index at -1 and returns null.
        switch (hashCode) {
            case -2030618966:
                // The length is 35 whenever the edge slop is below 65536, because the shift then
                // yields 0.
                if (key.equals(decrypt("", 35 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 2;
                }
                break;
            case 68348604:
                if (key.equals(decrypt("", 5 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    int i2 = counterA + 29;
                    counterB = i2 % 128;
                    index = 0;
                }
                break;
            case 76098108: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The sign of the scroll friction is added to 4, so a positive friction gives a
                // length of 5 and zero gives 4.
                if (key.equals(decrypt("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 4).intern())) {
                    index = 3;
                }
                break;
            }
            case 701989717:
                // The length is 17 while the fade duration is below 65536.
                if (key.equals(decrypt("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17).intern())) {
                    int i2 = counterB + 87;
                    counterA = i2 % 128;
                    index = 1;
                }
                break;
            default:
                break;
        }
        if (index == 0) {
            return Fyber.class;
        }
        // Indexes 1 and 2 share a class, so two different keys resolve to OfferWallActivity.
        if (index == 1 || index == 2) {
            Class cls = OfferWallActivity.class;
            int i3 = counterA + 121;
            counterB = i3 % 128;
            return cls;
        } else if (index == 3) {
            return Offer.class;
        } else {
            return null;
        }
    }

    /**
     * These four 16-bit words are mixed into every decrypt round; MaioAdapter keeps its own set
     * and applies it in a different order.
     */
    private static char keyA = '\u7f2e';
    private static char keyB = '\ueb2f';
    private static char keyC = '\ucc57';
    private static char keyD = '\u7e07';

    private int superHashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated literal with a 16-bit TEA variant and cuts it to the given length
    private static String decrypt(String str, int length) {
        char[] charArray = str.toCharArray();
        // The lock is needed because TeaPairState.position is a shared static cursor, also used
        // under the same lock by MaioAdapter; without it, concurrent calls would move each other's
        // cursor.
        synchronized (TeaPairState.lock) {
            char[] output = new char[charArray.length];
            TeaPairState.position = 0;
            char[] block = new char[2];
            // Two chars are read per step, so the input length must be even, or the position + 1
            // read goes out of bounds.
            while (TeaPairState.position < charArray.length) {
                block[0] = charArray[TeaPairState.position];
                block[1] = charArray[TeaPairState.position + 1];
                // sum starts at 58224 and drops by 40503 each round; each result is cast to char,
                // so only the low 16 bits of these int sums matter.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char[] current = block;
                    // The second word is updated first, because the step on the first word reads
                    // the new second word.
                    current[1] = (char) (current[1] - ((current[0] + sum) ^ ((current[0] << 4) + keyD) ^ ((current[0] >>> 5) + keyA)));
                    current = block;
                    current[0] = (char) (current[0] - ((current[1] + sum) ^ ((current[1] << 4) + keyB) ^ ((current[1] >>> 5) + keyC)));
                    round++;
                    sum -= 40503;
                }
                output[TeaPairState.position] = (char) block[0];
                output[TeaPairState.position + 1] = (char) block[1];
                TeaPairState.position += 2;
            }
            // Only the first length chars are kept, so length must not exceed the decoded array
            // size or the String constructor throws.
            return new String((char[]) output, 0, length);
        }
    }
}
