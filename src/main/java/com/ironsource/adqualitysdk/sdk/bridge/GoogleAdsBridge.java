package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the Google Mobile Ads SDK, older releases. */
public final class GoogleAdsBridge extends UnmappedBridge {

    /**
     * Passes the name straight to UnmappedBridge and adds nothing of its own.
     */
    public GoogleAdsBridge(String name) {
        super(name);
    }

    /** The bridge to the Google Mobile Ads SDK, newer releases. */
    public static final class NewerReleaseBridge extends UnmappedBridge {

        /**
         * Built the same way as the outer bridge; the two differ only in type.
         */
        public NewerReleaseBridge(String name) {
            super(name);
        }
    }
}
