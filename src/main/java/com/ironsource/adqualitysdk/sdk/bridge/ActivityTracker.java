/*
 * Holds, as a weak reference, the activity most recently resumed. The first getInstance creates
 * the tracker, which registers an adapter with ActivityCallbackRegistry that sets it on each
 * resume and clears it when that same activity pauses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity that was resumed last and is not yet paused. */
public final class ActivityTracker {
    private static ActivityTracker instance;
    private WeakReference<Activity> current = new WeakReference<Activity>(null);

    private ActivityTracker() {
        ActivityCallbackRegistry.getInstance().register(new ActivityCallbackAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // A late pause of an earlier activity, after another has resumed, leaves the newer
                // one current.
                if (current.get() == activity) {
                    current = new WeakReference<Activity>(null);
                }
            }
        });
    }

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public final Activity getCurrentActivity() {
        return current.get();
    }
}
