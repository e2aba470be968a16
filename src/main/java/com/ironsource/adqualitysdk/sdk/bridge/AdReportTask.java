/*
 * Captures a report payload with its source and target; execute forwards them to onAdReport in
 * data, source, target order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Passes an ad report to its dispatcher. */
final class AdReportTask extends MainThreadTask {
    private ActionDispatcher dispatcher;
    private JSONObject data;
    private Object source;
    private Object target;

    /**
     * Arguments are stored without checks, so a null dispatcher fails only when execute runs.
     */
    AdReportTask(ActionDispatcher dispatcher, JSONObject data, Object source, Object target) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void execute() {
        this.dispatcher.onAdReport(this.data, this.source, this.target);
    }
}
