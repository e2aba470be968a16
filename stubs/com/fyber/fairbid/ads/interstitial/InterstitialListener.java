// Stand-in for the Fyber / FairBid SDK's InterstitialListener (third-party ad SDK, not shipped here).
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
