package com.ironsource.adqualitysdk.sdk.bridge;

/** One message of an event group, carrying its payload. */
public final class EventMessage {
    private final Object payload;

    public EventMessage(Object payload) {
        // Stored as given, with no null check.
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
