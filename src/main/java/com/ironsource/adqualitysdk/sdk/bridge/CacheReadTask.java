/*
 * Checks CacheStore.hasEntry for key within maxAge, then sends the boolean to the callback in a
 * second task posted with TaskDispatcher.postSerial, so the lookup and the callback run as
 * separate steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheReadTask extends MainThreadTask {
    private CacheStore cache;
    private String key;
    private long maxAge;
    final CacheStore.ResultCallback callback;

    CacheReadTask(CacheStore cache, String key, long maxAge, CacheStore.ResultCallback callback) {
        this.cache = cache;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = callback;
    }

    public void execute() {
        // The result is final so the posted inner task can still read it after this method has
        // returned.
        final boolean result = this.cache.hasEntry(this.key, this.maxAge);

        TaskDispatcher.postSerial(new MainThreadTask() {
            public void execute() {
                CacheReadTask.this.callback.onResult(result);
            }
        });
    }
}
