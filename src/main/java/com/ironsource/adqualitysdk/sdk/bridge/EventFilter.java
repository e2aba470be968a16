package com.ironsource.adqualitysdk.sdk.bridge;

/** Picks the event messages a registry handles. */
interface EventFilter {
    /**
     * True when the registry should handle this message.
     */
    boolean matches(EventMessage message);
}
