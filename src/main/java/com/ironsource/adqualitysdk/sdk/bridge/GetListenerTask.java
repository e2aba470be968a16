/*
 * Attaches a listener to the ItemStore entry for one key when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

final class GetListenerTask extends MainThreadTask {
  private ItemStore itemStore;
  private String key;
  private ItemEntry.Listener listener;

  GetListenerTask(ItemStore itemStore, String key, ItemEntry.Listener listener) {
    this.itemStore = itemStore; // argument 1
    this.key = key; // argument 2
    this.listener = listener; // argument 3
  }

  @Override
  public final void execute() {
    // A null map after ClearTask, or a key with no entry, makes the task a no-op instead of
    // failing.
    Map<String, ItemEntry> map = itemStore.entries;
    ItemEntry entry = (map != null) ? map.get(key) : null;
    if (entry != null) {
      entry.setListener(listener);
    }
  }
}
