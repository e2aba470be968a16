package com.ironsource.adqualitysdk.sdk.bridge;

/** Told the answer to a posted request, or why it failed. */
interface ResponseListener {
    void onResult(ApiResponse response);

    /**
     * The response may be null, and the message then ends in -1.
     */
    void onFailure(ApiResponse response, String message);
}
