/*
 * Registers the lowercased ClassChecker key in the owner's ItemStore on this task's thread. It
 * then posts StoreKeyTask to the background with both forms of the key and a default AdapterInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LowercaseKeyTask extends MainThreadTask {
  final AdRequestManager owner;
  final Context context;
  final MainThreadTask callback;

  LowercaseKeyTask(AdRequestManager owner, Context context, MainThreadTask callback) {
    this.owner = owner; // argument 1
    this.context = context; // argument 2
    this.callback = callback; // argument 3
  }

  @Override
  public final void execute() {
    AdapterInfo adapterInfo = ClassChecker.newDefaultCheck();
    String key = ClassChecker.getKey();
    String lowerKey = key.toLowerCase();
    // The entry is added before StoreKeyTask is posted, so that task's error path finds an entry
    // to mark.
    AdRequestManager.getItemStore(owner).addEntry(lowerKey);
    TaskDispatcher.postBackground(new StoreKeyTask(this, lowerKey, key, adapterInfo));
  }
}
