package com.ironsource.adqualitysdk.sdk.bridge;

final class EventFilterRegistry$4 implements EventFilter {
    EventFilterRegistry$4() {
    }

    @Override
    public final boolean matches(EventMessage event) {
        return event.getPayload() instanceof String;
    }
}
