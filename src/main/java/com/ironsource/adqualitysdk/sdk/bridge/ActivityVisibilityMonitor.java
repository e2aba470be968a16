/*
 * Reports when the app goes to the background and comes back, telling an ActivityCallback. Each
 * activity pause queues a DelayedPauseTask on a main-looper handler to run 500 ms later. Any
 * create, start or resume before then clears every pending message on that handler, so moving
 * between activities quickly sends no callback. Once the delayed task has set backgrounded, the
 * next resume clears the flag and calls onResumed. The constructor registers the lifecycle
 * callbacks and stop removes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityVisibilityMonitor {
    ActivityCallback listener;
    private Handler handler;
    boolean backgrounded = false;
    private ActivityCallbacks lifecycleCallbacks;

    public ActivityVisibilityMonitor(ActivityCallback listener) {
        this.listener = listener;

        this.handler = new Handler(Looper.getMainLooper());
        this.lifecycleCallbacks = new ActivityCallbackAdapter() {
            public void onActivityPaused(Activity activity) {
                // A resume 300 ms after the pause cancels this task, so onPaused never fires. A
                // resume at 700 ms finds backgrounded set and fires onResumed.
                ActivityVisibilityMonitor.this.handler.postDelayed(new DelayedPauseTask(ActivityVisibilityMonitor.this, activity), 500L);
            }

            public void onActivityResumed(Activity activity) {
                if (ActivityVisibilityMonitor.this.backgrounded) {
                    ActivityVisibilityMonitor.this.backgrounded = false;
                    if (ActivityVisibilityMonitor.this.listener != null) {
                        ActivityVisibilityMonitor.this.listener.onResumed(activity);
                    }
                }
                // This comes after the backgrounded check and drops every pending message, not
                // only the pause task, so a resume always cancels a queued pause.
                ActivityVisibilityMonitor.this.handler.removeCallbacksAndMessages(null);
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityVisibilityMonitor.this.handler.removeCallbacksAndMessages(null);
            }

            public void onActivityStarted(Activity activity) {
                ActivityVisibilityMonitor.this.handler.removeCallbacksAndMessages(null);
            }
        };
        ActivityCallbackRegistry.getInstance().register(this.lifecycleCallbacks);
    }

    public void stop() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.lifecycleCallbacks != null) {
            ActivityCallbackRegistry.getInstance().unregister(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }
}
