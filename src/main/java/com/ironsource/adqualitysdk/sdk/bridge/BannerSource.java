package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** The bridge to the Amazon ads SDK. */
public final class BannerSource extends BridgeBase {

    public BannerSource(String name) {
        super(name);
    }

    /** Null: no version read of this SDK is in the code base. */
    @Override
    public final String getSdkVersion() {
        return null;
    }

    /** Null for every key: no class of this SDK is keyed in the code base. */
    @Override
    final Class resolveClass(String key) {
        return null;
    }

    /** None: no function of this SDK is in the code base. */
    @Override
    final Map<String, Handler2> createHandlers() {
        return new HashMap<>();
    }
}
