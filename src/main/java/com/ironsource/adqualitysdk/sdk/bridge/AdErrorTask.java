/*
 * Captures an error payload with its source and target so the call can happen later; execute
 * forwards them to onAdError in data, source, target order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Passes an ad-error event to its dispatcher. */
final class AdErrorTask extends MainThreadTask {
    private ActionDispatcher dispatcher;
    private JSONObject data;
    private Object source;
    private Object target;

    /**
     * Arguments are stored without checks, so a null dispatcher surfaces as a NullPointerException
     * only when execute runs.
     */
    AdErrorTask(ActionDispatcher dispatcher, JSONObject data, Object source, Object target) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void execute() {
        this.dispatcher.onAdError(this.data, this.source, this.target);
    }
}
