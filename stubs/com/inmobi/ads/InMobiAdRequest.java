// Stand-in for the InMobi SDK's InMobiAdRequest (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class InMobiAdRequest {
}
