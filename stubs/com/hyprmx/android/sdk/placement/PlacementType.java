// Stand-in for the HyprMX SDK's PlacementType (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    INVALID,
    NOT_INITIALIZED
}
