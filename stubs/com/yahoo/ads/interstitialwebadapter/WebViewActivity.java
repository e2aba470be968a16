// Stand-in for the Yahoo Mobile SDK's WebViewActivity (third-party ad SDK, not shipped here).
package com.yahoo.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
