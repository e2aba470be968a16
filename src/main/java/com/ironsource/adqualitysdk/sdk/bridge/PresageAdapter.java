/*
 * Connects classes of the Presage and Ogury ad libraries to the bridge base. resolveClass maps a
 * key string to one of those classes. createHandlers builds a name-to-Function table whose
 * handlers return the Presage instance or attach interstitial and opt-in video callbacks.
 * getSdkVersion reports the library version. The strings used for comparison and as map keys are
 * built at run time by decodeString or decipher, each of which holds a shared lock because its
 * loop indexes live in static fields. Most methods rewrite the static counters flowState and
 * flowCounter, and the parity of those counters chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge to the Presage / Ogury SDK classes.
 */
public final class PresageAdapter extends BridgeBase {
    /**
     * These flags pick the input that decodeString reads; useByteInput is checked first, so while
     * it is true the bytes argument is used and this flag is never consulted.
     */
    private static boolean useCharInput = true;
    // Control-flow counters updated throughout the class.
    private static int flowState = 1;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every lookupTable entry that decodeString reads.
     */
    private static int charOffset = 282;
    private static int flowCounter = 0;
    /**
     * The four 16-bit keys mixed into each decipher round: key0 and key1 adjust the second char of
     * a pair, and key2 and key3 adjust the first.
     */
    private static char key0 = '\u8c51';
    private static char key2 = '\u19cb';
    private static char key1 = '\ucbc9';
    private static char key3 = '\u7d7c';
    /**
     * Indexed by decodeString with each input code shifted by its offset argument.
     */
    private static char[] lookupTable = {};

    public PresageAdapter(String name) {
        super(name);
    }

