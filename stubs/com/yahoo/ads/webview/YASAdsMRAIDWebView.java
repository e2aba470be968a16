// Stand-in for the Yahoo Mobile SDK's YASAdsMRAIDWebView (third-party ad SDK, not shipped here).
package com.yahoo.ads.webview;

import android.content.Context;
import android.webkit.WebView;

public class YASAdsMRAIDWebView extends WebView {
    public YASAdsMRAIDWebView(Context context) {
        super(context);
    }
}
