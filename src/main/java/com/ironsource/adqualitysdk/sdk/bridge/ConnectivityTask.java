/*
 * Runs after a connectivity broadcast, checking the network through the context. It posts a
 * connected task only when the receiver does not already count itself connected. A disconnected
 * task is posted on every check that finds no network.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/** Checks the network after a connectivity broadcast and tells the receiver whether it is connected. */
final class ConnectivityTask extends MainThreadTask {
    /**
     * Not private, so code elsewhere in the package can reach the receiver through this task.
     */
    final NetworkChangeReceiver receiver;
    private final Intent intent;
    private final Context context;

    ConnectivityTask(NetworkChangeReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (NetworkChangeReceiver.hasConnectedNetwork(context)) {
            // Skipping the post when the receiver already counts itself connected keeps repeated
            // broadcasts from reporting the same reconnection twice.
            if (!receiver.isConnected()) {
                TaskDispatcher.post(new ConnectedTask(this));
            }
        } else {
            // This branch has no matching guard, so each broadcast seen while offline posts
            // another disconnected task.
            TaskDispatcher.post(new DisconnectedTask(this));
        }
    }
}
