// Stand-in for the InMobi SDK's InMobiBanner (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class InMobiBanner {
}
