package com.ironsource.adqualitysdk.sdk.bridge;

/** Config record that scripts create; the files use no member of it. */
public final class ConfigData {
}
