package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Receives each event the core records. */
interface ReceiverCallback {
    /**
     * Gets the recorded event's JSON object, once per event.
     */
    void onEventReceived(JSONObject event);
}
