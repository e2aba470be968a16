/*
 * Converts a JSON array element into an ad type via optInt, which yields 0 when the element is
 * missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class JsonAdTypeParser implements JsonMapper.ArrayItemMapper {

    @Override
    public final Object map(JSONArray jsonArray, int index) {
        return ISAdQualityAdType.fromInt(jsonArray.optInt(index));
    }

}
