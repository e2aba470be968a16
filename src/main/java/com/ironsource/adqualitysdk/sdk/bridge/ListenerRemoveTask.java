/*
 * Removes an Action from FrameDispatcher's listener set inside a queued task. frameScheduled is
 * not touched here, so the loop keeps ticking even after the set empties.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerRemoveTask extends MainThreadTask {
    private FrameDispatcher dispatcher;
    private Action action;

    ListenerRemoveTask(FrameDispatcher dispatcher, Action action) {
        this.dispatcher = dispatcher;
        this.action = action;
    }

    public void execute() {
        this.dispatcher.listeners.remove(this.action);
    }
}
