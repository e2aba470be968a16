// Stand-in for the HyprMX SDK's WebTrafficObject (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public final List<WebTrafficURL> urls;

    public WebTrafficObject(List<WebTrafficURL> urls) {
        this.urls = urls;
    }

    /** Stand-in for one URL of a web-traffic offer. */
    public static class WebTrafficURL {
    }
}
