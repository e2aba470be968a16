package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

import org.json.JSONObject;

/** The config sections of one source, each parsed from the entry under its name. */
final class ConfigList {
    private final String source;
    private final Map<String, ConfigSection> sections;

    ConfigList(String source, JSONObject json) {
        // The source is assigned before the factory is built from this list, so the factory
        // already sees it.
        this.source = source;
        this.sections = JsonMapper.mapObject(json, new ObjectEntryFactory(this));
    }

    static String getSource(ConfigList list) {
        return list.source;
    }

    Map<String, ConfigSection> getSections() {
        return sections;
    }
}
