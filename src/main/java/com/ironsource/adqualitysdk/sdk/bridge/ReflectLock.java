package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** Lock of the reflective field searches, the clocks that stamp touches, and the merge of web views found two ways. */
public final class ReflectLock {

    /** Wall-clock time in milliseconds. */
    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, not counting deep sleep (the clock of input events). */
    public static long getUptime() {
        return SystemClock.uptimeMillis();
    }

    /** The web views of the first list, then those of the second that the first lacks, in order. */
    public static List<WebView> merge(ArrayList<WebView> found, List others) {
        // Starts from a copy, so neither argument is changed.
        List<WebView> merged = new ArrayList<>(found);
        for (Object other : others) {
            // contains uses equals and also sees entries added from others, so a view repeated in
            // others is added once; entries that are not WebViews are skipped.
            if (other instanceof WebView && !merged.contains(other)) {
                merged.add((WebView) other);
            }
        }
        return merged;
    }
}
