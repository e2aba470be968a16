/*
 * Hands a CallHandle to the ItemStore entry for one key so the entry can report it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class ReportTask extends MainThreadTask {
  private ItemStore itemStore;
  private String key;
  private boolean flag;
  private CallHandle callHandle;

  ReportTask(ItemStore itemStore, String key, CallHandle callHandle, boolean flag) {
    this.itemStore = itemStore; // argument 1
    this.key = key; // argument 2
    this.callHandle = callHandle; // argument 3
    this.flag = flag; // argument 4
  }

  @Override
  public final void execute() {
    Map<String, ItemEntry> map = itemStore.entries;
    // A map cleared to null by ClearTask, or an unknown key, leaves no entry, so nothing is
    // reported.
    ItemEntry entry = (map != null) ? map.get(key) : null;
    if (entry != null) {
      entry.report(callHandle);
    }
  }
}
