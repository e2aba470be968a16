package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Audience Network SDK. */
public final class AdSettingsBridge extends UnmappedBridge {

    /**
     * Adds no behaviour. The name goes unchanged to UnmappedBridge.
     */
    public AdSettingsBridge(String name) {
        super(name);
    }
}