    /**
     * Maps a key to a library class in two stages: the hash code narrows the key to one candidate,
     * equals against a decoded string confirms it, and a second switch turns the chosen index into
     * a class; a key that matches nothing leaves i at -1 and returns null.
     */
    @Override
    final Class resolveClass(String key) {
        int i = -1;
        flowState = (flowCounter + 101) % 128;

        switch (key.hashCode()) {
            case -2101347995:
                if (key.equals(decipher("", 8 - Color.red(0)).intern())) {
                    i = 12;
                }
                break;
            case -1907784110:
                if (key.equals(decodeString(null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, "").intern())) {
                    i = 9;
                }
                break;
            case -1704786309:
                if (key.equals(decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern())) {
                    i = 1;
                }
                break;
            case -938422005:
                if (key.equals(decodeString(null, 127 - TextUtils.getOffsetBefore("", 0), null, "").intern())) {
                    i = 6;
                }
                break;
            case -610604286:
                if (key.equals(decipher("", android.os.Process.getGidForName("") + 11).intern())) {
                    i = 11;
                }
                break;
            case -126768170:
                if (key.equals(decipher("", 44 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    // Whichever parity comes out, i is 0 or 1, and both map to the same
                    // InterstitialActivity class.
                    flowCounter = (flowState + 75) % 128;

                    if ((flowCounter % 2 != 0)) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                }
                break;
            case 76142724:
                if (key.equals(decipher("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5).intern())) {
                    i = 4;
                }
                break;
            case 698887547:
                if (key.equals(decodeString(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, "").intern())) {
                    i = 7;
                }
                break;
            case 1067648736:
                if (key.equals(decodeString(null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, "").intern())) {
                    i = 8;
                }
                break;
            case 1346371759: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The three-way sign of packedPosition is -1, 0 or 1, so the offset given to
                // decodeString is 127, 126 or 125.
                if (key.equals(decodeString(null, 126 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), null, "").intern())) {
                    i = 5;
                }
                break;
            }
            case 1871097647:
                if (key.equals(decipher("", 21 - TextUtils.indexOf("", '0', 0)).intern())) {
                    i = 3;
                }
                break;
            case 2109755994: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (key.equals(decodeString(null, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 126, null, "").intern())) {
                    flowCounter = (flowState + 115) % 128;
                    i = 2;
                }
                break;
            }
            case 2128976055: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (key.equals(decipher("", 26 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                    // The parity decides the outcome: if flowCounter is 0, flowState becomes 13,
                    // which is odd, so i is 10 and the opt-in video callback class is returned; if
                    // flowCounter is 1, flowState is 14, i is 95, and the default case returns
                    // null.
                    flowState = (flowCounter + 13) % 128;
                    i = flowState % 2 == 0 ? 95 : 10;
                }
                break;
            }
            default:
                break;
        }

        switch (i) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                flowState = (flowCounter + 115) % 128;
                if (flowState % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                flowState = (flowCounter + 67) % 128;
                if (flowState % 2 == 0) {
                    ((PresageAdapter) null).superHashCode();
                }
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                flowCounter = (flowState + 73) % 128;
                if (flowCounter % 2 != 0) {
                    ((PresageAdapter) null).superHashCode();
                }
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    // Decodes a string by reading characters from the lookup table in reverse order.
    private static String decodeString(String chars, int offset, int[] codes, String bytesText) {
        try {
            byte[] bytes = bytesText != null ? bytesText.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String result;
            // The lock serializes callers because LookupDecodeState.position and length are shared
            // static fields that each loop rewrites.
            synchronized (LookupDecodeState.lock) {
                char[] table = lookupTable;
                int shift = charOffset;
                if (useByteInput) {
                    char[] decoded = new char[LookupDecodeState.length = bytes.length];
                    LookupDecodeState.position = 0;
                    while (LookupDecodeState.position < LookupDecodeState.length) {
                        // Output is built back to front: output position p takes input element
                        // length-1-p, adds offset to form a table index, and subtracts charOffset
                        // from the entry found there.
                        decoded[LookupDecodeState.position] = (char) (table[bytes[LookupDecodeState.length - 1 - LookupDecodeState.position] + offset] - shift);
                        LookupDecodeState.position++;
                    }
                    return new String(decoded);
                }
                // Char input and int-code input subtract the offset from each code instead of
                // adding it.
                if (useCharInput) {
                    char[] decoded = new char[LookupDecodeState.length = charArray.length];
                    LookupDecodeState.position = 0;
                    while (LookupDecodeState.position < LookupDecodeState.length) {
                        decoded[LookupDecodeState.position] = (char) (table[charArray[LookupDecodeState.length - 1 - LookupDecodeState.position] - offset] - shift);
                        LookupDecodeState.position++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[LookupDecodeState.length = codes.length];
                LookupDecodeState.position = 0;
                while (LookupDecodeState.position < LookupDecodeState.length) {
                    decoded[LookupDecodeState.position] = (char) (table[codes[LookupDecodeState.length - 1 - LookupDecodeState.position] - offset] - shift);
                    LookupDecodeState.position++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including a checked encoding exception, goes through rethrow, which
            // throws the original Throwable unchanged even though this method declares no checked
            // exceptions.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being wrapped; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds three handlers under decoded names: one returns the Presage singleton, and the other
     * two cast list elements 0 and 1 to a publisher and its callback type, so a wrong element type
     * fails with ClassCastException.
     */
    @Override
    final Map<String, Function> createHandlers() {
        Map<String, Function> hashMap = new HashMap<>();

        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0,0) is 0, so the comparison gives 0 and the offset is 127.
        hashMap.put(decodeString(null, (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return PresageAdapter.getPresage();
            }
        });

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString(null, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 126, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                PresageAdapter.setInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });

        hashMap.put(decipher("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern(), new Function() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                PresageAdapter.setOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });

        flowState = (flowCounter + 87) % 128;
        if (!(flowState % 2 == 0)) {
            return hashMap;
        } else {
            int i = 61 / 0;
            return hashMap;
        }
    }

    /**
     * Returns null when no version can be read; otherwise it keeps the text before the first match
     * of a decoded separator. String.split treats that separator as a regular expression and
     * returns the whole string when there is no match.
     */
    @Override
    public final String getSdkVersion() {
        String adsSdkVersion;
        flowState = (flowCounter + 79) % 128;

        adsSdkVersion = readSdkVersion();
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        if (adsSdkVersion == null) {
            flowState = (flowCounter + 13) % 128;
            return null;
        }

        return adsSdkVersion.split(decodeString(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, "").intern())[0];
    }

    /**
     * Tries a static no-argument method on a class located by a decoded name and called through
     * reflection, then falls back to PresageSdk.getAdsSdkVersion.
     */
    public final String readSdkVersion() {
        String version;
        flowCounter = (flowState + 57) % 128;

        try {
            // Class.forName, getMethod, invoke(null) for a static method, and the String cast each
            // throw an Exception subtype on failure, and every one of these leads to the fallback.
            version = (String) Class.forName(decodeString(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, "").intern()).getMethod(decipher("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()).invoke(null);
            flowCounter = (flowState + 33) % 128;
        } catch (Exception e) {
            // The inner catch takes any Throwable, so even a linkage error from a PresageSdk class
            // that is absent at run time ends in null.
            try {
                version = PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                version = null;
            }
        }
        return version;
    }

    /**
     * Returns the library's Presage singleton and advances both counters.
     */
    private static Presage getPresage() {
        flowCounter = (flowState + 11) % 128;
        Presage presage = Presage.getInstance();
        flowState = (flowCounter + 35) % 128;
        if (flowState % 2 == 0) {
            ((PresageAdapter) null).superHashCode();
        }
        return presage;
    }

    /**
     * Attaches the callback to the interstitial object; the counter updates around the call do not
     * change what is attached.
     */
    private static void setInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        flowState = (flowCounter + 97) % 128;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (flowState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        flowState = (flowCounter + 49) % 128;
    }

    /**
     * Attaches the opt-in video callback and advances flowState twice; the second value's parity
     * decides whether the method returns early.
     */
    private static void setOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        flowState = (flowCounter + 83) % 128;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        if (flowState % 2 == 0) {
            int quotient = 47 / 0;
        }
        flowState = (flowCounter + 119) % 128;
        if (flowState % 2 != 0) {
            return;
        }
        ((PresageAdapter) null).superHashCode();
    }

    // Decodes character pairs with a 16-round block cipher and keeps the first `length` characters.
    private static String decipher(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;

        char[] chars;
        // Holds XorDecryptState.lock because indexQ is a shared static loop index.
        synchronized (XorDecryptState.lock) {
            chars = new char[charArray.length];
            XorDecryptState.indexQ = 0;
            char[] pair = new char[2];
            // Each step reads chars at indexQ and indexQ+1, so the input length must be even.
            while (XorDecryptState.indexQ < charArray.length) {
                pair[0] = charArray[XorDecryptState.indexQ];
                pair[1] = charArray[XorDecryptState.indexQ + 1];
                // The sum starts at 58224 and falls by 40503 after each of the 16 rounds, which
                // undoes a matching sequence of additions. The compound -= on a char narrows the
                // result, so the pair arithmetic wraps modulo 65536, while sum itself stays an
                // int.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + key0) ^ ((pair[0] >>> 5) + key1);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + key2) ^ ((pair[1] >>> 5) + key3);
                    sum -= 40503;
                }
                chars[XorDecryptState.indexQ] = pair[0];
                chars[XorDecryptState.indexQ + 1] = pair[1];
                XorDecryptState.indexQ += 2;
            }

            // length must not exceed the input length, because new String(chars, 0, length) reads
            // only from this array.
            return new String(chars, 0, length);
        }
    }

    /**
     * Calls the hashCode inherited from BridgeBase, because this class declares no override of its
     * own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
