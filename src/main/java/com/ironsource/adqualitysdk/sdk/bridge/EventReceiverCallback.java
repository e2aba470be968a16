/*
 * Rebroadcasts each received event JSON through EventDispatcher, using the owning controller's
 * context under the EVENT key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventReceiverCallback implements ReceiverCallback {
    private ControllerCallbacks callbacks;

    EventReceiverCallback(ControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onEventReceived(JSONObject eventJson) {
        EventDispatcher.sendBroadcast(AdSdkController.getContext(callbacks.owner), JsonKeys.EVENT, eventJson);
    }
}
