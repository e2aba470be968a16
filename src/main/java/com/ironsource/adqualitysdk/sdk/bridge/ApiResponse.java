package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {

    private String body;
    private long duration;
    private Status status;

    public ApiResponse(String body, int code, String message, long duration) {
        this.body = body;
        this.duration = duration;
        this.status = new Status(code, message);
    }

    /**
     * Returns string representation of body.
     *
     * @return String of the response body
     */
    public final String getBody() {
        return body;
    }

    /**
     * Returns JSON object representation of body.
     *
     * @return JSONObject of the response body
     * @throws JSONException Thrown if fails to parse body string to JSONObject
     */
    public final JSONObject getJson() throws JSONException {
        if (!TextUtils.isEmpty(body)) {
            return new JSONObject(body);
        } else {
            return new JSONObject();
        }
    }

    /**
     * Returns response status code and message.
     *
     * @return Status object with the status code and message
     */
    public final Status getStatus() {
        return status;
    }

    /**
     * Returns duration of the request.
     *
     * @return Duration of the request
     */
    public final long getDuration() {
        return duration;
    }

    public static final class Status {

        private int code;
        private String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Gets status code.
         *
         * @return Status code
         */
        public final int getCode() {
            return code;
        }

        /**
         * Gets status message.
         *
         * @return Status message
         */
        public final String getMessage() {
            return message;
        }
    }
}
