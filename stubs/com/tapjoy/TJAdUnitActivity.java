// Stand-in for the Tapjoy SDK's TJAdUnitActivity (third-party ad SDK, not shipped here).
package com.tapjoy;

import android.app.Activity;

public class TJAdUnitActivity extends Activity {
}
