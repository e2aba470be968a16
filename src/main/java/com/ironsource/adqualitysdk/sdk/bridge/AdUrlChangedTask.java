/*
 * Defers a URL-change report: the constructor stores the payload, source and target, and execute
 * calls onAdUrlChanged with them in data, source, target order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Passes an ad URL-change event to its dispatcher. */
final class AdUrlChangedTask extends MainThreadTask {
    private ActionDispatcher dispatcher;
    private JSONObject data;
    private Object target;
    private Object source;

    /**
     * Fields are declared in a different order from the parameters, but the assignments match by
     * name.
     */
    AdUrlChangedTask(ActionDispatcher dispatcher, JSONObject data, Object source, Object target) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void execute() {
        this.dispatcher.onAdUrlChanged(this.data, this.source, this.target);
    }
}
