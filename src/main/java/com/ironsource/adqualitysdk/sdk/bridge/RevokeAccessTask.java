package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells a revocation listener that the server revoked access. */
final class RevokeAccessTask extends MainThreadTask {
    private AccessMonitor.RevocationListener revocationListener;

    RevokeAccessTask(AccessMonitor.RevocationListener revocationListener) {
        this.revocationListener = revocationListener;
    }

    @Override
    public final void execute() {
        // The listener must not be null, because it is called without a check.
        revocationListener.onAccessRevoked();
    }
}
