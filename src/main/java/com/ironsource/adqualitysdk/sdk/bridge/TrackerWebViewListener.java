package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/** A tracker's web view listener: re-injects on page load and reports the script's messages and allowed URL changes. */
final class TrackerWebViewListener implements ViewListener {

    private final WebViewTracker tracker;

    TrackerWebViewListener(WebViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPageLoaded(WebView view) {
        // The script is re-injected only while the tracker is set to inject it.
        if (WebViewTracker.isInjectJs(tracker)) {
            WebViewTracker.updateView(tracker, view);
        }
    }

    @Override
    public void onUrlChanged(WebView view, String url, boolean changed) {
        // Only real URL changes are reported, and only for URLs that pass the allow list.
        if (changed && isAllowed(url)) {
            tracker.onAdUrlChanged(new JSONObject(), view, tracker.getViewToken(view));
        }
    }

    @Override
    public void onJsPrompt(WebView view, String message) {
        report(view, message);
    }

    @Override
    public void onJsMessage(WebView view, String prefix, String message) {
        report(view, message);
    }

    private void report(WebView view, String message) {
        JSONObject data = WebViewTracker.decodeJson(message);
        tracker.onAdReport(data, view, tracker.getViewToken(view));
    }

    // An empty or missing list allows every URL; otherwise the URL must contain one of its entries.
    private boolean isAllowed(String url) {
        List allowed = WebViewTracker.getAllowedUrls(tracker);
        if (allowed == null || allowed.isEmpty()) {
            return true;
        }
        for (Object entry : allowed) {
            // This is a substring match, so an entry "cdn" admits any URL containing "cdn"; a null
            // URL fails every entry.
            if (entry != null && url != null && url.contains(entry.toString())) {
                return true;
            }
        }
        return false;
    }
}
