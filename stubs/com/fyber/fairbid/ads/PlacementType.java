// Stand-in for the Fyber / FairBid SDK's PlacementType (third-party ad SDK, not shipped here).
package com.fyber.fairbid.ads;

public class PlacementType {
}
