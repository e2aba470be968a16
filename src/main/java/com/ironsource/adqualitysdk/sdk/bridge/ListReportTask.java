/*
 * Sends each element of a stored list as its own event under one name: execute casts every element
 * to JSONObject and calls EventSender.postEvent with null, false and null for the remaining
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class ListReportTask extends MainThreadTask {
    private EventSender sender;
    private String eventName;
    private List events;

    ListReportTask(EventSender sender, String eventName, List events) {
        this.sender = sender;
        this.eventName = eventName;
        this.events = events;
    }

    @Override
    public final void execute() {
        // An empty list sends nothing; a non-JSONObject element throws ClassCastException and
        // stops the remaining posts.
        for (Object event : this.events) {
            this.sender.postEvent(this.eventName, (JSONObject) event, null, false, null);
        }
    }
}
