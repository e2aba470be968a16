package com.ironsource.adqualitysdk.sdk.bridge;

final class UploadResultHandler implements CacheStore.ResultCallback {
    final RemoteDataManager owner;
    private String cacheKey;
    private Pairs request;
    private String payload;
    private ResultListener callback;

    UploadResultHandler(RemoteDataManager owner, String url, Pairs key, String id, ResultListener listener) {
        this.owner = owner;
        this.cacheKey = url;
        this.request = key;
        this.payload = id;
        this.callback = listener;
    }

    @Override
    public void onResult(boolean exists) {
        if (AppState.getInstance().isEnabled() && exists) {
            Dispatcher.executeTask(new UploadRunnable(UploadResultHandler.this),
                    this.cacheKey, request, this.payload, this.callback);
        }
    }
}
