// Stand-in for the Tapjoy SDK's TJContentActivity (third-party ad SDK, not shipped here).
package com.tapjoy;

import android.app.Activity;

public class TJContentActivity extends Activity {
}
