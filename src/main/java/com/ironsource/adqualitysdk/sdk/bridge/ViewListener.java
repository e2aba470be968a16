package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Receives the web view events that a {@link ViewObserver} sees. */
public interface ViewListener {
    void onPageLoaded(WebView view);

    /**
     * TrackerWebViewListener acts only when changed is true.
     */
    void onUrlChanged(WebView view, String url, boolean changed);

    void onJsPrompt(WebView view, String message);

    void onJsMessage(WebView view, String prefix, String message);
}
