// Stand-in for the Tapjoy SDK's TJVideoListener (third-party ad SDK, not shipped here).
package com.tapjoy;

public interface TJVideoListener {
}
