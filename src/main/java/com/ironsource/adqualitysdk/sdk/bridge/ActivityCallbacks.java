package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

/** Activity lifecycle callbacks plus the app's move to the foreground and to the background. */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    /**
     * Called once when the first activity starts, right after its onActivityStarted.
     */
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
