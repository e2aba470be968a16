// Stand-in for the Yahoo Mobile SDK's VASTActivity (third-party ad SDK, not shipped here).
package com.yahoo.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
