/*
 * When the cache store signals completion, the owning controller is reloaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RefreshCallback implements CacheStore.Callback {
    private ControllerCallbacks callbacks;

    RefreshCallback(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onComplete() {
        callbacks.owner.reload();
    }
}
