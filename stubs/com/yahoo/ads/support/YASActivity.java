// Stand-in for the Yahoo Mobile SDK's YASActivity (third-party ad SDK, not shipped here).
package com.yahoo.ads.support;

import android.app.Activity;

public class YASActivity extends Activity {
    /** Stand-in for the activity's configuration. */
    public static class YASActivityConfig {
    }
}
