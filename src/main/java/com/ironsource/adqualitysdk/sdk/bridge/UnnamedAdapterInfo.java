package com.ironsource.adqualitysdk.sdk.bridge;

/** Descriptor of a registered ad SDK that the code base does not name: every question about it fails, so it is never found in the app. */
abstract class UnnamedAdapterInfo implements AdapterInfo {

    @Override
    public final String getSdkName() {
        // Every getter throws, so callers must be ready for this exception on each query.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Class getSdkClass() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final BridgeBase getAdapter() {
        // With no adapter, no bridge can be built from this descriptor.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getVersion() {
        throw new UnsupportedOperationException();
    }
}
