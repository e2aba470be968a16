package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/** Keeps the current activity and app-state broadcast; its add* methods stop at the hidden JSON keys. */
final class ActivityHelper {
    /**
     * Weak, so a finished activity can be collected; get() then returns null and reads as no
     * activity.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Held strongly and replaced by each new broadcast.
     */
    private static Intent lastIntent;

    private ActivityHelper() {
    }

    /** Takes {@code activity} as the current one. */
    static synchronized void handle(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** Keeps the last app-state broadcast. */
    static synchronized void handleIntent(Intent intent) {
        lastIntent = intent;
    }

    /** The class name of the current activity, or null. */
    static synchronized String getActivityName() {
        Activity activity = currentActivity.get();
        return activity != null ? activity.getClass().getName() : null;
    }

    /** Whether the screen point lies in the current activity's window (in the screen when there is none). */
    static boolean containsPoint(int x, int y) {
        Activity activity;
        // Only the read of the reference is locked; the window work runs outside the lock.
        synchronized (ActivityHelper.class) {
            activity = currentActivity.get();
        }
        // peekDecorView does not create the decor view, so an activity whose view is not built yet
        // falls back to the screen bounds.
        View decor = activity != null && activity.getWindow() != null ? activity.getWindow().peekDecorView() : null;
        if (decor != null) {
            int[] origin = new int[2];
            decor.getLocationOnScreen(origin);
            // Rect.contains takes the left and top edges but not the right and bottom ones: with
            // origin 0,0 and width 100, x 99 is inside and x 100 is not.
            return new Rect(origin[0], origin[1], origin[0] + decor.getWidth(), origin[1] + decor.getHeight()).contains(x, y);
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The same half-open rule applied to the whole display: on a screen 1080 pixels wide, x
        // 1079 is inside and 1080 is not.
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    static void addActivityState(Context context, JSONObject info) {
        throw new UnsupportedOperationException();
    }

    static void addActivityFlags(Context context, JSONObject info, boolean attribution) {
        throw new UnsupportedOperationException();
    }

    static void addActivityCount(JSONObject info) {
        throw new UnsupportedOperationException();
    }

    static void addActivityTimes(JSONObject info) {
        throw new UnsupportedOperationException();
    }

    static void addAppState(Context context, JSONObject info) {
        throw new UnsupportedOperationException();
    }

    static void addAppFlags(JSONObject info) {
        throw new UnsupportedOperationException();
    }
}
