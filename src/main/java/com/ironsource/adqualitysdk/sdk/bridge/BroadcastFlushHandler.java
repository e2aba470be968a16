/*
 * Hands queued broadcasts to the LocalBroadcaster on the looper given at construction, which
 * LocalBroadcaster supplies as the main looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Main-thread handler that delivers a broadcaster's queued broadcasts. */
final class BroadcastFlushHandler extends Handler {
    private LocalBroadcaster broadcaster;

    BroadcastFlushHandler(LocalBroadcaster broadcaster, Looper looper) {
        super(looper);
        this.broadcaster = broadcaster;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Code 1 is the flush request that sendBroadcast posts; any other code falls through to
        // Handler's default handling.
        if (msg.what != 1) {
            super.handleMessage(msg);
        } else {
            broadcaster.flushPending();
        }
    }
}
