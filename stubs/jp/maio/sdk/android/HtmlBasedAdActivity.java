// Stand-in for the maio SDK's HtmlBasedAdActivity (third-party ad SDK, not shipped here).
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
