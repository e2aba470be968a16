package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells the flush's listener that the server accepted a batch. */
final class DeliverBatchResultTask extends MainThreadTask {
    private BatchResultHandler resultListener;
    private ApiResponse response;

    DeliverBatchResultTask(BatchResultHandler resultListener, ApiResponse response) {
        this.resultListener = resultListener;
        this.response = response;
    }

    @Override
    public final void execute() {
        // On success the listener receives only the response; no text is built.
        resultListener.batch.listener.onResult(response);
    }
}
