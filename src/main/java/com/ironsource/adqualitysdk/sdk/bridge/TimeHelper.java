/*
 * Gives scripts the milliseconds since boot, not counting deep sleep.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

/** Clock readings for scripts. */
public final class TimeHelper {

    private TimeHelper() {
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
