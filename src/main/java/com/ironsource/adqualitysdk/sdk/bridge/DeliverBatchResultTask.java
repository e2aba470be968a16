package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityCore$8$3$1 extends MainThreadTask {
    private AdQualityCore$8$3 resultListener;
    private ApiResponse val$response;

    AdQualityCore$8$3$1(AdQualityCore$8$3 resultListener, ApiResponse response) {
        this.resultListener = resultListener;
        val$response = response;
    }

    @Override
    public final void execute() {
        resultListener.this$1.val$listener.onResult(val$response);
    }
}
