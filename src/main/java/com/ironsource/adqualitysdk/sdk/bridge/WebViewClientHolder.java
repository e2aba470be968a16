package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/** Holder of the app's original {@link WebViewClient} that a wrapping client forwards to. */
public interface WebViewClientHolder {
    /**
     * Returns the app's own client, not the wrapper that holds it.
     */
    WebViewClient getDelegate();
}
