package com.ironsource.adqualitysdk.sdk.bridge;

/** The configuration an event group was made for. */
public final class EventConfig {
}
