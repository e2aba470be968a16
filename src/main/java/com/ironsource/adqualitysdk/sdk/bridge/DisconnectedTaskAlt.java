/*
 * Clears the receiver's connected flag before walking its listener snapshot, so isConnected
 * already returns false during that walk.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectedTaskAlt extends MainThreadTask {
    private ConnectivityTask task = null;

    DisconnectedTaskAlt(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.receiver.setConnected(false);
        this.task.receiver.touchListeners();
    }
}
