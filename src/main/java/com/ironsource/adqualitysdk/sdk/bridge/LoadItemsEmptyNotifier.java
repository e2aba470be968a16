/*
 * Answers a LoadItemsTask that reported an error by handing its listener a new empty list, so
 * loadItems callers still get a reply.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class LoadItemsEmptyNotifier extends MainThreadTask {
    private LoadItemsTask task;

    LoadItemsEmptyNotifier(LoadItemsTask loadItemsTask) {
        task = loadItemsTask;
    }

    @Override
    public final void execute() {
        task.listener.onItems(new ArrayList<>());
    }
}
