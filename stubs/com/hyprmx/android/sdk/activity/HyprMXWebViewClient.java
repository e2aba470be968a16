// Stand-in for the HyprMX SDK's HyprMXWebViewClient (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

import android.webkit.WebViewClient;

public class HyprMXWebViewClient extends WebViewClient {
}
