package com.ironsource.adqualitysdk.sdk.bridge;

/** Registry of event filters kept by {@link ClassLookup}; the files use no member of it. */
public final class EventFilterRegistry {
}
