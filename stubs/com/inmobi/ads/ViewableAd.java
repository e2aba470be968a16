// Stand-in for the InMobi SDK's ViewableAd (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class ViewableAd {
}
