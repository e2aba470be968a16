/*
 * Runs one collection pass for a ViewCollector. It works on the collector's shared result list,
 * adds the starting view itself when it matches, and hands on a copy of the list. Dispatch goes
 * either through BackgroundExecutor inside a DispatchViewsTask or straight to
 * ViewCollector.dispatchViews, depending on the options' async flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects a collector's matching views around a view that appeared, then reports them, on a background thread if asked. */
final class CollectViewsTask extends MainThreadTask {

    private View view;
    private Activity activity;
    final ViewCollector collector;

    @Override
    public final void execute() {
        // The result list belongs to the collector and is reused by every pass, so it is emptied
        // first; otherwise views from an earlier pass would be reported again.
        ViewCollector.getCollectedViews(this.collector).clear();

        ViewCollector.collectInto(activity, view, ViewCollector.getViewClass(this.collector),
                ViewCollector.Options.getClassPrefix(ViewCollector.getOptions(this.collector)),
                ViewCollector.Options.getIds(ViewCollector.getOptions(this.collector)),
                ViewCollector.Options.getExcluded(ViewCollector.getOptions(this.collector)),
                ViewCollector.getCollectedViews(this.collector));

        // The starting view is tested separately, with null in the position where collectInto
        // receives the class prefix, and is added last.
        if (ViewUtils.matchesView(view, ViewCollector.getViewClass(this.collector), null,
                ViewCollector.Options.getIds(ViewCollector.getOptions(this.collector)),
                ViewCollector.Options.getExcluded(ViewCollector.getOptions(this.collector)))) {
            ViewCollector.getCollectedViews(this.collector).add(view);
        }

        // A copy is dispatched so that a later pass clearing the shared list cannot change the
        // views being reported, including while they wait on the background thread.
        List<View> safeViews = new ArrayList<>(ViewCollector.getCollectedViews(this.collector));
        if (ViewCollector.Options.isAsync(ViewCollector.getOptions(this.collector))) {
            BackgroundExecutor.submit(new DispatchViewsTask(this, safeViews));
        } else {
            ViewCollector.dispatchViews(this.collector, safeViews);
        }
    }

    CollectViewsTask(ViewCollector collector, Activity activity, View view) {
        this.collector = collector;
        this.activity = activity;
        this.view = view;
    }
}
