package com.ironsource.adqualitysdk.sdk.bridge;

/** Descriptor of the default entry, which stands for no ad SDK: it is registered without a presence check and gets the always-enabled bridge. */
public final class DefaultCheck implements AdapterInfo {

    public DefaultCheck() {
    }

    /** Null: the default entry names no SDK. */
    @Override
    public final String getSdkName() {
        return null;
    }

    /** Null: the default entry names no SDK. */
    @Override
    public final Class getSdkClass() {
        return null;
    }

    /** Null: the default entry has no credentials. */
    @Override
    public final Pairs.NameValuePair getCredentials() {
        return null;
    }

    @Override
    public final BridgeBase getAdapter() {
        // Each call returns a new bridge, named by ClassChecker.getKey().
        return new DefaultBridge(ClassChecker.getKey());
    }

    /** Null: the default entry has no adapter version. */
    @Override
    public final String getVersion() {
        return null;
    }
}
