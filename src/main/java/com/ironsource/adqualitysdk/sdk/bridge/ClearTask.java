/*
 * Empties the ItemStore's entry map and then sets it to null, so ErrorTask, GetListenerTask and
 * ReportTask afterwards find no entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ClearTask extends MainThreadTask {
  private ItemStore itemStore;

  ClearTask(ItemStore itemStore) {
    this.itemStore = itemStore; // argument 1
  }

  @Override
  public final void execute() {
    itemStore.entries.clear();
    itemStore.entries = null;
  }
}
