/*
 * Delivers a stored-entry count to the listener of a LoadCountTask. It is run through
 * BackgroundExecutor once the count has been read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CountNotifier extends MainThreadTask {
    private int count;

    CountNotifier(LoadCountTask loadCountTask, int i) {
        task = loadCountTask;
        count = i;
    }

    private LoadCountTask task;

    @Override
    public final void execute() {
        // The count is the one read on the store handler by LoadCountTask.execute.
        task.listener.onCount(count);
    }
}
