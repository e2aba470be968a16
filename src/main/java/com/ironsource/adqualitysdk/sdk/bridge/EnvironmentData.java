package com.ironsource.adqualitysdk.sdk.bridge;

/** Environment record that scripts create; the files use no member of it. */
public final class EnvironmentData {
}
