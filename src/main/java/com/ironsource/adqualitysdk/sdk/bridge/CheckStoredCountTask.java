package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityCore$5$4 extends MainThreadTask {
    private AdQualityCore$5 callback;

    AdQualityCore$5$4(AdQualityCore$5 callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdQualityCore.access$57500(callback.this$0);
    }
}
