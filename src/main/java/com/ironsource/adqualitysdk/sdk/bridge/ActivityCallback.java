package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Told when the app comes back to the foreground and when it went to the background. */
interface ActivityCallback {
    /**
     * Called with the activity through which the app came back.
     */
    void onResumed(Activity activity);

    void onPaused(Activity activity);
}
