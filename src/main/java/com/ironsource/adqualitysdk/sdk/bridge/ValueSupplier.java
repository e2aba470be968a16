/*
 * Bridge function that ignores its arguments and returns the bridge's currently selected key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ValueSupplier implements BridgeBase.Function {
  private BridgeBase bridge;

  ValueSupplier(BridgeBase bridge) {
    this.bridge = bridge; // argument 1
  }

  @Override
  public final Object handle(List<Object> args, CallContext context) {
    return bridge.getSelectedKey();
  }
}
