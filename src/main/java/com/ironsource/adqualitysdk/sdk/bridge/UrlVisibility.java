package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.URLUtil;
import android.webkit.WebView;

/** Decides whether a web view navigation is blocked when the app installed no client of its own. */
public final class UrlVisibility {

    private UrlVisibility() {
    }

    /** Blocks URLs the web view can't load itself; lets the others load. */
    public static boolean shouldOverride(WebView view, String url) {
        // True blocks the load, so strings URLUtil rejects, null included, never load.
        return !URLUtil.isValidUrl(url);
    }
}
