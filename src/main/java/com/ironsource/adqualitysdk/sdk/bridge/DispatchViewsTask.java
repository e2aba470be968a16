package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewCollector$1$1 extends MainThreadTask {

    private List views;
    private ViewCollector$1 outer;

    @Override
    public final void execute() {
        ViewCollector.dispatchViews(this.outer.this$0, this.views);
    }

    ViewCollector$1$1(ViewCollector$1 outer, List views) {
        this.outer = outer;
        this.views = views;
    }
}
