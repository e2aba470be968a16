package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** The bridge to the ad SDK of package com.unity3d.services. */
public final class ServiceClassRef extends BridgeBase {

    public ServiceClassRef(String name) {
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

    /** The bridge to older releases of that SDK, known by their ad unit activity. */
    public static final class ActivityClassRef extends BridgeBase {

        public ActivityClassRef(String name) {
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
}
