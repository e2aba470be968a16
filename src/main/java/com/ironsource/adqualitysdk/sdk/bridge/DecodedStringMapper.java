/*
 * Maps one JSON array element to its optString text passed through ExprTextUtil.decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class DecodedStringMapper implements JsonMapper.ArrayItemMapper {

    @Override
    public final Object map(JSONArray json, int index) {
        return ExprTextUtil.decode(json.optString(index));
    }
}
