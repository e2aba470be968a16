package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class VisibilityChecker implements ViewPredicate {
    private CallContext callContext;
    private ScriptFunction handler;

    VisibilityChecker(CallContext callContext2, ScriptFunction handler2) {
        this.callContext = callContext2;
        this.handler = handler2;
    }

    @Override
    public final boolean isVisible(View activity) {
        return this.handler.handle(CallContext.getHandlerContext(this.callContext), this.callContext, Collections.singletonList(activity)).asBoolean();
    }
}
