// Stand-in for the mediation SDK's LevelPlayRewardedVideoAutomaticListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoAutomaticListener {
}
