// Stand-in for the Tapjoy SDK's TJPlacementVideoListener (third-party ad SDK, not shipped here).
package com.tapjoy;

public interface TJPlacementVideoListener {
}
