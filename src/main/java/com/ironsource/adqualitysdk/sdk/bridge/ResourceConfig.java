/*
 * Holds four strings and one flag that the constructor reads once from a JSON object; the getters
 * return them unchanged. Each JSON key comes from decodeString, with the offset worked out from
 * Android calls on neutral inputs. When the JSON is null, the strings stay null and enabled stays
 * false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ResourceConfig {
    private String title = null;
    private String subtitle = null;
    private String iconUrl = null;
    private String clickUrl = null;
    /**
     * This is false when the key is missing or its value cannot be read as a boolean.
     */
    private boolean enabled;
    /**
     * Static decode settings: enabledB is checked first, then enabledA. seed is subtracted from
     * each character looked up in charTable.
     */
    private static boolean enabledA = true;
    private static char[] charTable = {};
    private static int seed = 47;
    private static boolean enabledB = true;

    public ResourceConfig(JSONObject json) {
        if (json != null) {
            // optString gives an empty string for a missing key. Color.blue(0) is 0, so the offset
            // is 127.
            title = json.optString(decodeString(null, Color.blue(0) + 127, null, "").intern());
            // getOffsetBefore on an empty string at position 0 yields 0, which gives 127.
            subtitle = json.optString(decodeString(null, 127 - TextUtils.getOffsetBefore("", 0), null, "").intern());
            // getOffsetAfter at the end of an empty string yields 0, so the offset is again 127.
            iconUrl = json.optString(decodeString(null, 127 - TextUtils.getOffsetAfter("", 0), null, "").intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The platform scroll friction is positive, so the sign term is 1 and the offset is
            // 128 - 1 = 127.
            clickUrl = json.optString(decodeString(null, 128 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), null, "").intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so the sign term is 0 and the offset is 127.
            enabled = json.optBoolean(decodeString(null, 127 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), null, "").intern());
        }
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getClickUrl() {
        return clickUrl;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decodeString(String text, int offset, int[] codes, String data) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // The lock guards the static index and length counters in TableDecodeState, which
            // other decoders also use.
            synchronized (TableDecodeState.SYNC_LOCK) {
                char[] table = charTable;
                int shift = seed;
                // When enabledB is set, the data bytes are read from last to first, moved by
                // offset, looked up, and reduced by seed.
                if (enabledB) {
                    char[] decoded = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                // This path reads the characters of text, subtracting offset rather than adding
                // it.
                if (enabledA) {
                    char[] decoded = new char[TableDecodeState.length = chars.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    decoded[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                    TableDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable throwable) {
            // The original throwable is rethrown as is, even if it is checked.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
