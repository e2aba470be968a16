package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reads the clients a web view has installed and tells whether our wrapping client is still among them. */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    /** The web view's current client, or {@code null} when none is set or it can't be read (before API 26). */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            return webView.getWebViewClient();
        }
        return null;
    }

    /** The web view's current chrome client, or {@code null} when none is set or it can't be read (before API 26). */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            return webView.getWebChromeClient();
        }
        return null;
    }

    /** Whether the web view's client is still a {@link DelegatingWebViewClient}, i.e. events still reach us. */
    public static boolean isVisible(WebView webView) {
        return getWebViewClient(webView) instanceof DelegatingWebViewClient;
    }
}
