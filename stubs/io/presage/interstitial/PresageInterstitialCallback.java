// Stand-in for the Ogury (Presage) SDK's PresageInterstitialCallback (third-party ad SDK, not shipped here).
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
