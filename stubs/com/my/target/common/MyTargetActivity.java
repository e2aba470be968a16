// Stand-in for the myTarget SDK's MyTargetActivity (third-party ad SDK, not shipped here).
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    /** Stand-in for the engine that drives the activity. */
    public static class ActivityEngine {
    }
}
