// Stand-in for the Ogury (Presage) SDK's PresageInterstitial (third-party ad SDK, not shipped here).
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }
}
