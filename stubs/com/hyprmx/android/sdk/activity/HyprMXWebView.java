// Stand-in for the HyprMX SDK's HyprMXWebView (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

import android.content.Context;
import android.webkit.WebView;

public class HyprMXWebView extends WebView {
    public HyprMXWebView(Context context) {
        super(context);
    }
}
