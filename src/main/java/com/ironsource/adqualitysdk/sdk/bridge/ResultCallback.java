package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Listener a script registers on its context; gets each emitted event and may answer with JSON. */
public interface ResultCallback {

    /**
     * id names the emitted event, and params carries its JSON payload.
     */
    JSONObject apply(String id, JSONObject params);
}
