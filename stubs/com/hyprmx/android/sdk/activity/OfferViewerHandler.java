// Stand-in for the HyprMX SDK's OfferViewerHandler (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    /** Stand-in for the offer viewer handler's listener. */
    public interface OfferViewerHandlerListener {
    }
}
