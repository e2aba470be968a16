/*
 * Callback for a cache lookup that may start a remote fetch. It keeps the url, request pairs, id
 * and listener it was built with. Once the lookup reports, it hands them to a RemoteDataFetchTask
 * run through SdkUtils.executeTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FetchResultHandler implements CacheStore.ResultCallback {
    final RemoteDataManager owner;
    private String url;
    private Pairs request;
    private String id;
    private ResultListener callback;

    FetchResultHandler(RemoteDataManager owner, String url, Pairs key, String id, ResultListener listener) {
        this.owner = owner;
        this.url = url;
        this.request = key;
        this.id = id;
        this.callback = listener;
    }

    @Override
    public void onResult(boolean exists) {
        // Both conditions must hold: the SDK must be enabled when the result arrives, and the
        // lookup must report that the entry exists. Otherwise nothing runs and the listener is not
        // called from here.
        if (AppState.getInstance().isEnabled() && exists) {
            SdkUtils.executeTask(new RemoteDataFetchTask(this),
                    this.url, request, this.id, this.callback);
        }
    }
}
