package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the views of one class under each window root that appears and hands the list to a script function. */
public final class ViewCollector implements ViewCallback {

    private final CallContext context;

    private final ScriptFunction handler;

    private final Class<? extends View> viewClass;

    private final Options options;

    /**
     * Handed out by getCollectedViews without a copy, and never cleared in this class.
     */
    private final List<View> collectedViews = new ArrayList<View>();

    ViewCollector(CallContext context, ScriptFunction handler, Class<? extends View> viewClass, Options options) {
        this.context = context;
        this.handler = handler;
        this.viewClass = viewClass;
        this.options = options;
    }

    @Override
    public void onViewAppeared(View view) {
        // The activity is resolved now, but the tree is walked later by the posted task, after
        // this callback returns.
        TaskDispatcher.post(new CollectViewsTask(this, ViewUtils.getActivity(view), view));
    }

    @Override
    public void onViewDisappeared(View view) {
    }

    static List<View> getCollectedViews(ViewCollector collector) {
        return collector.collectedViews;
    }

    static Class getViewClass(ViewCollector collector) {
        return collector.viewClass;
    }

    static Options getOptions(ViewCollector collector) {
        return collector.options;
    }

    /** Adds the matching views below the given view, or in the activity's window when there is no view. */
    static void collectInto(Activity activity, View view, Class type, String classPrefix, List<Integer> ids,
                            List<String> excluded, List<View> out) {
        // The view takes precedence and the activity is only used without one; with neither,
        // nothing is added.
        if (view != null) {
            ViewUtils.collectChildViews(view, type, classPrefix, false, true, ids, excluded, out);
        } else if (activity != null) {
            ViewUtils.collectViewsInActivity(activity, type, -1, classPrefix, false, true, ids, excluded, out);
        }
    }

    static void dispatchViews(ViewCollector collector, List<?> views) {
        // The handler runs in the scope of the context captured at construction, not the caller's.
        collector.handler.handle(CallContext.getScope(collector.context), collector.context, views);
    }

    /** What to collect: a class-name prefix, view ids, excluded class names, and whether to report off the main thread. */
    static final class Options {

        private final String classPrefix;

        private final List<Integer> ids;

        private final List<String> excluded;

        /**
         * Only stored here; the reader of isAsync decides which thread reports.
         */
        private final boolean async;

        Options(String classPrefix, List<Integer> ids, List<String> excluded, boolean async) {
            this.classPrefix = classPrefix;
            this.ids = ids;
            this.excluded = excluded;
            this.async = async;
        }

        static String getClassPrefix(Options options) {
            return options.classPrefix;
        }

        static List<Integer> getIds(Options options) {
            return options.ids;
        }

        static List<String> getExcluded(Options options) {
            return options.excluded;
        }

        static boolean isAsync(Options options) {
            return options.async;
        }
    }
}
