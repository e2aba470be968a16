/*
 * Takes a callback argument but neither stores nor calls it, and does nothing when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NoopCacheTask extends MainThreadTask {
    NoopCacheTask(CacheStore.Callback callback) {
    }

    public void execute() {
    }
}
