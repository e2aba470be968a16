package com.ironsource.adqualitysdk.sdk.bridge;

final class UploadCallback implements Callback {
    private UploadRunnable outer;
    private ResultListener listener;
    private Pairs key;

    UploadCallback(UploadRunnable outer, Pairs pairs, ResultListener listener) {
        this.outer = outer;
        this.key = pairs;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        this.outer.handler.owner.listener.getNetworkReceiver().removeListener(this);
        this.outer.handler.owner.upload(key, listener);
    }
}
