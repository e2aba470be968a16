// Stand-in for the Fyber / FairBid SDK's RewardedListener (third-party ad SDK, not shipped here).
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
