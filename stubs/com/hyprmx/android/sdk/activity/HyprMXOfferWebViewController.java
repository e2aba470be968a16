// Stand-in for the HyprMX SDK's HyprMXOfferWebViewController (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController {
}
