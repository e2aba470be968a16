package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Sends a JSON body to an endpoint and yields the answer. */
final class JsonPostSource implements RequestManager.ResultSource {
    private JSONObject json;
    private String endpoint;

    JsonPostSource(JSONObject json, String endpoint) {
        this.json = json;
        this.endpoint = endpoint;
    }

    @Override
    public final ApiResponse create() {
        // Each create call sends the request again with the same body and endpoint.
        return HttpSender.sendJson(this.json, this.endpoint);
    }
}
