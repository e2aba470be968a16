// Stand-in for the InMobi SDK's NativeAdEventListener (third-party ad SDK, not shipped here).
package com.inmobi.ads.listeners;

public interface NativeAdEventListener {
}
