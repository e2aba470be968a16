/*
 * Branches on the owner's readiness: it calls onReady when AdRequestManager reports ready and
 * refreshData otherwise.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PendingCheckInnerTask extends MainThreadTask {
  private PendingCheckTask pendingCheck;

  PendingCheckInnerTask(PendingCheckTask pendingCheck) {
    this.pendingCheck = pendingCheck; // argument 1
  }

  @Override
  public final void execute() {
    if (AdRequestManager.isReady(pendingCheck.owner)) {
      AdRequestManager.onReady(pendingCheck.owner);
    } else {
      AdRequestManager.refreshData(pendingCheck.owner);
    }
  }
}
