package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/** The clocks the event sender stamps events with. */
final class TimeUtils {

    private TimeUtils() {
    }

    /** Wall-clock time in milliseconds. */
    static long getTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, sleep included. */
    static long getElapsedTime() {
        // Keeps counting through deep sleep and ignores wall-clock changes, so intervals between
        // stamps stay valid.
        return SystemClock.elapsedRealtime();
    }
}
