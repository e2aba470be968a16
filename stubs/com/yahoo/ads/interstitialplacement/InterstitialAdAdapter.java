// Stand-in for the Yahoo Mobile SDK's InterstitialAdAdapter (third-party ad SDK, not shipped here).
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    /** Stand-in for the interstitial adapter's listener. */
    public interface InterstitialAdAdapterListener {
    }
}
