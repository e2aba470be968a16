package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the ad SDK of package com.unity3d.services. */
public final class UnityAdsBridge extends UnmappedBridge {

    /**
     * The name is passed on unchanged; every lookup comes from UnmappedBridge and answers nothing.
     */
    public UnityAdsBridge(String name) {
        super(name);
    }

    /** The bridge to older releases of that SDK, known by their ad unit activity. */
    public static final class OlderReleaseBridge extends UnmappedBridge {

        public OlderReleaseBridge(String name) {
            super(name);
        }
    }
}
