/*
 * Cancels the given CallHandle when the dispatcher runs this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CancelTask extends MainThreadTask {
  private CallHandle callHandle;

  CancelTask(CallHandle callHandle) {
    this.callHandle = callHandle; // argument 1
  }

  @Override
  public final void execute() {
    callHandle.cancel();
  }
}
