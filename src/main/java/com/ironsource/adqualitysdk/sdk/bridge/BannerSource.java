package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Amazon ads SDK. */
public final class BannerSource extends UnmappedBridge {

    public BannerSource(String name) {
        super(name);
    }
}
