package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Stores each event once it is built, then checks whether a batch is due. */
final class SaveEventCallback implements EventSender.EventCallback {
    final AdQualityCore core;

    SaveEventCallback(final AdQualityCore core) {
        this.core = core;
    }

    @Override
    public void onEventGenerated(final JSONObject jsonObject) {
        // The event is counted in metrics before it is saved. The stored-count check is handed to
        // the save as its task.
        AdQualityCore.getMetrics(this.core).record(jsonObject);
        AdQualityCore.saveEvent(this.core, jsonObject, new CheckStoredCountTask(this));
    }
}
