// Stand-in for the myTarget SDK's InterstitialAd (third-party ad SDK, not shipped here).
package com.my.target.ads;

public class InterstitialAd {
    /** Stand-in for the ad's listener. */
    public interface InterstitialAdListener {
    }
}
