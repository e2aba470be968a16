package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class AdQualityCore$3 extends MainThreadTask {
    private List<ReceiverCallback> receivers;
    private JSONObject event;

    AdQualityCore$3(final List receivers, final JSONObject event) {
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
