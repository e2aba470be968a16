// Stand-in for the Tapjoy SDK's TJAdUnit (third-party ad SDK, not shipped here).
package com.tapjoy;

public class TJAdUnit {
    /** Stand-in for the ad unit's web view listener. */
    public interface TJAdUnitWebViewListener {
    }

    /** Stand-in for the ad unit's video listener. */
    public interface TJAdUnitVideoListener {
    }
}
