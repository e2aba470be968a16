// Stand-in for the Yahoo Mobile SDK's MRAIDExpandedActivity (third-party ad SDK, not shipped here).
package com.yahoo.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
