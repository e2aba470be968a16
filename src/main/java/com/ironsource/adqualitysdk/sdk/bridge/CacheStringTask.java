/*
 * Reads the string stored under key from CacheStore and passes it to the StringCallback in a
 * second task queued with TaskDispatcher.postSerial. The value goes to onValue exactly as
 * readString returned it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

final class CacheStringTask extends MainThreadTask {
    private CacheStore cache;
    private String key;
    final CacheStore.StringCallback callback;

    CacheStringTask(CacheStore cache, String key, CacheStore.StringCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    public void execute() {
        // The value is captured before posting, so the callback sees the cache contents as they
        // were when this task ran.
        final String value = this.cache.readString(this.key);

        TaskDispatcher.postSerial(new MainThreadTask() {
            public void execute() throws UnsupportedEncodingException {
                CacheStringTask.this.callback.onValue(value);
            }
        });
    }
}
