// Stand-in for the HyprMX SDK's HyprMXController (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    private final PlacementController placementController;

    public HyprMXController(PlacementController placementController) {
        this.placementController = placementController;
    }

    public PlacementController getPlacementController() {
        return placementController;
    }
}
