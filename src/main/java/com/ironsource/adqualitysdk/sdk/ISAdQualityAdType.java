package com.ironsource.adqualitysdk.sdk;

/** The type of an ad, as the server's configuration numbers it. */
public enum ISAdQualityAdType {
    UNKNOWN;

    /** The type whose number is {@code value}, or {@link #UNKNOWN} for a number that names none. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] types = values();
        // Negative or past-the-end numbers give UNKNOWN. With one constant, only 0 names a type.
        if (value >= 0 && value < types.length) {
            return types[value];
        }
        return UNKNOWN;
    }
}
