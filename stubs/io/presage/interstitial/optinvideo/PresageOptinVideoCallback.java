// Stand-in for the Ogury (Presage) SDK's PresageOptinVideoCallback (third-party ad SDK, not shipped here).
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
