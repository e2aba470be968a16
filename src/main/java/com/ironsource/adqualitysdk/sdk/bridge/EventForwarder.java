/*
 * Fans one event out three ways: an immediate dispatch on the call context with flags true and
 * false, then two EventReportTasks scheduled through CallContext.scheduleEvent, one built and
 * scheduled with false and one with true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EventForwarder {
    final CallContext callContext;

    EventForwarder(CallContext callContext) {
        this.callContext = callContext;
    }

    public final void forwardEvent(String name, List<Object> params) {
        CallContext.dispatchEvent(this.callContext, name, true, false, params);
        CallContext.scheduleEvent(this.callContext, new EventReportTask(this, name, false, params), false);
        CallContext.scheduleEvent(this.callContext, new EventReportTask(this, name, true, params), true);
    }
}
