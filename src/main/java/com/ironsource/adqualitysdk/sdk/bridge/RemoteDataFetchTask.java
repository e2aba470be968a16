/*
 * doInBackground fetches the URL and stores a 2xx body under the cache id; onPostExecute, on the
 * main thread, then turns a missing answer into an offline retry or a failure, and a non-2xx code
 * into a posted failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/** Fetches one remote-data request off the main thread, caches a 2xx answer, and retries once back online. */
final class RemoteDataFetchTask extends AsyncTask<Object, Object, Object> {
    final FetchResultHandler handler;
    private Pairs key;
    private String id;
    private ResultListener listener;

    RemoteDataFetchTask(FetchResultHandler handler) {
        this.handler = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // params must hold, in order, the URL, the request key, the cache id and the listener; the
        // fields keep the last three for onPostExecute and the retry.
        key = (Pairs) params[1];
        id = (String) params[2];
        listener = (ResultListener) params[3];
        ApiResponse response = HttpSender.fetch((String) params[0]);
        // The range is inclusive: codes 200 and 299 are cached, 300 is not.
        if (response != null && response.getStatus().getCode() >= 200 && response.getStatus().getCode() <= 299) {
            handler.owner.storage.put(id, response.getBody());
        }
        return response;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiResponse response = (ApiResponse) result;
        if (response == null) {
            NetworkChangeReceiver receiver = handler.owner.requestManager.getNetworkReceiver();
            // Offline, the failure is not reported; the retry waits for the connection instead.
            if (!receiver.isConnected()) {
                receiver.addListener(new RetryFetchOnConnect(this, key, listener));
                return;
            }
            TaskDispatcher.post(new FailureTask(listener, id, null));
            return;
        }
        int code = response.getStatus().getCode();
        // A 2xx answer posts nothing; a 404, for example, posts "404 " followed by the status
        // message.
        if (code < 200 || code > 299) {
            TaskDispatcher.post(new FailureTask(listener, id, code + " " + response.getStatus().getMessage()));
        }
    }
}
