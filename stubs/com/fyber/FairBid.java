// Stand-in for the Fyber / FairBid SDK's FairBid (third-party ad SDK, not shipped here).
package com.fyber;

public class FairBid {
    private static boolean started;

    public static boolean assertStarted() {
        return started;
    }

    /** Stand-in for the SDK's start-up configuration. */
    public static class AdsConfig {
        public final String appId;
        public final String store;

        public AdsConfig(String appId, String store) {
            this.appId = appId;
            this.store = store;
        }
    }
}
