/*
 * Decides how one key is served. When AppState reports the key cached for the owner's tag, the
 * cached load runs with a CacheCheckTask as its follow-up. Otherwise a new entry is recorded in
 * the owner's cache and CacheRetryTask re-runs the sequence after the shared delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

final class CacheLookupTask extends MainThreadTask {
  final AdRequestManager owner;
  final Context context;
  final List pending;
  final Runnable callback;
  private String key;
  private String tag;
  private List list;

  CacheLookupTask(AdRequestManager owner, String key, Context context, String tag, List list, List pending, Runnable callback) {
    this.owner = owner; // argument 1
    this.key = key; // argument 2
    this.context = context; // argument 3
    this.tag = tag; // argument 4
    this.list = list; // argument 5
    this.pending = pending; // argument 6
    this.callback = callback; // argument 7
  }

  @Override
  public final void execute() {
    if (AppState.getInstance().isCached(key, AdRequestManager.getTag(owner))) {
      AdRequestManager.loadWithCache(owner, context, tag, key, list, new CacheCheckTask(this));
      return;
    }

    // On a cache miss, fillEntry fills a fresh JSON object. That object is stored under key before
    // the delayed retry is posted.
    JSONObject data = new JSONObject();
    AdRequestManager.fillEntry(owner, key, data);
    AdRequestManager.getCache(owner).put(key, data);
    TaskDispatcher.postDelayed(new CacheRetryTask(this), AppState.getInstance().getDelay());
  }
}
