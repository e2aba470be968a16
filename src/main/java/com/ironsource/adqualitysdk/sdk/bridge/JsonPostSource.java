package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class RequestManager$2 implements RequestManager.ResultSource {
    private JSONObject json;
    private String endpoint;

    RequestManager$2(JSONObject jSONObject, String str) {
        this.json = jSONObject;
        this.endpoint = str;
    }

    @Override
    public final ApiResponse create() {
        return HttpSender.sendJson(this.json, this.endpoint);
    }
}
