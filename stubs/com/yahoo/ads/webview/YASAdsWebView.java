// Stand-in for the Yahoo Mobile SDK's YASAdsWebView (third-party ad SDK, not shipped here).
package com.yahoo.ads.webview;

import android.content.Context;
import android.webkit.WebView;

public class YASAdsWebView extends WebView {
    public YASAdsWebView(Context context) {
        super(context);
    }
}
