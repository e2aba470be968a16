/*
 * Delayed cache-miss follow-up that re-enters AdRequestManager.runSequence with the owner,
 * context, pending list and callback stored in its CacheLookupTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CacheRetryTask extends MainThreadTask {
  private CacheLookupTask cacheLookup;

  CacheRetryTask(CacheLookupTask cacheLookup) {
    this.cacheLookup = cacheLookup; // argument 1
  }

  @Override
  public final void execute() {
    AdRequestManager.runSequence(cacheLookup.owner, cacheLookup.context, cacheLookup.pending, cacheLookup.callback);
  }
}
