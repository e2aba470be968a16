// Stand-in for the Unity Ads SDK's AdUnitActivity (third-party ad SDK, not shipped here).
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
