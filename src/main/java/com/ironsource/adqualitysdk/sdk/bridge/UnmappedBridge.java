package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A bridge to an SDK of which the code base reads no version, keys no class and holds no function. */
abstract class UnmappedBridge extends BridgeBase {

    /**
     * Subclasses differ only in their name, because every query answer here is final.
     */
    UnmappedBridge(String name) {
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
    final Map<String, Function> createHandlers() {
        // A fresh map is returned on each call, so a caller that adds to it affects no other
        // caller.
        return new HashMap<>();
    }
}
