/*
 * Builds, once at class load, a fixed, insertion-ordered map from decoded string keys to lists of
 * AdapterInfo checks, then answers three questions from it: which keys exist, whether a key is
 * available, and which of its checks pass. A check passes when its SDK class can be resolved, and
 * any Throwable during that counts as absent. Keys come from two string decoders that read the
 * static key fields, so initKeys must run before the first decode, as the static block does. Each
 * decoder holds its cipher helper's LOCK while it uses that helper's shared static index fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClassChecker {

    /**
     * maskLong, maskInt and maskChar are XORed together into every output char of streamDecode.
     * Because maskLong is a long, the whole XOR is done in long arithmetic and the char cast keeps
     * only its low 16 bits.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * Seed for xorDecode. It also scales the per-position XOR term.
     */
    private static long xorKey;
    /**
     * Published only through Collections.unmodifiableMap, so callers cannot add or remove keys. If
     * two keys decode to equal strings, the later put replaces the earlier list, and the key keeps
     * its first position in iteration order.
     */
    private static final Map<String, List<? extends AdapterInfo>> checkers;

    // Maps each encoded key to the checks that decide whether it is available.
    static {
        initKeys();
        Map<String, List<? extends AdapterInfo>> map = new LinkedHashMap<>();
        map.put(xorDecode("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), listOf(new RootChecker()));
        map.put(streamDecode((android.os.Process.myPid() >> 22) - 1075245474, "", "",
                (char) (26615 - Drawable.resolveOpacity(0, 0)), "").intern(), listOf(new AdMobAdapter()));
        map.put(xorDecode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern(), listOf(new AmazonAdapter()));
        int indexOf = TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(streamDecode(indexOf, "", "",
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern(), listOf(new HookChecker()));
        // A key with several checks counts as available when any one of them passes. It is not
        // required that all of them pass.
        map.put(xorDecode("", TextUtils.indexOf("", "") + 1).intern(), listOf(new SignatureChecker.Primary(), new SignatureChecker.Secondary()));
        map.put(xorDecode("", View.MeasureSpec.getMode(0) + 1).intern(), listOf(new PackageChecker()));
        map.put(streamDecode(KeyEvent.normalizeMetaState(0), "", "",
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), listOf(new ChartboostInfo()));
        int lastIndex = -1 - TextUtils.lastIndexOf("", '0', 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(streamDecode(lastIndex, "", "",
                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), "").intern(), listOf(new AdSettingsInfo()));
        map.put(xorDecode("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), listOf(new ProxyChecker()));
        map.put(streamDecode(AndroidCharacter.getMirror('0') - 48, "", "",
                (char) (Color.argb(0, 0, 0, 0) + 39812), "").intern(), listOf(new VpnChecker()));
        map.put(streamDecode(-737669121 - TextUtils.indexOf("", ""), "", "",
                (char) (View.MeasureSpec.getMode(0) + 64577), "").intern(), listOf(new OfferWallInfo()));
        float complexToFloat1 = TypedValue.complexToFloat(0);
        map.put(streamDecode(complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1, "", "",
                (char) (35727 - (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern(), listOf(new HyprMXAdapter()));
        float complexToFloat2 = TypedValue.complexToFloat(0);
        map.put(streamDecode(complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1, "", "",
                (char) (58941 - MotionEvent.axisFromString("")), "").intern(), listOf(new SettingsChecker()));
        map.put(xorDecode("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), listOf(new LocaleChecker()));
        map.put(streamDecode(View.MeasureSpec.getSize(0), "", "",
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern(), listOf(new ClockChecker()));
        int indexOf1 = TextUtils.indexOf("", "", 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(streamDecode(indexOf1, "", "",
                (char) (15233 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "").intern(), listOf(new NetworkChecker()));
        map.put(xorDecode("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), listOf(new PackageInstallInfo.MIntegralConfig(), new PackageInstallInfo.MBridgeConfig()));
        map.put(streamDecode(KeyEvent.getDeadChar(0, 0), "", "",
                (char) KeyEvent.normalizeMetaState(0), "").intern(), listOf(new MyTargetAdapter()));
        map.put(xorDecode("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), listOf(new ProcessChecker()));
        map.put(streamDecode(-1278420235 - KeyEvent.getDeadChar(0, 0), "", "",
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), listOf(new ThreadChecker()));
        map.put(xorDecode("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern(), listOf(new PowerChecker()));
        map.put(streamDecode(TextUtils.indexOf("", "", 0), "", "",
                (char) (TextUtils.lastIndexOf("", '0', 0) + 41346), "").intern(), listOf(new StorageChecker()));
        map.put(xorDecode("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), listOf(new TouchChecker()));
        map.put(xorDecode("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern(), listOf(new UnityNetworkInfo(), new UnityNetworkInfo.OlderReleaseAdapter()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(streamDecode(-1996453769 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "", "",
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), "").intern(), listOf(new DisplayChecker()));
        map.put(xorDecode("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), listOf(new TimeChecker()));
        map.put(xorDecode("", 1 - TextUtils.indexOf("", "")).intern(), listOf(new YahooAdsAdapter()));
        checkers = Collections.unmodifiableMap(map);
    }

    /**
     * Arrays.asList returns a fixed-size view, so a list cannot grow or shrink after the map is
     * built.
     */
    private static List<? extends AdapterInfo> listOf(final AdapterInfo... objects) {
        return Arrays.asList(objects);
    }

    /**
     * Copies the keys in insertion order, so a caller can change the returned list without
     * affecting the map.
     */
    static List<String> getClassNames() {
        final ArrayList<String> names = new ArrayList<>(checkers.keySet());
        return names;
    }

    /**
     * An unknown key, or an empty check list, yields false.
     */
    static boolean isAvailable(String type) {
        List<? extends AdapterInfo> list = checkers.get(type);

        if (list != null) {
            return anyAvailable(list);
        }

        return false;
    }

    /**
     * className must be a key in the map. Otherwise checkers.get returns null and the loop throws
     * a NullPointerException. Passing checks are kept in list order, and each one is re-resolved
     * on every call because nothing is cached.
     */
    static List<AdapterInfo> getCheckers(final String className) {
        final List<AdapterInfo> result;
        List<? extends AdapterInfo> list = checkers.get(className);
        result = new ArrayList<>();
        for (AdapterInfo adapterInfo : list) {
            if (checkItem(adapterInfo)) {
                result.add(adapterInfo);
            }
        }
        return result;
    }

    static String getKey() {
        return xorDecode("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();
    }

    /**
     * Returns a new instance on each call.
     */
    static AdapterInfo newDefaultCheck() {
        return new DefaultCheck();
    }

    /**
     * Stops at the first passing check, so any checks after it are never resolved.
     */
    private static boolean anyAvailable(List<? extends AdapterInfo> list) {
        boolean found = false;

        for (AdapterInfo next : list) {
            if (checkItem(next)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Resolves the SDK class through the adapter when Prode.isActive() is true, and by name
     * otherwise. Class.forName also initializes the class, so an error from a static initializer
     * lands in the catch block and gives false, just like a missing class.
     */
    public static boolean checkItem(AdapterInfo adapter) {
        boolean value = false;
        try {
            if (Prode.isActive()) {
                adapter.getSdkClass();
            } else {
                Class.forName(adapter.getSdkName());
            }
            value = true;
        } catch (Throwable ignore) {
            // Any failure means the SDK is not available.
        }
        return value;
    }

    /**
     * prepare returns an array whose first four chars act as the key block. From index 4 onward,
     * each char is XORed with key char index % 4 and with (index - 4) * xorKey cut to 16 bits. For
     * example, index 5 uses key char 1 and offset 1. The result is only the chars after the key
     * block.
     */
    private static String xorDecode(String data, int length) {
        char[] chars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (XorCipher.LOCK) {
            char[] decoded = XorCipher.prepare(xorKey, chars, length);
            XorCipher.index = 4;
            while (XorCipher.index < decoded.length) {
                XorCipher.offset = XorCipher.index - 4;
                decoded[XorCipher.index] = (char) (decoded[XorCipher.index] ^ decoded[XorCipher.index % 4] ^ XorCipher.offset * xorKey);
                XorCipher.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * key and seed are cloned, so the caller's strings stay unchanged. Slots 0 to 3 of both are
     * read and written, so each needs at least four chars. The seed slot 2 addition wraps modulo
     * 65536.
     */
    private static String streamDecode(int seedOffset, String data, String key, char keyMask, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (StreamCipher.LOCK) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            seedState[2] += (char) seedOffset;
            int length = dataChars.length;
            char[] output = new char[length];
            StreamCipher.index = 0;
            // Step i reads key slot i % 4 and seed slot (i + 2) % 4, then writes slot (i + 3) % 4.
            // The new value is (key * 32718 + seed) % 65535, and its quotient becomes the next
            // seed. For i = 0, this reads key 0 and seed 2 and writes slot 3.
            while (StreamCipher.index < length) {
                int seedIndex = (StreamCipher.index + 2) % 4;
                int slot = (StreamCipher.index + 3) % 4;
                StreamCipher.value = (char) ((keyState[StreamCipher.index % 4] * 32718 + seedState[seedIndex]) % 65535);
                seedState[slot] = (char) ((keyState[slot] * 32718 + seedState[seedIndex]) / 65535);
                keyState[slot] = StreamCipher.value;
                output[StreamCipher.index] = (char) (keyState[slot] ^ dataChars[StreamCipher.index] ^ maskLong ^ maskInt ^ maskChar);
                StreamCipher.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Calling this again only resets the fields to the same values.
     */
    static void initKeys() {
        xorKey = 4940178026759481989L;
        maskLong = -428971760963335290L;
        maskInt = 0;
        maskChar = '\0';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
