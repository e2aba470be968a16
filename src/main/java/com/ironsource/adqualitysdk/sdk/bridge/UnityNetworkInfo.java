/*
 * Describes one ad SDK integration through AdapterInfo: a name, a class, a credentials name/value
 * pair, a bridge adapter and a version string. The outer class reports the UnityServices class and
 * builds a UnityAdsBridge. The nested OlderReleaseAdapter reports AdUnitActivity and builds an
 * OlderReleaseBridge; its name and class are returned only when ClassChecker.checkItem rejects a
 * fresh outer instance, and are null otherwise. All text values come from the two private decode
 * methods, each of which runs under its own shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityNetworkInfo implements AdapterInfo {
    /**
     * Static bookkeeping counters that the accessors update on each call; the returned values do
     * not read them except for the parity checks.
     */
    private static int scratch = 0;
    private static int counter = 1;
    private static char[] table = {};

    // Decodes an obfuscated string taken from the character table.
    private static String decode(int[] offsets, boolean reverse, String body) {
        // The four offsets are start in table, length, amount subtracted from each char, and left
        // rotation, applied after the optional bit unfolding and before reversal and subtraction.
        // CipherState is shared with other classes, so the lock serialises every decode that uses
        // its index.
        try {
            byte[] bodyBytes = body != null ? body.getBytes("") : null;
            String decoded;
            synchronized (CipherState.lock) {
                int indexA = offsets[0];
                int indexB = offsets[1];
                int indexC = offsets[2];
                int indexD = offsets[3];
                char[] result = new char[indexB];
                System.arraycopy(table, indexA, result, 0, indexB);
                if (bodyBytes != null) {
                    char[] newResult = new char[indexB];
                    CipherState.index = 0;
                    char previous = '\0';
                    // Each char becomes twice the table char, plus 1 where the byte is 1, minus
                    // the previous result: {3, 5} with bytes {1, 0} gives 7, then 3.
                    while (CipherState.index < indexB) {
                        if (bodyBytes[CipherState.index] == 1) {
                            newResult[CipherState.index] = (char) ((result[CipherState.index] << 1) + 1 - previous);
                        } else {
                            newResult[CipherState.index] = (char) ((result[CipherState.index] << 1) - previous);
                        }
                        previous = newResult[CipherState.index];
                        CipherState.index++;
                    }
                    result = newResult;
                }
                // Rotates left by indexD: length 5, indexD 2 turns abcde into cdeab.
                if (indexD > 0) {
                    char[] newResult = new char[indexB];
                    System.arraycopy(result, 0, newResult, 0, indexB);
                    System.arraycopy(newResult, 0, result, indexB - indexD, indexD);
                    System.arraycopy(newResult, indexD, result, 0, indexB - indexD);
                }
                if (reverse) {
                    char[] newResult = new char[indexB];
                    CipherState.index = 0;
                    while (CipherState.index < indexB) {
                        newResult[CipherState.index] = result[(indexB - CipherState.index) - 1];
                        CipherState.index++;
                    }
                    result = newResult;
                }
                // Lowers every char by the same amount: 107 with indexC 3 becomes 104.
                if (indexC > 0) {
                    CipherState.index = 0;
                    while (CipherState.index < indexB) {
                        result[CipherState.index] = (char) (result[CipherState.index] - offsets[2]);
                        CipherState.index++;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Failures, including checked ones from getBytes, leave unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final String getSdkName() {
        scratch = (counter + 93) % 128;
        Object decode = decode(new int[]{}, false, "");
        // intern returns the canonical String, so repeated calls hand back the same instance.
        return ((String) decode).intern();
    }

    @Override
    public final Class getSdkClass() {
        scratch = (counter + 17) % 128;
        Class<UnityServices> sdkClass = UnityServices.class;
        scratch = (counter + 23) % 128;
        if ((counter + 23) % 2 != 0) {
            throw null;
        }
        return sdkClass;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        // Both name and value are decoded with reverse set, so each is reversed before the final
        // subtraction.
        Pairs.NameValuePair nameValuePair = new Pairs.NameValuePair(decode(new int[]{}, true, "").intern(), decode(new int[]{}, true, "").intern());
        counter = (scratch + 79) % 128;
        return nameValuePair;
    }

    @Override
    public final BridgeBase getAdapter() {
        UnityAdsBridge bridge = new UnityAdsBridge(decode(new int[]{}, false, "").intern());
        scratch = (counter + 39) % 128;
        if ((counter + 39) % 2 != 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        scratch = (counter + 51) % 128;
        Object decode = decode(new int[]{}, false, "");
        return ((String) decode).intern();
    }

    /**
     * Fallback description with the same AdapterInfo contract, tied to AdUnitActivity and an
     * OlderReleaseBridge rather than UnityServices.
     */
    public static final class OlderReleaseAdapter implements AdapterInfo {
        private static int scratch = 0;
        private static int counter = 1;
        private static int[] table = {};

        // Decodes an obfuscated string with a 16-round Feistel cipher keyed by the table.
        private static String decode(int[] offsets, int resourceID) {
            String decoded;
            synchronized (IntTransform.lock) {
                char[] buffer2 = new char[4];
                char[] arrayBuffer = new char[offsets.length << 1];
                // A clone, so reverseArray never changes the static table; the two reversals per
                // block leave subkeys in their original order for the next block.
                int[] subkeys = (int[]) UnityNetworkInfo.OlderReleaseAdapter.table.clone();
                IntTransform.indexC = 0;
                while (IntTransform.indexC < offsets.length) {
                    buffer2[0] = (char) (offsets[IntTransform.indexC] >> 16);
                    buffer2[1] = (char) offsets[IntTransform.indexC];
                    buffer2[2] = (char) (offsets[IntTransform.indexC + 1] >> 16);
                    buffer2[3] = (char) offsets[IntTransform.indexC + 1];
                    // Rebuilds each 32-bit half from its high and low 16-bit chars: high 1, low 2
                    // gives 65538.
                    IntTransform.indexB = (buffer2[0] << 16) + buffer2[1];
                    IntTransform.indexA = (buffer2[2] << 16) + buffer2[3];
                    IntTransform.reverseArray(subkeys);
                    for (int r = 0; r < 16; r++) {
                        IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB ^= subkeys[r]) ^ IntTransform.indexA;
                        int temp = IntTransform.indexB;
                        IntTransform.indexB = IntTransform.indexA;
                        IntTransform.indexA = temp;
                    }
                    int temp = IntTransform.indexB;
                    IntTransform.indexB = IntTransform.indexA;
                    IntTransform.indexA = temp;
                    // The last round's swap is undone, then subkeys 16 and 17 are mixed into the
                    // halves, so the table must hold at least 18 entries.
                    IntTransform.indexA = temp ^ subkeys[16];
                    IntTransform.indexB ^= subkeys[17];
                    buffer2[0] = (char) (IntTransform.indexB >>> 16);
                    buffer2[1] = (char) IntTransform.indexB;
                    buffer2[2] = (char) (IntTransform.indexA >>> 16);
                    buffer2[3] = (char) IntTransform.indexA;
                    IntTransform.reverseArray(subkeys);
                    arrayBuffer[IntTransform.indexC << 1] = buffer2[0];
                    arrayBuffer[(IntTransform.indexC << 1) + 1] = buffer2[1];
                    arrayBuffer[(IntTransform.indexC << 1) + 2] = buffer2[2];
                    arrayBuffer[(IntTransform.indexC << 1) + 3] = buffer2[3];
                    IntTransform.indexC += 2;
                }
                // Keeps resourceID of the 2 * offsets.length chars produced: three pairs give 12
                // chars, and resourceID 10 keeps the first 10. resourceID larger than the buffer
                // throws.
                decoded = new String(arrayBuffer, 0, resourceID);
            }
            return decoded;
        }

        @Override
        public final String getSdkName() {
            counter = (scratch + 69) % 128;
            if (!isAvailable()) {
                // View.resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec, so 46 chars
                // are kept.
                String name = decode(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 46).intern();
                int i = counter + 123;
                scratch = i % 128;
                if (i % 2 != 0) {
                    int zero = 57 / 0;
                }
                return name;
            }
            // When the check passes, null is returned, so a caller gets a name from only one of
            // the two descriptions.
            return null;
        }

        @Override
        public final Class getSdkClass() {
            counter = (scratch + 105) % 128;
            if (!isAvailable()) {
                int i = counter + 101;
                scratch = i % 128;
                Class<AdUnitActivity> activityClass = AdUnitActivity.class;
                if (i % 2 == 0) {
                    return activityClass;
                }
                throw null;
            }
            // As with the name, the class is given only when the check fails.
            return null;
        }

        @Override
        public final Pairs.NameValuePair getCredentials() {
            // KeyEvent.normalizeMetaState(0) is 0, so the name keeps 19 chars.
            Pairs.NameValuePair nameValuePair = new Pairs.NameValuePair(decode(new int[]{}, KeyEvent.normalizeMetaState(0) + 19).intern(),
                    decode(new int[]{}, 2 - TextUtils.indexOf("", '0')).intern());
            int i = scratch + 13;
            counter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return nameValuePair;
        }

        @Override
        public final BridgeBase getAdapter() {
            UnityAdsBridge.OlderReleaseBridge bridge = new UnityAdsBridge.OlderReleaseBridge(decode(new int[]{},
                    8 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            int i = scratch + 5;
            counter = i % 128;
            if (i % 2 == 0) {
                int zero = 25 / 0;
            }
            return bridge;
        }

        @Override
        public final String getVersion() {
            counter = (scratch + 101) % 128;
            String decodeVersion = decode(new int[]{},
                    8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
            int i = counter + 63;
            scratch = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return decodeVersion;
        }

        /**
         * Passes a new outer UnityNetworkInfo to ClassChecker.checkItem and returns its answer;
         * getSdkName and getSdkClass return their values only when this is false.
         */
        private static boolean isAvailable() {
            boolean checkItem = ClassChecker.checkItem(new UnityNetworkInfo());
            counter = (scratch + 13) % 128;
            return checkItem;
        }
    }
}
