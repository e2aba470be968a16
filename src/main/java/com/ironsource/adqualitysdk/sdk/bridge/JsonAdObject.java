package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** An ad object of the server's configuration, kept as its JSON. */
final class JsonAdObject {
    private final JSONObject json;

    JsonAdObject(JSONObject json) {
        // The object is kept by reference, so later changes to it show here.
        this.json = json;
    }
}
