// Stand-in for the Fyber / FairBid SDK's MediationManager (third-party ad SDK, not shipped here).
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public class MediationManager {
    public static final Companion Companion = new Companion();

    private static final MediationManager INSTANCE = new MediationManager(new PlacementsHandler());

    private final PlacementsHandler placementsHandler;

    public MediationManager(PlacementsHandler placementsHandler) {
        this.placementsHandler = placementsHandler;
    }

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    /** Stand-in for the manager's companion object, which hands out the one manager. */
    public static final class Companion {
        private Companion() {
        }

        public MediationManager getInstance() {
            return INSTANCE;
        }
    }
}
