/*
 * Runs 500 ms after an activity pause unless the monitor's handler was cleared first. It marks the
 * monitor as backgrounded, which lets the next resume report onResumed, and then calls onPaused
 * for the paused activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class DelayedPauseTask extends MainThreadTask {
    private ActivityVisibilityMonitor monitor;
    private Activity activity;

    DelayedPauseTask(ActivityVisibilityMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    public void execute() {
        // The flag is set before the null check on listener, so the next resume still clears it
        // even when no listener exists.
        this.monitor.backgrounded = true;
        if (this.monitor.listener != null) {
            this.monitor.listener.onPaused(this.activity);
        }
    }
}
