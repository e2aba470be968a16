package com.ironsource.adqualitysdk.sdk.bridge;

/** Checks, once an event is stored, whether a batch is due. */
final class CheckStoredCountTask extends MainThreadTask {
    private SaveEventCallback callback;

    CheckStoredCountTask(SaveEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Works on the core held by the save callback that created this task.
        AdQualityCore.checkStoredCount(callback.core);
    }
}
