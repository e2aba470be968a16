// Stand-in for the Fyber / FairBid SDK's PlacementsHandler (third-party ad SDK, not shipped here).
package com.fyber.fairbid.sdk.placements;

public class PlacementsHandler {
}
