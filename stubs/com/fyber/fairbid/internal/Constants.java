// Stand-in for the Fyber / FairBid SDK's Constants (third-party ad SDK, not shipped here).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.ads.PlacementType;

public class Constants {
    /** Stand-in for the SDK's ad type. */
    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        UNKNOWN;

        private PlacementType placementType;

        public PlacementType getPlacementType() {
            return placementType;
        }
    }
}
