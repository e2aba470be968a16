package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to the ad SDK of package com.unity3d.services. */
public final class ServiceClassRef extends UnmappedBridge {

    public ServiceClassRef(String name) {
        super(name);
    }

    /** The bridge to older releases of that SDK, known by their ad unit activity. */
    public static final class ActivityClassRef extends UnmappedBridge {

        public ActivityClassRef(String name) {
            super(name);
        }
    }
}
