/*
 * Checks no state itself and only queues a PendingCheckInnerTask through TaskDispatcher.post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PendingCheckTask extends MainThreadTask {
  final AdRequestManager owner;

  PendingCheckTask(AdRequestManager owner) {
    this.owner = owner; // argument 1
  }

  @Override
  public final void execute() {
    TaskDispatcher.post(new PendingCheckInnerTask(this));
  }
}
