package com.ironsource.adqualitysdk.sdk.bridge;

/** Told the name of each lifecycle event the core reports. */
interface EventListener {
    /**
     * Only the event name is passed; no payload comes with it.
     */
    void onEvent(String eventName);
}
