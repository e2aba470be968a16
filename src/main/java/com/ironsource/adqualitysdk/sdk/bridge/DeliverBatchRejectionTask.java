package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells the flush's listener that the server answered a batch with a status other than 2xx or 403. */
final class AdQualityCore$8$3$4 extends MainThreadTask {
    private final AdQualityCore$8$3 resultListener;
    private final ApiResponse response;
    private final int code;
    private final String message;

    AdQualityCore$8$3$4(AdQualityCore$8$3 resultListener, ApiResponse response, int code, String message) {
        this.resultListener = resultListener;
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void execute() {
        resultListener.this$1.val$listener.onFailure(response, code + " " + message);
    }
}
