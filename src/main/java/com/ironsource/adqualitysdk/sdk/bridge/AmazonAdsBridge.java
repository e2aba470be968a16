package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Amazon ads SDK. */
public final class AmazonAdsBridge extends UnmappedBridge {

    /**
     * Adds no behaviour. The name goes unchanged to UnmappedBridge.
     */
    public AmazonAdsBridge(String name) {
        super(name);
    }
}
