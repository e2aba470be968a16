/*
 * Describes one ad SDK: its name, class, credentials, bridge and version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdapterInfo {

    String getSdkName();
    Class getSdkClass();
    Pairs.NameValuePair getCredentials();
    BridgeBase getAdapter();
    String getVersion();

}
