// Stand-in for the HyprMX SDK's PlacementController (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
