/*
 * Carries a failed batch's response and message to the main thread. There it hands them to the
 * listener of the originating BatchPostCallback, reached through the result handler's batch field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells the flush's listener that a batch got no answer. */
final class DeliverBatchFailureTask extends MainThreadTask {
    private BatchResultHandler resultListener;
    private ApiResponse response;
    private String message;

    DeliverBatchFailureTask(BatchResultHandler resultListener, ApiResponse response, String message) {
        this.resultListener = resultListener;
        this.response = response;
        this.message = message;
    }

    @Override
    public final void execute() {
        resultListener.batch.listener.onFailure(response, message);
    }
}
