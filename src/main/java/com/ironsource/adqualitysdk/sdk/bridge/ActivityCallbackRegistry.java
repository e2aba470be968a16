/*
 * Keeps one process-wide registry that hooks itself onto the current Application, found through
 * ActivityThread by reflection, and relays each activity lifecycle event to every registered
 * ActivityCallbacks. It counts started activities to derive onForeground, on the start that makes
 * the count one, and onBackground, on the stop that brings it back to zero. Each event goes to a
 * copy of the list taken under the lock, so a callback may register or unregister during delivery
 * without disturbing the loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Listens to the app's {@link Application} and fans its activity lifecycle out to registered callbacks. */
public final class ActivityCallbackRegistry implements Application.ActivityLifecycleCallbacks {

    private static ActivityCallbackRegistry instance;

    private final List<ActivityCallbacks> callbacks = new ArrayList<>();

    private Application application;

    /**
     * Activities started and not yet stopped since attaching to the current Application; reset to
     * zero on each new attach.
     */
    private int startedActivities;

    private ActivityCallbackRegistry() {
    }

    public static synchronized ActivityCallbackRegistry getInstance() {
        if (instance == null) {
            instance = new ActivityCallbackRegistry();
        }
        return instance;
    }

    /**
     * Every registration retries attach, so a registry created before the Application existed
     * hooks on at a later registration; null and repeated callbacks are ignored.
     */
    public synchronized void register(ActivityCallbacks callback) {
        attach();
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(ActivityCallbacks callback) {
        callbacks.remove(callback);
    }

    private synchronized List<ActivityCallbacks> snapshot() {
        return new ArrayList<>(callbacks);
    }

    // Listens to the process's current Application once it exists (it may not yet when the registry is created).
    private void attach() {
        Application current = currentApplication();
        if (current != null && current != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            current.registerActivityLifecycleCallbacks(this);
            application = current;
            startedActivities = 0;
        }
    }

    // The running process's Application, read from the framework's ActivityThread.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            // Any failure of the reflective call is logged and yields null, which leaves attach
            // doing nothing.
            DebugLogger.log(ActivityCallbackRegistry.class.getSimpleName(), e.toString(), e, false);
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            // The count changes under the lock and the callbacks run outside it: going from 0 to 1
            // fires onForeground, while a second activity going from 1 to 2 does not.
            startedActivities++;
            foreground = startedActivities == 1;
        }
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityStarted(activity);
            if (foreground) {
                callback.onForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            // an activity started before the registry existed was never counted
            background = startedActivities > 0 && --startedActivities == 0;
        }
        // With two started activities, the first stop (2 to 1) fires no onBackground and the
        // second (1 to 0) does; a stop at 0 leaves the count at 0 and fires none.
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityStopped(activity);
            if (background) {
                callback.onBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityCallbacks callback : snapshot()) {
            callback.onActivityDestroyed(activity);
        }
    }
}
