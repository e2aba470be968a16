// Stand-in for the HyprMX SDK's HyprMXSkipController (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    /** Stand-in for the skip controller's listener. */
    public interface Listener {
    }
}
