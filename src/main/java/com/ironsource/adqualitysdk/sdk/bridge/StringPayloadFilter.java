package com.ironsource.adqualitysdk.sdk.bridge;

/** Matches the events whose payload is a string. */
final class StringPayloadFilter implements EventFilter {
    StringPayloadFilter() {
    }

    @Override
    public final boolean matches(EventMessage event) {
        // A null payload never matches, since instanceof is false for null.
        return event.getPayload() instanceof String;
    }
}
