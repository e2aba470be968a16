package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

/** Finds the web views that belong to an ad object. */
public interface ViewFinder {
    /**
     * May return an empty list; each implementation decides how an ad maps to views.
     */
    List<WebView> findWebViews(Object ad);
}
