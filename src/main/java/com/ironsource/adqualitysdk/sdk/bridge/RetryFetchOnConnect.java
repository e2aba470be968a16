/*
 * Waits on the network receiver for a fetch that got no answer while offline; when called, it
 * unregisters itself and asks the owning controller to fetch the same key again for the same
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryFetchOnConnect implements Callback {
    private RemoteDataFetchTask task;
    private ResultListener listener;
    private Pairs key;

    RetryFetchOnConnect(RemoteDataFetchTask task, Pairs pairs, ResultListener listener) {
        this.task = task;
        this.key = pairs;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        this.task.handler.owner.requestManager.getNetworkReceiver().removeListener(this);
        this.task.handler.owner.fetchRemote(key, listener);
    }
}
