/*
 * Delivers one event to a list of receivers on the main thread. Each receiver is called in list
 * order with the same JSON object, so a receiver that changes the object affects those after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/** Hands a stored event to each receiver. */
final class NotifyReceiversTask extends MainThreadTask {
    private List<ReceiverCallback> receivers;
    private JSONObject event;

    NotifyReceiversTask(final List<ReceiverCallback> receivers, final JSONObject event) {
        this.receivers = receivers;
        this.event = event;
    }

    @Override
    public final void execute() {
        for (final ReceiverCallback receiverCallback : this.receivers) {
            receiverCallback.onEventReceived(this.event);
        }
    }
}
