// Stand-in for the mediation SDK's LevelPlayBannerListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
}
