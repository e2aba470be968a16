// Stand-in for the InMobi SDK's AdUnit (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class AdUnit {
    /** Stand-in for the ad unit's creative type. */
    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN,
        AD_CREATIVE_TYPE_VIDEO,
        AD_CREATIVE_TYPE_DISPLAY
    }

    /** Stand-in for the ad unit's markup type. */
    public enum AdMarkupType {
        AD_MARKUP_TYPE_INM_HTML,
        AD_MARKUP_TYPE_INM_JSON,
        AD_MARKUP_TYPE_UNKNOWN
    }
}
