package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityCore$8$3$2 extends MainThreadTask {
    private AccessMonitor.RevocationListener revocationListener;

    AdQualityCore$8$3$2(AccessMonitor.RevocationListener revocationListener) {
        this.revocationListener = revocationListener;
    }

    @Override
    public final void execute() {
        revocationListener.onAccessRevoked();
    }
}
