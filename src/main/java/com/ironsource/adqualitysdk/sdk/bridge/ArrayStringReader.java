/*
 * Maps one JSON array element to text by reading it as a string and passing it through
 * ExprTextUtil.decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ArrayStringReader
        implements JsonMapper.ArrayItemMapper {
    @Override
    public final Object map(JSONArray json, int i) {
        return ExprTextUtil.decode(json.optString(i));
    }
}
