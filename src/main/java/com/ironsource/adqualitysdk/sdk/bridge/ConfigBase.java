package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Base of the configs read from a {@link ConfigSource}. */
public abstract class ConfigBase {
    private ConfigSource source;

    protected ConfigBase() {
    }

    /**
     * Call this before getSettings or getJsonObject; getJsonObject dereferences the source without
     * a null check.
     */
    protected final void setSource(ConfigSource source) {
        this.source = source;
    }

    /** The source's names, items and sizes. */
    protected final ConfigSource getSettings() {
        return source;
    }

    /** The source's JSON. */
    protected final JSONObject getJsonObject() {
        return source.getJson();
    }
}
