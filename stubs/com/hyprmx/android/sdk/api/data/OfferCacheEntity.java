// Stand-in for the HyprMX SDK's OfferCacheEntity (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public final String clickThroughUrl;

    public OfferCacheEntity(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
