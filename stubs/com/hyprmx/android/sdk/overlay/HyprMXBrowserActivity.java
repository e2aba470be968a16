// Stand-in for the HyprMX SDK's HyprMXBrowserActivity (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.overlay;

import android.app.Activity;

public class HyprMXBrowserActivity extends Activity {
}
