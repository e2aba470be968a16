/*
 * Turns the string found at key in a JSON object into a FeatureGate value through
 * ValueConverter.convert.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class FeatureGateJsonFactory implements JsonMapper.JsonObjectFactory {
    public Object create(JSONObject src, String key) {
        return FeatureGate.ValueConverter.convert(src.optString(key));
    }
}
