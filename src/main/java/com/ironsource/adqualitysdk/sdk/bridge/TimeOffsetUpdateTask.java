/*
 * Recomputes a MetricsTracker's offsets each time AppState runs it as a SyncTask. execute reads
 * the current TimeInfo and takes the elapsed time as its reference, or the CPU time when the
 * elapsed time is zero, logging a debug message in that case. It then stores the reference minus
 * the timestamp and the reference minus the CPU time on the tracker. decodeLabel builds the log
 * strings with the same steps as MetricsTracker's decodeText, but with its own keyShift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/** Refreshes a metrics tracker's time offsets whenever new times are reported. */
final class TimeOffsetUpdateTask
        implements SyncTask {
    /**
     * Fields of this tracker are written directly, so the tracker sees new offsets as soon as
     * execute returns.
     */
    private MetricsTracker metrics;
    private static int tick, index = 1, keyShift = 0x6D; // 109

    TimeOffsetUpdateTask(MetricsTracker metrics) {
        this.metrics = metrics;
    }

    @Override
    public final void execute() {
        int counter = tick + 17;
        index = counter % 128;

        // Retrieve the current elapsed time.
        TimeInfo data = AppState.getInstance()
                .getTimeInfo();
        long elapsedTimeMs = data.getElapsedTime();

        // A non-zero elapsed time marks the update as complete; a zero one switches to the
        // CPU-time fallback below.
        if (elapsedTimeMs != 0) {
            metrics.lastCompleted = true;
        } else {
            metrics.lastCompleted = false;
            // With the CPU time as reference, offsetCorrection comes out as zero and offsetAdjust
            // becomes CPU time minus timestamp.
            elapsedTimeMs = data.getCpuTime();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            String tag = decodeLabel((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8,
                    "",
                    TextUtils.indexOf("", '0', 0) + 216, 21 - (android.os.Process.myPid() >> 22), false).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            DebugLogger.log(tag,
                    decodeLabel((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19,
                            "",
                            207 - View.MeasureSpec.getSize(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, true)
                            .intern(),
                    null,
                    false);
            counter = tick + 119;
            index = counter % 128;
        }

        // Determine the current offsets.
        metrics.lastTimestamp = data.getTimestamp();
        metrics.lastCpuTime = data.getCpuTime();
        metrics.offsetAdjust = elapsedTimeMs - metrics.lastTimestamp;
        metrics.offsetCorrection = elapsedTimeMs - metrics.lastCpuTime;

        counter = tick + 105;
        index = counter % 128;
        // The counters are static, so this parity test depends on every earlier call, not just on
        // this task.
        if (counter % 2 != 0) {
            return;
        }
        ((TimeOffsetUpdateTask) null).superHashCode();
    }

    /**
     * Same shift, rotate and reverse steps as decodeText, except that each char has this class's
     * keyShift (0x6D) subtracted.
     */
    private static String decodeLabel(int variableShift, String str, int valueShift, int length, boolean reverse) {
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
