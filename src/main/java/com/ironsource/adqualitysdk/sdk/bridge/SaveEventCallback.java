package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class AdQualityCore$5 implements EventSender.EventCallback {
    final AdQualityCore this$0;

    AdQualityCore$5(final AdQualityCore core) {
        this.this$0 = core;
    }

    @Override
    public void onEventGenerated(final JSONObject jsonObject) {
        AdQualityCore.access$55400(this.this$0).record(jsonObject);
        AdQualityCore.access$56500(this.this$0, jsonObject, new AdQualityCore$5$4(this));
    }
}
