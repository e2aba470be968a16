// Stand-in for the Tapjoy SDK's TJAwardCurrencyListener (third-party ad SDK, not shipped here).
package com.tapjoy;

public interface TJAwardCurrencyListener {
}
