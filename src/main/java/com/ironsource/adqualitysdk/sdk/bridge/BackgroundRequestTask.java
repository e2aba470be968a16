/*
 * Calls a result source off the main thread, then routes its answer: a response goes to the
 * listener, none while offline waits on the manager's network receiver, and none while online is
 * reported as a failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/** Makes one request off the main thread, hands any answer to the listener, and retries once back online. */
final class BackgroundRequestTask extends AsyncTask<Object, Object, Object> {
    final RequestManager manager;
    private ResponseListener listener;
    private RequestManager.ResultSource source;

    BackgroundRequestTask(RequestManager requestManager) {
        this.manager = requestManager;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // execute() must pass the listener first and the source second; the fields keep both for
        // onPostExecute and for the retry callback.
        listener = (ResponseListener) params[0];
        source = (RequestManager.ResultSource) params[1];
        return source.create();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiResponse response = (ApiResponse) result;
        if (response == null && !RequestManager.getNetworkReceiver(manager).isConnected()) {
            // The listener hears nothing yet; the callback registered here holds the listener and
            // source until the receiver reports a connection.
            RequestManager.getNetworkReceiver(manager).addListener(new RetryOnConnectCallback(this, listener, source));
            return;
        }
        if (response != null) {
            TaskDispatcher.postTask(new RequestResultTask(listener, response));
        } else {
            TaskDispatcher.postTask(new RequestFailureTask(response, listener));
        }
    }
}
