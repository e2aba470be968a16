/*
 * WebViewTracker variant whose per-view token is the Activity that ViewUtils finds for the
 * WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class WebViewTokenResolver extends WebViewTracker {

    @Override
    final Object getViewToken(WebView delegate) {
        return ViewUtils.getActivity(delegate);
    }
}
