// Stand-in for the HyprMX SDK's HyprMXProperties (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
