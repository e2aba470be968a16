package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Receiver of the eight tracker events, each with its event data, a source and a target object. */
public interface ActionDispatcher<K, T> {
    void onAdImpression(JSONObject properties, K source, T target);

    /**
     * The WithData variants put the extra object between source and target, in that order. The
     * tasks rely on this order.
     */
    void onAdImpressionWithData(JSONObject properties, K source, Object data, T target);

    void onAdReport(JSONObject properties, K source, T target);

    void onAdLoaded(JSONObject properties, K source, T target);

    void onAdLoadedWithData(JSONObject properties, K source, Object data, T target);

    void onAdError(JSONObject properties, K source, T target);

    void onAdUrlChanged(JSONObject properties, K source, T target);

    void onAdUrlChangedWithData(JSONObject properties, K source, Object data, T target);
}
