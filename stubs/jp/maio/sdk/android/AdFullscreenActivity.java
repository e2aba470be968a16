// Stand-in for the maio SDK's AdFullscreenActivity (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
