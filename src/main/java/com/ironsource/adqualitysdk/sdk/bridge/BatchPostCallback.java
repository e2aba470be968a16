/*
 * Receives a built batch event and records it in the core's metrics. It then posts the event
 * through the request manager to the events URL that the core resolves. The BatchResultHandler
 * attached to the request later reads the events, pending payloads and listener kept here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Posts a batch once its event is built, and hands the server's answer to a {@link BatchResultHandler}. */
final class BatchPostCallback implements EventSender.EventCallback {
    final AdQualityCore core;
    final JSONArray events;
    /**
     * These are the stored payloads this batch covers. They are removed from the data cache only
     * after a 2xx answer.
     */
    final List<EventPayload> pendingEvents;
    final ResponseListener listener;

    BatchPostCallback(final AdQualityCore core, final JSONArray events, final List<EventPayload> pendingEvents, final ResponseListener listener) {
        this.core = core;
        this.events = events;
        this.pendingEvents = pendingEvents;
        this.listener = listener;
    }

    @Override
    public void onEventGenerated(final JSONObject jsonObject) {
        AdQualityCore.getMetrics(this.core).record(jsonObject);
        AdQualityCore.getRequestManager(this.core).requestAd(this.core.resolve(AdQualityCore.getEventsUrl(this.core)), jsonObject, new BatchResultHandler(this));
    }
}
