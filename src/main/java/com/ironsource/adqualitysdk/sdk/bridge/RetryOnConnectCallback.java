/*
 * Retries a request when the network receiver reports completion. It stops listening, then
 * dispatches the same listener and ResultSource again through the task's RequestManager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Once the network is back, stops listening and makes the request again. */
final class RetryOnConnectCallback implements Callback {
    private BackgroundRequestTask task;
    private RequestManager.ResultSource resultSource;
    private ResponseListener listener;

    RetryOnConnectCallback(BackgroundRequestTask task, ResponseListener listener, RequestManager.ResultSource resultSource) {
        this.task = task;
        this.listener = listener;
        this.resultSource = resultSource;
    }

    @Override
    public final void onComplete() {
        // Removed first, so this callback cannot fire again and send a duplicate request. The
        // re-dispatch still checks whether the manager has been stopped.
        RequestManager.getNetworkReceiver(this.task.manager).removeListener(this);
        RequestManager.dispatchRequest(this.task.manager, this.listener, this.resultSource);
    }
}
