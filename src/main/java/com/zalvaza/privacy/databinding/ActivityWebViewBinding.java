/*
 * Inflates a layout whose root is itself a WebView and exposes that one view twice, as the root
 * and as webView, so both fields always refer to the same object.
 */
package com.zalvaza.privacy.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import com.zalvaza.privacy.R;

/** View binding of layout activity_web_view, as Android's build would generate it. */
public final class ActivityWebViewBinding {
    private final WebView rootView;
    public final WebView webView;

    private ActivityWebViewBinding(WebView rootView) {
        this.rootView = rootView;
        webView = rootView;
    }

    public WebView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is unattached until the caller adds it somewhere.
     */
    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return new ActivityWebViewBinding((WebView) inflater.inflate(R.layout.activity_web_view, null, false));
    }
}
