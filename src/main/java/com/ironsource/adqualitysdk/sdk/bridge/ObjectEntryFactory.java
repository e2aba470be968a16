/*
 * Creates a ConfigSection for a JSON key from that key's nested object, using the source of the
 * owning ConfigList.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ObjectEntryFactory
        implements JsonMapper.JsonObjectFactory {
    private ConfigList owner;

    ObjectEntryFactory(ConfigList configList) {
        this.owner = configList;
    }

    @Override
    public final Object create(JSONObject json, String key) {
        return (new ConfigSection(ConfigList.getSource(this.owner), key, json.optJSONObject(key)));
    }
}
