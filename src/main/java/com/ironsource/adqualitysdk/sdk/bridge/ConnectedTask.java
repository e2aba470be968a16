/*
 * Sets the receiver's connected flag before calling onComplete on a listener snapshot, so
 * listeners checking isConnected already see true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectedTask extends MainThreadTask {
    private ConnectivityTask task = null;

    ConnectedTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.receiver.setConnected(true);
        this.task.receiver.notifyConnected();
    }
}
