package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Injects the tracking script into an ad's web view for one session, optionally with click tracking. */
public final class JsBridge {

    private final String sessionId;

    private final boolean trackClicks;

    public JsBridge(String sessionId, boolean trackClicks) {
        // Neither argument is checked; a null session id is kept as given.
        this.sessionId = sessionId;
        this.trackClicks = trackClicks;
    }

    /** The script text is not in the project's files (hidden), so nothing is injected: the path stops here. */
    public void inject(WebView webView) {
    }
}
