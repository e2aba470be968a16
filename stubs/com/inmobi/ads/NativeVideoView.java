// Stand-in for the InMobi SDK's NativeVideoView (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class NativeVideoView {
}
