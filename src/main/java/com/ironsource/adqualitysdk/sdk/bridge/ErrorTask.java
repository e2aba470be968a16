/*
 * Marks the ItemStore entry for one key with the given error kind when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class ErrorTask extends MainThreadTask {
  private ItemStore itemStore;
  private String key;
  private ItemEntry.ErrorKind errorKind;

  ErrorTask(ItemStore itemStore, String key, ItemEntry.ErrorKind errorKind) {
    this.itemStore = itemStore; // argument 1
    this.key = key; // argument 2
    this.errorKind = errorKind; // argument 3
  }

  @Override
  public final void execute() {
    // ClearTask sets entries to null, so a cleared store or an unknown key leaves nothing to mark
    // and the task does nothing.
    Map<String, ItemEntry> map = itemStore.entries;
    ItemEntry entry = (map != null) ? map.get(key) : null;
    if (entry != null) {
      entry.setError(errorKind);
    }
  }
}
