package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewCollector$1 extends MainThreadTask {

    private View view;
    private Activity activity;
    final ViewCollector this$0;

    @Override
    public final void execute() {
        ViewCollector.getCollectedViews(this.this$0).clear();

        ViewCollector.collectInto(activity, view, ViewCollector.getViewConfig(this.this$0),
                ViewCollector.Options.getTargetClass(ViewCollector.getOptions(this.this$0)),
                ViewCollector.Options.isRecursive(ViewCollector.getOptions(this.this$0)),
                ViewCollector.Options.isIncludeHidden(ViewCollector.getOptions(this.this$0)),
                ViewCollector.getCollectedViews(this.this$0));

        if (ViewUtils.matchesView(view, ViewCollector.getViewConfig(this.this$0), null,
                ViewCollector.Options.isRecursive(ViewCollector.getOptions(this.this$0)),
                ViewCollector.Options.isIncludeHidden(ViewCollector.getOptions(this.this$0)))) {
            ViewCollector.getCollectedViews(this.this$0).add(view);
        }

        List<View> safeViews = new ArrayList<>(ViewCollector.getCollectedViews(this.this$0));
        if (ViewCollector.Options.isAsync(ViewCollector.getOptions(this.this$0))) {
            BackgroundExecutor.submit(new ViewCollector$1$1(this, safeViews));
        } else {
            ViewCollector.dispatchViews(this.this$0, safeViews);
        }
    }

    ViewCollector$1(ViewCollector this$0, Activity activity, View view) {
        this.this$0 = this$0;
        this.activity = activity;
        this.view = view;
    }
}
