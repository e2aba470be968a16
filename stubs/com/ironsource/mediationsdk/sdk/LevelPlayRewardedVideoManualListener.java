// Stand-in for the mediation SDK's LevelPlayRewardedVideoManualListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoManualListener {
}
