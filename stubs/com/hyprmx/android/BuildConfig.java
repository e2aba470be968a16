// Stand-in for the HyprMX SDK's BuildConfig (third-party ad SDK, not shipped here).
package com.hyprmx.android;

public class BuildConfig {
}
