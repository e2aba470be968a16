/*
 * Completion step of the startup sequence that refreshes the owner's data only when
 * AdRequestManager reports it ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitCallbackTask extends MainThreadTask {
  private InitTask initTask;

  InitCallbackTask(InitTask initTask) {
    this.initTask = initTask; // argument 1
  }

  @Override
  public final void execute() {
    if (AdRequestManager.isReady(initTask.owner)) {
      AdRequestManager.refreshData(initTask.owner);
    }
  }
}
