// Stand-in for the Tapjoy SDK's TJCurrency (third-party ad SDK, not shipped here).
package com.tapjoy;

public class TJCurrency {
}
