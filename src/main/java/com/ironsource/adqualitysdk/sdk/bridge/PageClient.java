/*
 * Tracks page navigation for a ViewObserver. Page start and finish are both reported as
 * page-loaded events. A navigated URL that begins with the observer's prefix is consumed as a
 * JavaScript bridge message. Any other URL is reported as a URL change, and UrlVisibility decides
 * whether to block it only when interception is on and the wrapped client is absent or a plain
 * WebViewClient. loading, finished and origUrl carry state between callbacks to judge whether a
 * navigation leaves the original page.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** {@link WebViewClient} implementation.
 *
 */
final class PageClient extends WebViewClient {
    private boolean loading;
    private boolean finished;
    private String origUrl;
    private ViewObserver owner;

    PageClient(ViewObserver view) {
        loading = false;
        finished = false;
        origUrl = null;
        owner = view;
    }

    @Override public final void onPageStarted(WebView view, String url, Bitmap icon) {
        owner.onPageLoaded(view);
        loading = true;
    }

    @Override public final void onPageFinished(WebView view, String url) {
        owner.onPageLoaded(view);
        loading = false;
        finished = true;
        if (origUrl == null)
            origUrl = view.getOriginalUrl();
    }

    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleBridgeUrl(view, url))
            return true;

        if (origUrl == null)
            origUrl = view.getOriginalUrl();

        owner.onUrlChanged(view, url, hasUrlChanged(view));
        finished = true;
        loading = false;
        // Only intercept when no custom client is wrapped
        if (!hasCustomChromeClient() && owner.interceptEnabled)
            return UrlVisibility.shouldOverride(view, url);

        return false;
    }

    @Override public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The request-based overload delegates here, so both WebView callback variants share the
        // same handling.
        return shouldOverrideUrlLoading(view, url);
    }

    private boolean hasCustomChromeClient() {
        WebViewClientHolder config = owner.helper.getWrappedClient();
        return config.getDelegate() != null && !config.getDelegate().getClass().equals(WebViewClient.class);
    }

    private boolean hasUrlChanged(WebView view) {
        // Counts as a change when a finish was seen while a load is marked started, or when the
        // view's current original URL differs from the first one stored; if either URL is null,
        // only the first test applies.
        return loading && finished
                || view.getOriginalUrl() != null && origUrl != null && !view.getOriginalUrl().equals(origUrl);
    }

    private boolean handleBridgeUrl(WebView view, String url) {
        if (url.startsWith(owner.urlPrefix)) {
            origUrl = view.getOriginalUrl();
            String message = url.substring(owner.urlPrefix.length());
            owner.onJsMessage(view, owner.urlPrefix, message);
            return true;
        }
        return false;
    }
}
