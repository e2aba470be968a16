// Stand-in for the Ogury (Presage) SDK's PresageOptinVideo (third-party ad SDK, not shipped here).
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }
}
