package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/** Where a settings config is read from: its JSON with the names, items and sizes listed in it. */
public final class ConfigSource {
    private final JSONObject json;
    private final List<String> names;
    private final int count;
    private final List<String> items;
    private final int size;

    /**
     * The lists are stored as given, not copied. Count and size are kept on their own, not derived
     * from the lists.
     */
    public ConfigSource(JSONObject json, List<String> names, int count, List<String> items, int size) {
        this.json = json;
        this.names = names;
        this.count = count;
        this.items = items;
        this.size = size;
    }

    JSONObject getJson() {
        return json;
    }

    List<String> getNameList() {
        return names;
    }

    int getCount() {
        return count;
    }

    List<String> getItemList() {
        return items;
    }

    int getSize() {
        return size;
    }
}
