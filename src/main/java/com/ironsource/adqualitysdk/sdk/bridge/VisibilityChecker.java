/*
 * Answers visibility questions by calling a script function: isVisible runs the handler in the
 * call context's scope with the view as its only argument and returns the result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class VisibilityChecker implements ViewPredicate {
    private CallContext callContext;
    private ScriptFunction handler;

    VisibilityChecker(CallContext callContext, ScriptFunction handler) {
        this.callContext = callContext;
        this.handler = handler;
    }

    @Override
    public final boolean isVisible(View view) {
        return this.handler.handle(CallContext.getScope(this.callContext), this.callContext, Collections.singletonList(view)).asBoolean();
    }
}
