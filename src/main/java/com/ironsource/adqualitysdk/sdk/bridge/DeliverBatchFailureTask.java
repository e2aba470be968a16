package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualityCore$8$3$3 extends MainThreadTask {
    private AdQualityCore$8$3 resultListener;
    private ApiResponse val$response;
    private String val$message;

    AdQualityCore$8$3$3(AdQualityCore$8$3 resultListener, ApiResponse response, String message) {
        this.resultListener = resultListener;
        val$response = response;
        val$message = message;
    }

    @Override
    public final void execute() {
        resultListener.this$1.val$listener.onFailure(val$response, val$message);
    }
}
