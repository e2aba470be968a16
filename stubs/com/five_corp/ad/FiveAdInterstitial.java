// Stand-in for the FIVE SDK's FiveAdInterstitial (third-party ad SDK, not shipped here).
package com.five_corp.ad;

public class FiveAdInterstitial {
}
