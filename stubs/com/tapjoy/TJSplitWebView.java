// Stand-in for the Tapjoy SDK's TJSplitWebView (third-party ad SDK, not shipped here).
package com.tapjoy;

public class TJSplitWebView {
    private final String lastUrl;

    public TJSplitWebView(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
