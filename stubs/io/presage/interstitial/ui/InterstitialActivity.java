// Stand-in for the Ogury (Presage) SDK's InterstitialActivity (third-party ad SDK, not shipped here).
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
