// Stand-in for the mediation SDK's InterstitialListener (third-party ad SDK, not shipped here).
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
}
