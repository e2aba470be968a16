/*
 * Deferred report of an activity event: when run, it dispatches the stored event name through the
 * handler's call context with both flags false and the activity as the only list item.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

 final class ActivityReportTask extends MainThreadTask {
    private ExternalLinkHandler handler;
    private String eventName;
    private Activity activity;

    ActivityReportTask(ExternalLinkHandler handler, String eventName, Activity activity) {
        this.handler = handler;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        CallContext.dispatchEvent(this.handler.callContext, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
