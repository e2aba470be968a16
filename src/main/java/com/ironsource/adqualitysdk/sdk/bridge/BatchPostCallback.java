package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AdQualityCore$8 implements EventSender.EventCallback {
    final AdQualityCore this$0;
    final JSONArray val$events;
    final List val$pendingEvents;
    final ResultListener2 val$listener;

    AdQualityCore$8(final AdQualityCore core, final JSONArray events, final List pendingEvents, final ResultListener2 listener) {
        this.this$0 = core;
        this.val$events = events;
        this.val$pendingEvents = pendingEvents;
        this.val$listener = listener;
    }

    @Override
    public void onEventGenerated(final JSONObject jsonObject) {
        AdQualityCore.access$55400(this.this$0).record(jsonObject);
        AdQualityCore.access$47900(this.this$0).requestAd(AdQualityCore.access$51500(this.this$0).resolve(AdQualityCore.access$48800(this.this$0)), jsonObject, new AdQualityCore$8$3(this));
    }
}
