package com.ironsource.adqualitysdk.sdk.bridge;

/** The two descriptors registered together under one key for an ad SDK that the code base does not name. */
public final class SignatureChecker {

    /** Descriptor of a registered ad SDK that the code base does not name: every question about it fails, so it is never found in the app. */
    public static final class Primary implements AdapterInfo {

        public Primary() {
        }

        @Override
        public final String getSdkName() {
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
            throw new UnsupportedOperationException();
        }

        @Override
        public final String getVersion() {
            throw new UnsupportedOperationException();
        }
    }

    /** Descriptor of a registered ad SDK that the code base does not name: every question about it fails, so it is never found in the app. */
    public static final class Secondary implements AdapterInfo {

        public Secondary() {
        }

        @Override
        public final String getSdkName() {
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
            throw new UnsupportedOperationException();
        }

        @Override
        public final String getVersion() {
            throw new UnsupportedOperationException();
        }
    }
}
