/*
 * Walks a snapshot of the receiver's listeners without calling them, then clears the connected
 * flag, so it still reads true meanwhile.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectedTask extends MainThreadTask {
    private ConnectivityTask task = null;

    DisconnectedTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.receiver.touchListeners();
        this.task.receiver.setConnected(false);
    }
}
