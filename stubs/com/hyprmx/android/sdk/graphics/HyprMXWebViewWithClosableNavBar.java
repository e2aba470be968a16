// Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
