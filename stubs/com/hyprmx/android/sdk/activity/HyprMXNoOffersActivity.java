// Stand-in for the HyprMX SDK's HyprMXNoOffersActivity (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
}
