// Stand-in for the HyprMX SDK's Ad (third-party ad SDK, not shipped here).
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public final String type;

    public Ad(String type) {
        this.type = type;
    }
}
