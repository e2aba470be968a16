/*
 * Passes a completed request's ApiResponse to the listener's onResult; failures in onResult are
 * caught and logged by MainThreadTask.run().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Hands a request's answer to the listener. */
final class RequestResultTask extends MainThreadTask {
    private ResponseListener listener;
    private ApiResponse result;

    RequestResultTask(ResponseListener listener, ApiResponse apiResponse) {
        this.listener = listener;
        this.result = apiResponse;
    }

    @Override
    public final void execute() throws Exception {
        this.listener.onResult(this.result);
    }
}
