package com.ironsource.adqualitysdk.sdk.bridge;

/** A keyed pair of strings: a request's identifiers, or an adapter's name and value. */
public abstract class Pairs {

    public abstract String getId();

    public abstract String getKey();

    public abstract CharSequence getPlacement();

    public abstract CharSequence getRequestId();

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
