/*
 * Forwards WebView chrome events to a ViewObserver: each JavaScript prompt message is passed on,
 * and returning false keeps the default prompt handling; progress reaching 100 sends a page-loaded
 * event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** {@link WebChromeClient} implementation.
 *
 */
final class ChromeClient extends WebChromeClient {

    private boolean progressDone;
    private ViewObserver owner;

    ChromeClient(ViewObserver view) {
        progressDone = false;
        owner = view;
    }

    @Override public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onJsPrompt(view, message);
        return false;
    }

    @Override public final void onProgressChanged(WebView view, int newProgress) {
        // progressDone limits this to one page-loaded call per ChromeClient instance, even when
        // later loads reach 100 again.
        if (newProgress == 100 && !progressDone) {
            progressDone = true;
            owner.onPageLoaded(view);
        }
    }
}
