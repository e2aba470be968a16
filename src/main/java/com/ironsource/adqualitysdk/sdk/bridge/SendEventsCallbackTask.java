/*
 * Runs as a main-thread task that passes the batch envelope built by a SendEventsTask to that
 * task's EventCallback, delivered through TaskDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class SendEventsCallbackTask extends MainThreadTask {

    private SendEventsTask backgroundTask;
    private JSONObject event;

    SendEventsCallbackTask(SendEventsTask backgroundTask, JSONObject event) {
        this.backgroundTask = backgroundTask;
        this.event = event;
    }

    @Override
    public final void execute() {
        backgroundTask.callback.onEventGenerated(event);
    }

}
