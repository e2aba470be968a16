// Stand-in for the InMobi SDK's VideoEventListener (third-party ad SDK, not shipped here).
package com.inmobi.ads.listeners;

public interface VideoEventListener {
}
