package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/** Makes one request off the main thread, hands any answer to the listener, and retries once back online. */
final class RequestManager$1 extends AsyncTask<Object, Object, Object> {
    final RequestManager this$0;
    private ResultListener2 listener;
    private RequestManager.ResultSource source;

    RequestManager$1(RequestManager requestManager) {
        this.this$0 = requestManager;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        listener = (ResultListener2) params[0];
        source = (RequestManager.ResultSource) params[1];
        return source.create();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiResponse response = (ApiResponse) result;
        if (response == null && !RequestManager.access$48700(this$0).isConnected()) {
            RequestManager.access$48700(this$0).addListener(new RequestManager$1$1(this, listener, source));
            return;
        }
        if (response != null) {
            TaskDispatcher.postTask(new RequestManager$1$4(listener, response));
        } else {
            TaskDispatcher.postTask(new RequestManager$1$2(response, listener));
        }
    }
}
