package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Chartboost SDK. */
public final class ChartboostBridge extends UnmappedBridge {

    /**
     * Adds nothing to UnmappedBridge besides its own class.
     */
    public ChartboostBridge(String name) {
        super(name);
    }
}
