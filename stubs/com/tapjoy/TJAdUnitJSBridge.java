// Stand-in for the Tapjoy SDK's TJAdUnitJSBridge (third-party ad SDK, not shipped here).
package com.tapjoy;

public class TJAdUnitJSBridge {
}
