package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** The bridges to the Mintegral SDK, before and after its packages were renamed. */
public final class BridgeTargets {

    /** The bridge to the Mintegral SDK under its first package name. */
    public static final class AppTarget extends BridgeBase {

        public AppTarget(String name) {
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

    /** The bridge to the Mintegral SDK under its renamed package. */
    public static final class DirectTarget extends BridgeBase {

        public DirectTarget(String name) {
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
