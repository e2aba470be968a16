/*
 * Re-enters AdRequestManager.runSequence with the owner, context, pending list and callback of the
 * CacheLookupTask reached through its CacheCheckTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheRetryInnerTask extends MainThreadTask {
  private CacheCheckTask cacheCheck;

  CacheRetryInnerTask(CacheCheckTask cacheCheck) {
    this.cacheCheck = cacheCheck; // argument 1
  }

  @Override
  public final void execute() {
    AdRequestManager.runSequence(cacheCheck.lookupTask.owner, cacheCheck.lookupTask.context, cacheCheck.lookupTask.pending, cacheCheck.lookupTask.callback);
  }
}
