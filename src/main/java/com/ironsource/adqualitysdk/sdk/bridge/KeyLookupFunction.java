/*
 * Bridge function that casts the first argument to a String and returns BridgeBase.lookupKey for
 * it on the held bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class KeyLookupFunction implements BridgeBase.Function {
  private BridgeBase bridge;

  KeyLookupFunction(BridgeBase bridge) {
    this.bridge = bridge; // argument 1
  }

  @Override
  public final Object handle(List<Object> args, CallContext context) {

    String key = (String) args.get(0);
    return BridgeBase.lookupKey(bridge, key);
  }
}
