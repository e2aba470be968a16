// Stand-in for the FIVE SDK's FiveAdConfig (third-party ad SDK, not shipped here).
package com.five_corp.ad;

public class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
