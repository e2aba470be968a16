package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells the flush's listener that the server answered a batch with a status other than 2xx. */
final class DeliverBatchRejectionTask extends MainThreadTask {
    private final BatchResultHandler resultListener;
    private final ApiResponse response;
    private final int code;
    private final String message;

    DeliverBatchRejectionTask(BatchResultHandler resultListener, ApiResponse response, int code, String message) {
        this.resultListener = resultListener;
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void execute() {
        // The failure text is the code, a space, then the message: 404 and "Not Found" give "404
        // Not Found".
        resultListener.batch.listener.onFailure(response, code + " " + message);
    }
}
