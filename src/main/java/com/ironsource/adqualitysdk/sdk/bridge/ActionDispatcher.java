package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Receiver of the eight tracker events, each with its event data, a source and a target object. */
public interface ActionDispatcher<K, T> {
    void logNotice(JSONObject properties, K source, T target);

    void logDebug(JSONObject properties, K source, Object data, T target);

    void logInfo(JSONObject properties, K source, T target);

    void logVerbose(JSONObject properties, K source, T target);

    void logCritical(JSONObject properties, K source, Object data, T target);

    void logTrace(JSONObject properties, K source, T target);

    void logWarning(JSONObject properties, K source, T target);

    void logError(JSONObject properties, K source, Object data, T target);
}
