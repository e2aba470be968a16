/*
 * Bridge function that extracts a String argument and sets it as the bridge's key. It then returns
 * the class that BridgeBase selects for the bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListFunction implements BridgeBase.Function {
  private BridgeBase bridge;

  ListFunction(BridgeBase bridge) {
    this.bridge = bridge; // argument 1
  }

  @Override
  public final Object handle(List<Object> args, CallContext context) {
    String key = BridgeBase.extractArg(args, String.class);
    bridge.setKey(key);
    return BridgeBase.getSelectedClass(bridge);
  }
}
