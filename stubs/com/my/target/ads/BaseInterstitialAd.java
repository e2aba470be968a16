// Stand-in for the myTarget SDK's BaseInterstitialAd (third-party ad SDK, not shipped here).
package com.my.target.ads;

public class BaseInterstitialAd {
}
