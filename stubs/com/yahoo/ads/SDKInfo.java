// Stand-in for the Yahoo Mobile SDK's SDKInfo (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class SDKInfo {
    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
