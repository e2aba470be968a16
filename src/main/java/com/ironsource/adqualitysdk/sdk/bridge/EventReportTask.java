/*
 * Deferred dispatch created by EventForwarder: execute sends the stored name and list through the
 * forwarder's call context with the first flag false and the stored enabled value as the second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventReportTask extends MainThreadTask {
    private EventForwarder forwarder;
    private String eventName;
    private boolean enabled;
    private List events;

    EventReportTask(EventForwarder forwarder, String eventName, boolean enabled, List events) {
        this.forwarder = forwarder;
        this.eventName = eventName;
        this.enabled = enabled;
        this.events = events;
    }

    @Override
    public final void execute() {
        CallContext.dispatchEvent(this.forwarder.callContext, this.eventName, false, this.enabled, this.events);
    }
}
