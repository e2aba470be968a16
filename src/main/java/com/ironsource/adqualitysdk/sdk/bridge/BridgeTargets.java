package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridges to the Mintegral SDK, before and after its packages were renamed. */
public final class BridgeTargets {

    /** The bridge to the Mintegral SDK under its first package name. */
    public static final class AppTarget extends UnmappedBridge {

        /**
         * Both targets add nothing to UnmappedBridge; they differ only in their class.
         */
        public AppTarget(String name) {
            super(name);
        }
    }

    /** The bridge to the Mintegral SDK under its renamed package. */
    public static final class DirectTarget extends UnmappedBridge {

        public DirectTarget(String name) {
            super(name);
        }
    }
}
