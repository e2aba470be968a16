/*
 * Follow-up to a cached load: when AdRequestManager reports the owner ready, it schedules
 * CacheRetryInnerTask after the shared delay from AppState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheCheckTask extends MainThreadTask {
  final CacheLookupTask lookupTask;

  CacheCheckTask(CacheLookupTask lookupTask) {
    this.lookupTask = lookupTask; // argument 1
  }

  @Override
  public final void execute() {
    if (AdRequestManager.isReady(lookupTask.owner)) {
      TaskDispatcher.postDelayed(new CacheRetryInnerTask(this), AppState.getInstance().getDelay());
    }
  }
}
