// Stand-in for the InMobi SDK's InMobiAdActivity (third-party ad SDK, not shipped here).
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
