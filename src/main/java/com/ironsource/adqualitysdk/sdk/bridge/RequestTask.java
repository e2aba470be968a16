/*
 * Creates a CallHandle for name and bridge. It then passes that handle to executeCall together
 * with both keys, the adapter info, the bridge and the follow-up callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class RequestTask extends MainThreadTask {
  private AdRequestManager owner;
  private Context context;
  private String name;
  private BridgeBase bridge;

  private String keyA;
  private String keyB;
  private AdapterInfo adapterInfo;
  private MainThreadTask callback;

  RequestTask(AdRequestManager owner, Context context, String name, BridgeBase bridge, String keyA, String keyB, AdapterInfo adapterInfo, MainThreadTask callback) {
    this.owner = owner; // argument 1
    this.context = context; // argument 2
    this.name = name; // argument 3
    this.bridge = bridge; // argument 4
    this.keyA = keyA; // argument 5
    this.keyB = keyB; // argument 6
    this.adapterInfo = adapterInfo; // argument 7
    this.callback = callback; // argument 8
  }

  @Override
  public final void execute() {
    CallHandle callHandle = AdRequestManager.createCall(owner, context, name, bridge);
    // createCall has to run first because the handle it returns is an argument to this call. The
    // boolean passed to executeCall is fixed to true for every request made through this task.
    AdRequestManager.executeCall(owner, context, keyA, keyB, adapterInfo, callHandle, true, bridge, callback);
  }
}
