// Stand-in for the Amazon Publisher Services SDK's DTBAdRequest (third-party ad SDK, not shipped here).
package com.amazon.device.ads;

public class DTBAdRequest {
}
