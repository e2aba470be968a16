// Stand-in for the Tapjoy SDK's TJActionRequest (third-party ad SDK, not shipped here).
package com.tapjoy;

public class TJActionRequest {
}
