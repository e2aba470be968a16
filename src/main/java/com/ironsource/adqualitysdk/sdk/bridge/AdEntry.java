/*
 * Builds one ad record from a JSON object and exposes its fields through getters. The constructor
 * reads six values from the object, each under a key that decodeString builds at run time from the
 * static byte table. The title, url and code strings pass through ExprTextUtil.decode, the type
 * value is parsed as an int, the payload stays a JSONObject and the list goes through
 * JsonMapper.readStrings. decodeString holds StringDecodeState.entryLock because its cursor fields
 * live in that shared class, and the getters return stored fields while stepping the static
 * counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdEntry {

    /**
     * Counters that the getters step by fixed amounts and reduce modulo 128; they are static, so
     * every instance shares them, and they are updated without a lock.
     */
    private static int cipherCursor = 1;
    private static int cipherIndex;
    /**
     * Byte table read by decodeString; while it is non-null it is used in preference to
     * cipherShortKey.
     */
    private static byte[] cipherKey = new byte[]{-75, -30, -28, 50, -73, -91, -89, 85, -88, 123, -73, 41, 51, 82, 64, 96, -69, 120, -58, -51, 123, -45, 117, -51, 113, -124, -69, 63, 83, 60, 69, 37, -127, 54, 80, 85, -65, -61, 23, -56, -63, -78, -4, 20, -74, 20, -75, 28, 19, 34};
    /**
     * Added to lengthOffset to give the output length; a sum of -1 means the length is read from
     * the table instead.
     */
    private static int cipherOffset = 79;
    private static short[] cipherShortKey;
    /**
     * Added to firstChar; the int sum is cast to char, keeping its low 16 bits as the first output
     * character.
     */
    private static int decodeSalt = -2082339183;
    /**
     * Added to each call's start argument to index the table; for example start 295904890 plus
     * this seed gives index 0.
     */
    private static int decodeSeed = -295904890;
    /**
     * Starts as UNKNOWN in the constructor and changes only when the JSON holds a non-empty type
     * value.
     */
    private ISAdQualityAdType adType;
    private String code;
    private JSONObject payload;
    private String title;
    private List<String> tags;
    private String url;

    public AdEntry(JSONObject adEntryJson) {
        this.adType = ISAdQualityAdType.UNKNOWN;
        // Each decodeString argument is a constant adjusted by a platform call on zero or empty
        // input, or by the sign of a clock reading, which is 1 for a positive clock.
        byte titleXor = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // optString gives an empty string for a missing key, and that empty string is what
        // ExprTextUtil.decode then receives.
        this.title = ExprTextUtil.decode(adEntryJson.optString(decodeString(titleXor,
                295904891 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                ExpandableListView.getPackedPositionGroup(0L) - 80, (short) (-10 - TextUtils.indexOf("", "")),
                2082339299 - Color.green(0)).intern()));
        long uptimeMillis = SystemClock.uptimeMillis();
        String adTypeValue = ExprTextUtil.decode(adEntryJson.optString(decodeString(
                (byte) (-27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                KeyEvent.keyCodeFromString("") + 295904894, -80 - (android.os.Process.myTid() >> 22),
                (short) (108 - View.getDefaultSize(0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 2082339280)
                .intern()));
        // An empty or missing value keeps UNKNOWN; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException out of the constructor.
        if (!TextUtils.isEmpty(adTypeValue)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeValue));
        }
        // optJSONObject gives null when the key is missing or not an object, so getPayload can
        // return null.
        this.payload = adEntryJson.optJSONObject(decodeString((byte) (102 - ExpandableListView.getPackedPositionType(0L)),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 295904900, -81 - TextUtils.lastIndexOf("", '0', 0, 0),
                (short) (AndroidCharacter.getMirror('0') + 7), KeyEvent.keyCodeFromString("") + 2082339295).intern());
        long tagsUptimeMillis = SystemClock.uptimeMillis();
        // A new ArrayList is created for each entry and handed to readStrings as its last
        // argument, so no two entries are given the same list object.
        this.tags = JsonMapper.readStrings(adEntryJson,
                decodeString((byte) ((tagsUptimeMillis < 0L ? -1 : tagsUptimeMillis == 0L ? 0 : 1) - 36),
                android.os.Process.getGidForName("") + 295904907,
                -80 - (ViewConfiguration.getPressedStateDuration() >> 16), (short) (TextUtils.indexOf("", "") + 91),
                2082339280 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), new ArrayList());
        byte urlXor = (byte) (-8 - TextUtils.indexOf("", '0', 0));
        int urlStart = 295904916 - Color.blue(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Same read-then-decode pattern as the title, under its own key.
        this.url = ExprTextUtil.decode(adEntryJson.optString(decodeString(urlXor, urlStart,
                -80 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (short) (-74 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), Color.red(0) + 2082339301)
                .intern()));
        byte codeXor = (byte) (TextUtils.getOffsetAfter("", 0) + 91);
        int codeStart = 295904926 - KeyEvent.normalizeMetaState(0);
        float length = PointF.length(0.0F, 0.0F);
        this.code = ExprTextUtil.decode(adEntryJson.optString(decodeString(codeXor, codeStart,
                -80 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (short) (-110 - TextUtils.indexOf("", '0', 0)), 2082339302 - TextUtils.getCapsMode("", 0, 0)).intern()));
    }

    // Decodes a string from the byte table, each char built from the previous one.
    private static String decodeString(byte xorKey, int start, int lengthOffset, short shift, int firstChar) {
        String result;
        // The lock is needed because position, counter and previous-character state sit in static
        // fields of StringDecodeState used by every caller.
        synchronized (StringDecodeState.entryLock) {
            StringBuilder builder = new StringBuilder();
            // Example: the title call passes lengthOffset -80, and -80 + 79 = -1, so the length
            // comes from the table entry at decodeSeed + start.
            int length = lengthOffset + cipherOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (cipherKey != null) {
                    // The table value plus cipherOffset is cast back to byte (or short), so a sum
                    // past that type's range wraps.
                    length = (byte) (cipherKey[decodeSeed + start] + cipherOffset);
                } else {
                    length = (short) (cipherShortKey[decodeSeed + start] + cipherOffset);
                }
            }

            // A zero or negative length skips the loop and yields an empty string.
            if (length > 0) {
                // Reading starts at the last table index for this string and moves backwards; the
                // extra 1 keeps the loop off the entry that held the length.
                StringDecodeState.entryPosition = start + length - 2 + decodeSeed + (lengthFromTable ? 1 : 0);
                StringDecodeState.entryIndex = xorKey;
                StringDecodeState.entryCurrent = (char) (firstChar + decodeSalt);
                builder.append(StringDecodeState.entryCurrent);
                StringDecodeState.entryPrevious = StringDecodeState.entryCurrent;
                StringDecodeState.entryCounter = 1;
                // Each further character adds the XOR of (table value + shift) and xorKey to the
                // previous character, so one wrong entry changes every character after it.
                while (StringDecodeState.entryCounter < length) {
                    if (cipherKey != null) {
                        byte value = cipherKey[StringDecodeState.entryPosition--];
                        StringDecodeState.entryCurrent = (char) (StringDecodeState.entryPrevious
                                + ((byte) (value + shift) ^ StringDecodeState.entryIndex));
                    } else {
                        short value = cipherShortKey[StringDecodeState.entryPosition--];
                        StringDecodeState.entryCurrent = (char) (StringDecodeState.entryPrevious
                                + ((short) (value + shift) ^ StringDecodeState.entryIndex));
                    }

                    builder.append(StringDecodeState.entryCurrent);
                    StringDecodeState.entryPrevious = StringDecodeState.entryCurrent;
                    StringDecodeState.entryCounter++;
                }
            }

            result = builder.toString();
        }

        return result;
    }

    /**
     * Returns the decoded title; the counters advance by 109 and then 51, modulo 128.
     */
    public final String getTitle() {
        int step = cipherCursor + 109;
        cipherIndex = step % 128;
        int parity = step % 2;
        String title = this.title;
        int nextStep = cipherIndex + 51;
        cipherCursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return title;
        }

        int length = ((Object[]) null).length;
        return title;
    }

    /**
     * Returns UNKNOWN unless the constructor parsed a type value.
     */
    public final ISAdQualityAdType getAdType() {
        int step = cipherCursor + 73;
        cipherIndex = step % 128;
        ISAdQualityAdType type;
        if ((step % 2 != 0 ? 92 : 47) != 92) {
            type = this.adType;
        } else {
            type = this.adType;
            int crash = 38 / 0;
        }

        int nextStep = cipherIndex + 1;
        cipherCursor = nextStep % 128;
        int parity = nextStep % 2;
        return type;
    }

    /**
     * Returns the stored object, null when the JSON had none under its key.
     */
    public final JSONObject getPayload() {
        int step = cipherIndex + 91;
        cipherCursor = step % 128;
        int parity = step % 2;
        JSONObject object = this.payload;
        int nextStep = cipherCursor + 7;
        cipherIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 63 : 94) != 94) {
            ((AdEntry) null).objectHashCode();
            return object;
        }

        return object;
    }

    /**
     * Returns the list JsonMapper.readStrings produced in the constructor.
     */
    public final List<String> getTags() {
        int step = cipherCursor + 3;
        cipherIndex = step % 128;
        List<String> list;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            list = this.tags;
            int crash = 21 / 0;
        } else {
            list = this.tags;
        }

        int nextStep = cipherCursor + 93;
        cipherIndex = nextStep % 128;
        int parity = nextStep % 2;
        return list;
    }

    /**
     * Returns the decoded url; only cipherIndex is updated here.
     */
    public final String getUrl() {
        int step = cipherCursor + 55;
        cipherIndex = step % 128;
        String value;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = this.url;
            int crash = 1 / 0;
        } else {
            value = this.url;
        }

        return value;
    }

    /**
     * Returns the decoded code string; only cipherCursor is updated here.
     */
    public final String getCode() {
        int step = cipherIndex + 35;
        cipherCursor = step % 128;
        String value;
        if ((step % 2 == 0 ? 60 : 67) != 67) {
            value = this.code;
            int crash = 95 / 0;
        } else {
            value = this.code;
        }

        int nextStep = cipherIndex + 51;
        cipherCursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 89 : 62) != 62) {
            int crash = 89 / 0;
            return value;
        }

        return value;
    }

    /**
     * Returns Object's identity hash for this instance.
     */
    private int objectHashCode() {
        return super.hashCode();
    }
}
