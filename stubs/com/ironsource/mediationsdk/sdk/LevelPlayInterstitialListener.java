// Stand-in for the mediation SDK's LevelPlayInterstitialListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
}
