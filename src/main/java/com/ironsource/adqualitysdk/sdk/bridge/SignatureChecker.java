package com.ironsource.adqualitysdk.sdk.bridge;

/** The two descriptors registered together under one key for an ad SDK that the code base does not name. */
public final class SignatureChecker {

    /** Descriptor of a registered ad SDK that the code base does not name. */
    public static final class Primary extends UnnamedAdapterInfo {
    }

    /** Descriptor of a registered ad SDK that the code base does not name. */
    public static final class Secondary extends UnnamedAdapterInfo {
    }
}
