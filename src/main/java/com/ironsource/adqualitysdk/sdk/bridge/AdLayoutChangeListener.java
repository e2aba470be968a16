package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** Waits for an ad view's layout to hold web views, then attaches its tracker to them and removes itself. */
final class AdLayoutChangeListener<T> implements View.OnLayoutChangeListener {

    private final AbstractAdTracker<T> tracker;

    private final T ad;

    AdLayoutChangeListener(AbstractAdTracker<T> tracker, T ad) {
        this.tracker = tracker;
        this.ad = ad;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<WebView> webViews = new ArrayList<WebView>();
        tracker.findWebViews(ad, webViews);
        // A layout without web views keeps the listener attached, so the next layout tries again.
        if (webViews.isEmpty()) {
            return;
        }
        // Removed before attaching, so later layouts do not attach the same web views a second
        // time.
        v.removeOnLayoutChangeListener(this);
        AbstractAdTracker.attachWebViews(tracker, ad, webViews);
    }
}
