/*
 * WebViewTracker variant whose per-view token is the WebView's root view from ViewUtils.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class WebViewIdResolver extends WebViewTracker {

    @Override
    final Object getViewToken(WebView delegate) {
        return ViewUtils.getRootView(delegate);
    }
}
