// Stand-in for the myTarget SDK's RewardedAd (third-party ad SDK, not shipped here).
package com.my.target.ads;

public class RewardedAd {
    /** Stand-in for the ad's listener. */
    public interface RewardedAdListener {
    }
}
