package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ArrayStringReader
        implements JsonMapper.ArrayItemMapper {
    @Override
    public final Object mapItem(JSONArray json, int i) {
        return StringResolver.resolve(json.optString(i));
    }
}
