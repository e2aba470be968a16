package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Google Mobile Ads SDK, older releases. */
public final class AdUnitInfo extends UnmappedBridge {

    public AdUnitInfo(String name) {
        super(name);
    }

    /** The bridge to the Google Mobile Ads SDK, newer releases. */
    public static final class AdUnitDetail extends UnmappedBridge {

        public AdUnitDetail(String name) {
            super(name);
        }
    }
}
