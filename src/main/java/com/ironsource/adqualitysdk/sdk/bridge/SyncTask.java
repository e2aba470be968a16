package com.ironsource.adqualitysdk.sdk.bridge;

/** Work the app state runs once the SDK's state is known or updated. */
interface SyncTask {
    /**
     * Takes no arguments. Implementations read the current state themselves, as
     * TimeOffsetUpdateTask does.
     */
    void execute();
}
