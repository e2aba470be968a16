// Stand-in for the HyprMX SDK's HyprMXWebTrafficViewController (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController {
}
