// Stand-in for the Tapjoy SDK's TJPlacementListener (third-party ad SDK, not shipped here).
package com.tapjoy;

public interface TJPlacementListener {
}
