// Stand-in for the InMobi SDK's InMobiInterstitial (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class InMobiInterstitial {
}
