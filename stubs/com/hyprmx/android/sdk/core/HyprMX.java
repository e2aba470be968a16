// Stand-in for the HyprMX SDK's HyprMX (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.core;

public class HyprMX {
}
