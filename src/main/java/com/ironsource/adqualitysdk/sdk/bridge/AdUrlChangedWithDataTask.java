/*
 * Defers a URL-change report that carries one extra object: execute calls onAdUrlChangedWithData
 * with data, source, extra, target, the order the constructor takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Passes an ad URL-change event with extra data to its dispatcher. */
final class AdUrlChangedWithDataTask extends MainThreadTask {
    private ActionDispatcher dispatcher;
    private JSONObject data;
    private Object source;
    private Object extra;
    private Object target;

    /**
     * extra is kept as a plain Object and handed on uncast; the dispatcher decides what it must
     * be.
     */
    AdUrlChangedWithDataTask(ActionDispatcher dispatcher, JSONObject data, Object source, Object extra, Object target) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.source = source;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final void execute() {
        this.dispatcher.onAdUrlChangedWithData(this.data, this.source, this.extra, this.target);
    }
}
