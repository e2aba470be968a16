/*
 * Wraps the object found under a key in a JsonAdObject; optJSONObject gives null when the key is
 * absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonObjectParser implements JsonMapper.JsonObjectFactory {

    @Override
    public final Object create(JSONObject jsonObject, String key) {
        return new JsonAdObject(jsonObject.optJSONObject(key));
    }

}
