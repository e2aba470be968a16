/*
 * Holds one ItemEntry per key in a HashMap that the package's tasks look up, mark and clear.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ItemStore {
  Map<String, ItemEntry> entries = new HashMap<>();

  public ItemStore() {
    new Handler(Looper.getMainLooper());
  }

  final void addEntry(String key) {
    entries.put(key, new ItemEntry(key));
  }

  /**
   * Iterates over a copy of the values, so the loop works on a snapshot. It returns true when no
   * entry is active, which includes an empty map.
   */
  public final synchronized boolean allFinished() {
    for (ItemEntry entry : new ArrayList<>(entries.values())) {
      if (entry.isActive()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns null when the map has been cleared to null or the key has no entry.
   */
  final String getValue(String key) {
    ItemEntry entry = (entries != null) ? entries.get(key) : null;
    if (entry != null) {
      return entry.getValue();
    }
    return null;
  }

  public interface ResultCallback extends ActionDispatcher {
  }
}
