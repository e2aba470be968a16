/*
 * Holds a snapshot of views and the CollectViewsTask that produced it, so the views can be
 * reported to that task's collector once the executor runs this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Reports collected views to the collector's script function. */
final class DispatchViewsTask extends MainThreadTask {

    private List views;
    private CollectViewsTask task;

    @Override
    public final void execute() {
        ViewCollector.dispatchViews(this.task.collector, this.views);
    }

    DispatchViewsTask(CollectViewsTask task, List views) {
        this.task = task;
        this.views = views;
    }
}
