/*
 * Hands the list built by LoadItemsTask to that task's listener, run through BackgroundExecutor
 * after parsing has finished.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class LoadItemsNotifier extends MainThreadTask {
    private List items;
    private LoadItemsTask task;

    LoadItemsNotifier(LoadItemsTask loadItemsTask, List list) {
        task = loadItemsTask;
        items = list;
    }

    @Override
    public final void execute() {
        task.listener.onItems(items);
    }
}
