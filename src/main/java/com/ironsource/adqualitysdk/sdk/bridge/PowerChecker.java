package com.ironsource.adqualitysdk.sdk.bridge;

/** Descriptor of a registered ad SDK that the code base does not name. */
public final class PowerChecker extends UnnamedAdapterInfo {
}
