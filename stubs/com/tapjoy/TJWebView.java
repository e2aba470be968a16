// Stand-in for the Tapjoy SDK's TJWebView (third-party ad SDK, not shipped here).
package com.tapjoy;

import android.content.Context;
import android.webkit.WebView;

public class TJWebView extends WebView {
    public TJWebView(Context context) {
        super(context);
    }
}
