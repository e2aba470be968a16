package com.ironsource.adqualitysdk.sdk.bridge;

/** A keyed pair of strings: a request's identifiers, or an adapter's name and value. */
public abstract class Pairs {

    public abstract String getId();

    public abstract String getKey();

    public abstract CharSequence getPlacement();

    public abstract CharSequence getRequestId();

    /** The identifiers of one remote-data request: a request id and a placement id. */
    public static final class RequestKey extends Pairs {
        private final String requestId;
        private final String placementId;

        /**
         * Neither id is checked here; a null or empty one is turned away later by the fetch.
         */
        public RequestKey(String requestId, String placementId) {
            this.requestId = requestId;
            this.placementId = placementId;
        }

        /** The cache id of the request: its request id followed by its placement id. */
        @Override
        public String getId() {
            // Plain concatenation with no separator, so ("ab", "c") and ("a", "bc") both give
            // "abc" and share one cache entry.
            return requestId + placementId;
        }

        /** The tail of the request's URL: the placement id. */
        @Override
        public String getKey() {
            // Same string as getPlacement, so the URL tail and the placement always agree.
            return placementId;
        }

        @Override
        public CharSequence getPlacement() {
            return placementId;
        }

        @Override
        public CharSequence getRequestId() {
            return requestId;
        }
    }

    /** A name with its value, as an adapter descriptor hands out its credentials. */
    public static final class NameValuePair {
        private final String name;
        private final String value;

        public NameValuePair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
