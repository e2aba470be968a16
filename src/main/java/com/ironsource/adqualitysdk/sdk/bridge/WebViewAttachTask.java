package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/** Attaches an ad's tracker to its web views on the main thread and reports the ad with its first web view. */
final class WebViewAttachTask<T> extends MainThreadTask {

    private final AbstractAdTracker<T> tracker;

    private final T ad;

    private final List<WebView> webViews;

    private final JSONObject data;

    WebViewAttachTask(AbstractAdTracker<T> tracker, T ad, List<WebView> webViews, JSONObject data) {
        this.tracker = tracker;
        this.ad = ad;
        this.webViews = webViews;
        this.data = data;
    }

    @Override
    public void execute() {
        // Off the main thread the task reposts itself to the main looper and does nothing now.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // web view clients may only be set on the main thread
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        AbstractAdTracker.attachWebViews(tracker, ad, webViews);
        // Attaching happens before the report; webViews must not be empty, because get(0) throws
        // on an empty list.
        tracker.onAdReport(data, webViews.get(0), ad);
    }
}
