// Stand-in for the Fyber / FairBid SDK's Offer (third-party ad SDK, not shipped here).
package com.fyber.ads.internal;

public class Offer {
}
