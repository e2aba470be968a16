/*
 * Adds corrected timing values to JSON metric records, using offsets held in this tracker's
 * fields. The constructor registers a TimeOffsetUpdateTask with AppState, and each run of that
 * task rewrites lastCompleted, lastTimestamp, lastCpuTime, offsetAdjust and offsetCorrection.
 * record decides whether a record qualifies. fillTimingFields then picks one of the two offsets,
 * writes the corrected timestamp and passes the same choice to addElapsed and addOffsets. Key
 * strings come from decodeKey and decodeText, which share static state and lock it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class MetricsTracker {
    /**
     * Compared with the record's own interval field: a record whose field differs uses
     * offsetCorrection unless timingsMatch holds.
     */
    private int intervalId;
    /**
     * Stays null until the update task first runs, and record returns false while it is null;
     * after that, true means the task saw a non-zero elapsed time.
     */
    Boolean lastCompleted = null;
    /**
     * Elapsed time minus CPU time from the latest update; it is zero when the task fell back to
     * CPU time as the reference.
     */
    long offsetCorrection;
    /**
     * Elapsed time minus timestamp from the latest update, added on the adjusted path.
     */
    long offsetAdjust;
    /**
     * Together with lastTimestamp, the latest raw values from the update task; only timingsMatch
     * reads them.
     */
    long lastCpuTime;
    long lastTimestamp;
    /**
     * Static counters shared by every instance and kept modulo 128; several branches test their
     * parity.
     */
    static int opSeed;
    static int opIndex = 1;

    /**
     * Source characters for decodeKey, read from index start onward, so start + length must stay
     * within the array.
     */
    private static char[] keyChars = {};
    private static long keyMix = -5235540311453005002L;
    private static int keyShift = 0x9B;

    /**
     * The task is registered once per tracker, so the offsets stay unset and lastCompleted stays
     * null until AppState first runs it.
     */
    MetricsTracker(int intervalId) {
        this.intervalId = intervalId;

        // Refresh the offsets whenever new times are reported.
        AppState.getInstance()
                .register(new TimeOffsetUpdateTask(this));
    }

    /**
     * Returns true only when the timing fields were filled in. It returns false for records that
     * already carry them, for calls made before the first offset update and when filling throws.
     * The record is changed in place, so writes made before an exception stay in it.
     */
    final boolean record(JSONObject data) {

        // Do not report timing metrics for data that already carries them.
        int counter = opSeed + 9;
        opIndex = counter % 128;
        if (counter % 2 != 0) {
            if (hasTimingFields(data)) {
                return false;
            }
        } else {
            boolean hasFields = hasTimingFields(data);
            ((MetricsTracker) null).superHashCode();
            if (hasFields) {
                return false;
            }
        }

        // Do not report timing metrics before the offsets are known.
        counter = opSeed + 81;
        opIndex = counter % 128;
        // Unlike the first check, this one depends only on the update task having run at least
        // once.
        if (lastCompleted == null) {
            return false;
        }

        // Report the timing metrics.
        counter = opIndex + 121;
        opSeed = counter % 128;
        // Any exception, not only a JSON error, is logged here and turned into a false result
        // instead of propagating.
        try {
            fillTimingFields(data);
        } catch (Exception e) {

            // Log the exception as a debug message.
            DebugLogger.log(decodeKey(View.MeasureSpec.makeMeasureSpec(0, 0), 21 - Color.green(0),
                            (char) (View.MeasureSpec.getMode(0) + 6339)).intern(),
                    decodeText(TextUtils.lastIndexOf("", '0', 0) + 15,
                            "",
                            TextUtils.indexOf("", '0', 0, 0) + 258, View.resolveSizeAndState(0, 0, 0) + 25, true).intern(),
                    e,
                    false);
            return false;
        }

        counter = opSeed + 95;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Chooses between offsetCorrection and offsetAdjust, writes the chosen offset and the
     * corrected timestamp, and passes the choice on. Example: a record whose interval differs and
     * whose timings do not match, with a raw time of 1000 and offsetCorrection 100, gets timestamp
     * 1100.
     */
    private void fillTimingFields(JSONObject data) {
        int counter = opIndex + 9;
        opSeed = counter % 128;
        long timestamp;
        boolean adjusted;

        // Pick the offset depending on the interval and on how well the timings match.
        try {
            // optInt falls back to 1 when the field is missing, so such a record counts as
            // interval 1; the correction branch needs both a different interval and unmatched
            // timings.
            if (data.optInt(decodeKey((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                    3 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), 1) != intervalId
                    && !timingsMatch(data)) {
                int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                // optLong reads a missing field as 0, so the timestamp then equals the offset
                // alone.
                timestamp = data.optLong(decodeText(shift, "",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 265,
                        4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), true).intern()) + offsetCorrection;
                data.put(decodeText(2 - KeyEvent.getDeadChar(0, 0), "",
                        269 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 2 - ImageFormat.getBitsPerPixel(0),
                        false).intern(), offsetCorrection);
                // This flag records which offset was used, so that addElapsed and addOffsets apply
                // the same one.
                adjusted = false;
            } else {
                timestamp = data.optLong(decodeText(2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                        271 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2, false).intern()) + offsetAdjust;
                data.put(decodeKey(View.combineMeasuredStates(0, 0) + 24,
                        3 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.green(0)).intern(), offsetAdjust);
                counter = opIndex + 59;
                opSeed = counter % 128;
                adjusted = true;
            }
        } catch (JSONException ignore) {
            // A JSON error here returns before any timestamp is written, yet record still reports
            // true because nothing is thrown.
            return;
        }

        // Add the corrected timestamp and the dependent timings.
        try {
            data.put(JsonKeys.timestampKey, timestamp);
            // Unboxing lastCompleted relies on record having rejected the null case first; the
            // extra false flag is written only when the last update found no elapsed time.
            if (!lastCompleted) {
                data.put(decodeText(1 - ExpandableListView.getPackedPositionType(0L), "",
                        (android.os.Process.myTid() >> 22) + 270, android.os.Process.getGidForName("") + 4, false)
                        .intern(), false);
            }

            // Both helpers share one try with the timestamp put, so a JSON error in an earlier put
            // skips the later steps.
            addElapsed(data, adjusted);
            addOffsets(data, adjusted);
        } catch (JSONException ignore) {}
    }

    /**
     * Returns true when either key is present and false only when both are absent.
     */
    private static boolean hasTimingFields(JSONObject data) {

        // Report whether either of the two keys is already present.
        if (!data.has(decodeKey(24 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
            int counter = opSeed + 113;
            opIndex = counter % 128;
            if (!data.has(decodeText(TextUtils.lastIndexOf("", '0', 0) + 3, "",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 269, TextUtils.getOffsetAfter("", 0) + 3, false)
                    .intern())) {
                counter = opIndex + 95;
                opSeed = counter % 128;
                return false;
            }
        }
        return true;
    }

    /**
     * Rewrites its target only when that key already exists, so records without it are left
     * untouched. Example: a stored value of 3000 on the adjusted path with offsetAdjust 800
     * becomes 3800.
     */
    private void addElapsed(JSONObject data, boolean adjusted) {
        int counter = opSeed + 13;
        opIndex = counter % 128;
        boolean present = counter % 2 == 0
                ? data.has(decodeKey(101 << ViewConfiguration.getTapTimeout() / 48, 5 / KeyEvent.getDeadChar(1, 0),
                (char) (0 % android.os.Process.getGidForName(""))).intern())
                : data.has(decodeKey(27 - (ViewConfiguration.getTapTimeout() >> 16), 3 - KeyEvent.getDeadChar(0, 0),
                (char) (android.os.Process.getGidForName("") + 1)).intern());
        if (present) {
            counter = opSeed + 95;
            opIndex = counter % 128;
            if (counter % 2 == 0) {
                int check = 47 / 0;
            }
            long value;
            long offset;

            // Shift the stored value by the offset matching the chosen timing.
            if (!adjusted) {
                // Each branch reads its own source key; a missing source reads as 0, which leaves
                // only the offset.
                int start = MotionEvent.axisFromString("") + 28;
                int length = Drawable.resolveOpacity(0, 0) + 3;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                value = data.optLong(decodeKey(start, length,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern());
                offset = offsetCorrection;
            } else {
                value = data.optLong(decodeText(TextUtils.indexOf("", "", 0) + 1, "",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 271, 2 - android.os.Process.getGidForName(""),
                        false).intern());
                offset = offsetAdjust;
            }
            long shifted = value + offset;
            try {
                data.put(decodeKey(Color.rgb(0, 0, 0) + 16777243, 2 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)).intern(), shifted);
            } catch (JSONException ignore) {}
        }
    }

    /**
     * Shifts one entry of a nested object by the same offset choice; if the nested object is
     * missing, nothing changes.
     */
    private void addOffsets(JSONObject data, boolean adjusted) {
        Long intervalsOffset = null;

        // Shift the positive value of the nested object by the matching offset.
        float length = PointF.length(0.0F, 0.0F);
        JSONObject offsets = data.optJSONObject(decodeText(1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                "", TextUtils.getCapsMode("", 0, 0) + 260,
                (android.os.Process.myPid() >> 22) + 9, true).intern());
        if (offsets == null) {
            return;
        }
        if (!adjusted) {
            int shift = 1 - KeyEvent.normalizeMetaState(0);
            int valueShift = 271 - TextUtils.getOffsetBefore("", 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long value = offsets.optLong(decodeText(shift, "", valueShift,
                    elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, false).intern());
            // Only positive values are shifted, so a missing entry (read as 0) or a negative one
            // is left as it is.
            if (value > 0L) {
                int counter = opSeed + 121;
                opIndex = counter % 128;
                // Here the parity of the shared counter decides whether offsetCorrection is
                // subtracted or added.
                if (counter % 2 == 0) {
                    intervalsOffset = value - offsetCorrection;
                } else {
                    intervalsOffset = value + offsetCorrection;
                }
            }
        } else {
            int counter = opSeed + 53;
            opIndex = counter % 128;
            long value = offsets.optLong(decodeKey(30 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                    (char) TextUtils.getOffsetBefore("", 0)).intern());
            if (value > 0L) {
                counter = opIndex + 47;
                opSeed = counter % 128;
                intervalsOffset = value + offsetAdjust;
            }
            counter = opIndex + 5;
            opSeed = counter % 128;
        }

        // Update the interval offset timing.
        try {
            // intervalsOffset stays null unless a positive value was found, so the nested object
            // is written only in that case.
            if (intervalsOffset != null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                offsets.put(decodeText(1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "",
                        271 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0) + 1, false)
                        .intern(), intervalsOffset);
            }
        } catch (JSONException ignore) {}
    }

    /**
     * Compares the tracker's cpu-minus-timestamp gap with the gap between two of the record's
     * fields. Example: lastCpuTime 4900 and lastTimestamp 4200 give 700; record values 1705 and
     * 1000 give 705; the difference of 5 is at most 10, so the result is true.
     */
    private boolean timingsMatch(JSONObject data) {
        int counter = opSeed + 75;
        opIndex = counter % 128;

        // The timings match when their differences lie within 10 ms of each other.
        long difference = lastCpuTime - lastTimestamp;
        float complexToFloat = TypedValue.complexToFloat(0);
        long first = data.optLong(decodeText((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2,
                "", 265 - Gravity.getAbsoluteGravity(0, 0), 3 - KeyEvent.keyCodeFromString(""), true)
                .intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        if (Math.abs(difference - (first - data.optLong(decodeText((packedPositionForChild < 0L ? -1
                : packedPositionForChild == 0L ? 0 : 1) + 3, "",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 271,
                2 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false).intern()))) <= 10L) {
            counter = opIndex + 97;
            opSeed = counter % 128;
            if (counter % 2 != 0) {
                ((MetricsTracker) null).superHashCode();
            }
            return true;
        }
        return false;
    }

    /**
     * Each output char is keyChars[start + i] XOR (i * keyMix) XOR mask, cut to 16 bits; the loop
     * index lives in static KeyState, so the lock keeps concurrent calls from sharing it.
     */
    private static String decodeKey(int start, int length, char mask) {
        synchronized (KeyState.lock) {
            char[] chars = new char[length];

            for (KeyState.index = 0; KeyState.index < length; ++KeyState.index) {
                chars[KeyState.index] = (char) (int) (keyChars[KeyState.index + start] ^ KeyState.index * keyMix ^ mask);
            }

            return new String(chars);
        }
    }

    /**
     * Builds a string in three steps: a constant shift of each char, an optional left rotation and
     * an optional reversal. The steps share static DecodeState and run under its lock.
     */
    private static String decodeText(int variableShift, String str, int valueShift, int length, boolean reverse) {
        char[] chars = new char[length];
        char[] keys;

        if (str != null) {
            keys = str.toCharArray();
        } else {
            keys = null;
        }

        synchronized (DecodeState.lock) {
            DecodeState.index = 0;

            // Applies a single shift to each char in the data, based on the provided keys array.
            while ((DecodeState.index) < length) {
                DecodeState.current = (keys[DecodeState.index]);
                chars[DecodeState.index] = ((char)((keys[DecodeState.index]) + valueShift));
                chars[DecodeState.index] = ((char)((chars[DecodeState.index]) - keyShift));

                DecodeState.index = DecodeState.index + 1;
            }

            // Applies a variable circular shift to the data.
            if (variableShift > 0) {
                DecodeState.shift = variableShift;
                char[] decoded = new char[length];

                System.arraycopy(chars, 0, decoded, 0, length);
                System.arraycopy(decoded,
                        0,
                        chars,
                        length - (DecodeState.shift),
                        DecodeState.shift);
                System.arraycopy(decoded,
                        (DecodeState.shift),
                        chars,
                        0,
                        length - (DecodeState.shift));
            }

            // Reverses the ordering of the chars.
            if (reverse) {
                char[] obfuscated = new char[length];
                DecodeState.index = 0;
                do {

                    if (!(DecodeState.index < length)) {
                        break;
                    }

                    obfuscated[DecodeState.index] = (chars[length - (DecodeState.index) - 1]);

                    DecodeState.index = DecodeState.index + 1;
                } while (true);
                chars = obfuscated;
            }
            return new String(chars);
        }
    }

    /**
     * Returns Object's identity-based hash, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
