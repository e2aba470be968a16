/*
 * Builds one configuration section from a JSON object: a decoded title, an enabled flag, a list of
 * decoded strings, a list of AdEntry objects, and two keyed maps of ToggleConfig and ActionHandler
 * objects. Each JSON key is produced at run time by decodeChars from the static keyChars table
 * under KeyState.sectionLock. Arrays and nested objects go through JsonMapper with small anonymous
 * mappers, and all four resulting collections pass through nonNullList or nonNullMap, so their
 * getters return an empty collection rather than null. Getters return stored values and step the
 * static counters keyCursor and keyIndex modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSection {

    private static int keyCursor = 1;
    private static int keyIndex;
    /**
     * Char table read by decodeChars; each call reads count entries beginning at start.
     */
    private static char[] keyChars = new char[]{'s', '\u30D7', '\u6134', '\u9183', '\uC2FA', 'a', '\u30C0', '\u6137', '\u9192', '\uC2FA', '\uF34B', '\u23AF', '\u541A', '\u9DA0', '\uAD0A', '\uFCE4', '\u0C49', '\u5F20', '\u6E95', '\uBE72', 's', '\u30C7', '\u6130', '\u9193', '\uC2F8', '\u5033', '\u6082', '\u3177', '\uC1DE', '\u92AA', '\uA30F', 'm', '\u30C7', '\u6130', '\u918E', '\uC2E7', '\uF34E', '\u23BF'};
    /**
     * Multiplied by the position in decodeChars; only the low 16 bits of each XOR result survive
     * the char cast.
     */
    private static long xorKeySeed = -5050765204928057182L;
    private List<AdEntry> adEntries;
    private String description;
    private String title;
    /**
     * False when the key is missing or cannot be converted, since optBoolean defaults to false.
     */
    private boolean enabled;
    /**
     * Keyed by each name in the nested JSON object; every handler also receives the section's
     * configKey.
     */
    private Map<String, ActionHandler> handlers;
    private List<String> tags;
    /**
     * Map from JSON key to ToggleConfig, returned by getCode.
     */
    private Map<String, ToggleConfig> code;

    /**
     * configKey is not stored; it is only handed to every ActionHandler created below.
     */
    public ConfigSection(String configKey, String configName, JSONObject json) {
        super();
        // The description comes from the caller's name rather than from the JSON.
        this.description = ExprTextUtil.decode(configName);
        long uptimeMillis = SystemClock.uptimeMillis();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // decodeChars takes start, count and mask; with positive clock and timeout readings the
        // first two arguments come to 0 and 5.
        this.title = ExprTextUtil.decode(json.optString(decodeChars((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) (android.os.Process.myTid() >> 22)).intern()));
        this.enabled = json.optBoolean(decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                8 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        float length = PointF.length(0.0F, 0.0F);
        int tokenStart = 13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int tokenCount = TextUtils.lastIndexOf("", '0', 0) + 8;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Each element goes through optString and ExprTextUtil.decode, so a non-string element
        // reaches the decoder as its text form.
        this.tags = nonNullList(JsonMapper.mapArray(json.optJSONArray(decodeChars(tokenStart, tokenCount,
                (char) (40398 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern()), new JsonMapper.ArrayItemMapper() {
            @Override
            public final Object map(JSONArray arr, int idx) {
                return ExprTextUtil.decode(arr.optString(idx));
            }
        }));
        // Each array element becomes a new AdEntry built from that element's JSON object.
        this.adEntries = nonNullList(JsonMapper.mapArray(json.optJSONArray(decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20,
                View.resolveSizeAndState(0, 0, 0) + 5, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()), new JsonMapper.ArrayItemMapper() {
            @Override
            public final Object map(JSONArray arr, int idx) {
                return new AdEntry(arr.optJSONObject(idx));
            }
        }));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Each key of the nested object becomes a ToggleConfig built from the object stored under
        // that key.
        this.code = nonNullMap(JsonMapper.mapObject(json.optJSONObject(decodeChars((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6,
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20566)).intern()), new JsonMapper.JsonObjectFactory() {
            @Override
            public final Object create(JSONObject obj, String key) {
                return new ToggleConfig(obj.optJSONObject(key));
            }
        }));
        // Each key maps to an ActionHandler that also receives configKey and the key itself.
        this.handlers = nonNullMap(JsonMapper.mapObject(json.optJSONObject(decodeChars(30 - ImageFormat.getBitsPerPixel(0),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 7,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()), new JsonMapper.JsonObjectFactory() {
            @Override
            public final Object create(JSONObject obj, String key) {
                return new ActionHandler(configKey, key, obj.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns the given list, or a new empty ArrayList when it is null; a non-null list is
     * returned as the same object.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        int step = keyCursor + 71;
        keyIndex = step % 128;
        int parity = step % 2;
        if ((list != null ? 1 : 0) != 1) {
            return new ArrayList<>();
        }

        int nextStep = keyIndex + 45;
        keyCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        int lastStep = keyIndex + 17;
        keyCursor = lastStep % 128;
        int lastParity = lastStep % 2;
        return list;
    }

    /**
     * Returns the given map, or a new empty HashMap when it is null; a non-null map is returned as
     * the same object.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        if ((map != null ? 0 : 1) != 0) {
            HashMap<K, V> created = new HashMap<>();
            int step = keyIndex + 101;
            keyCursor = step % 128;
            int parity = step % 2;
            return created;
        }

        int step = keyCursor + 23;
        keyIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Returns the decoded configName given to the constructor.
     */
    public final String getDescription() {
        int step = keyCursor + 23;
        keyIndex = step % 128;
        String label;
        if ((step % 2 != 0 ? 14 : 53) != 14) {
            label = this.description;
        } else {
            label = this.description;
            int length = ((Object[]) null).length;
        }

        return label;
    }

    /**
     * Returns the decoded title string read from the JSON.
     */
    public final String getTitle() {
        int step = keyCursor + 25;
        keyIndex = step % 128;
        String value;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            value = this.title;
        } else {
            value = this.title;
            ((ConfigSection) null).objectHashCode();
        }

        return value;
    }

    /**
     * Returns the flag read with optBoolean in the constructor.
     */
    public final boolean isEnabled() {
        int step = keyIndex + 33;
        keyCursor = step % 128;
        int parity = step % 2;
        boolean enabled = this.enabled;
        int nextStep = keyCursor + 9;
        keyIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 53 : 41) != 53) {
            return enabled;
        }

        int length = ((Object[]) null).length;
        return enabled;
    }

    /**
     * Returns the decoded string list, never null after nonNullList.
     */
    public final List<String> getTags() {
        int step = keyIndex + 71;
        keyCursor = step % 128;
        List<String> list;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            list = this.tags;
        } else {
            list = this.tags;
            int length = ((Object[]) null).length;
        }

        return list;
    }

    /**
     * Returns the whole ActionHandler map, not a single value; never null after nonNullMap.
     */
    public final Map<String, ActionHandler> getValue() {
        int step = keyCursor + 7;
        keyIndex = step % 128;
        Map<String, ActionHandler> map;
        if ((step % 2 != 0 ? 30 : 94) != 30) {
            map = this.handlers;
        } else {
            map = this.handlers;
            ((ConfigSection) null).objectHashCode();
        }

        int nextStep = keyIndex + 89;
        keyCursor = nextStep % 128;
        int parity = nextStep % 2;
        return map;
    }

    /**
     * Returns the list of AdEntry objects, never null after nonNullList.
     */
    public final List<AdEntry> getStatusItems() {
        int step = keyIndex + 75;
        keyCursor = step % 128;
        int parity = step % 2;
        List<AdEntry> list = this.adEntries;
        int nextStep = keyCursor + 117;
        keyIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * Returns the ToggleConfig map, never null after nonNullMap.
     */
    public final Map<String, ToggleConfig> getCode() {
        int step = keyCursor + 95;
        keyIndex = step % 128;
        Map<String, ToggleConfig> map;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            map = this.code;
        } else {
            map = this.code;
            int crash = 70 / 0;
        }

        return map;
    }

    // Decodes a slice of the char table by XOR with a position-dependent key and a mask.
    private static String decodeChars(int start, int count, char mask) {
        String result;
        // Locking is required because the loop index lives in the shared static
        // KeyState.sectionIndex.
        synchronized (KeyState.sectionLock) {
            char[] decoded = new char[count];
            KeyState.sectionIndex = 0;
            while (KeyState.sectionIndex < count) {
                // At index 0 the seed term is 0, so the first character is keyChars[start] XOR
                // mask; start + count must stay within keyChars or the read throws
                // ArrayIndexOutOfBoundsException.
                decoded[KeyState.sectionIndex] = (char) (int) (keyChars[KeyState.sectionIndex + start]
                        ^ KeyState.sectionIndex * xorKeySeed ^ mask);
                KeyState.sectionIndex++;
            }

            result = new String(decoded);
        }

        return result;
    }

    /**
     * Returns Object's identity hash for this instance.
     */
    private int objectHashCode() {
        return super.hashCode();
    }
}
