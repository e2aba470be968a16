// Stand-in for the InMobi SDK's BannerAdEventListener (third-party ad SDK, not shipped here).
package com.inmobi.ads.listeners;

public interface BannerAdEventListener {
}
