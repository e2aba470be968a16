/*
 * Gives ActivityCallbacks a no-op body for every lifecycle event and for the foreground and
 * background events, so a subclass such as ActivityTracker's overrides only what it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/** {@link ActivityCallbacks} that ignore every event; subclasses override the ones they need. */
public abstract class ActivityCallbackAdapter implements ActivityCallbacks {

    public ActivityCallbackAdapter() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Called by ActivityCallbackRegistry when the first counted activity starts; onBackground is
     * called when the last one stops.
     */
    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }
}
