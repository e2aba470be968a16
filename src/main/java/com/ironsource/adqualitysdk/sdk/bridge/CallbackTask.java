/*
 * Runs as a main-thread task that hands the event finished by a SendEventTask to that task's
 * EventCallback, so callers receive results through TaskDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CallbackTask extends MainThreadTask {

    private SendEventTask backgroundTask;
    private JSONObject event;

    CallbackTask(SendEventTask backgroundTask, JSONObject event) {
        this.backgroundTask = backgroundTask;
        this.event = event;
    }

    @Override
    public final void execute() {
        backgroundTask.callback.onEventGenerated(event);
    }

}
