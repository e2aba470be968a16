// Stand-in for the Yahoo Mobile SDK's InterstitialAd (third-party ad SDK, not shipped here).
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    private final String placementId;
    private final AdSession adSession;

    public InterstitialAd(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    /** Stand-in for the placement's listener. */
    public interface InterstitialAdListener {
    }
}
