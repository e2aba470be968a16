/*
 * Defers touch events. handle posts a MainThreadTask that later passes the same router, view and
 * MotionEvent to the wrapped handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwarder implements TouchRouter.TouchHandler {

    final TouchRouter.TouchHandler listener;

    TouchForwarder(TouchRouter.TouchHandler listener) {
        this.listener = listener;
    }

    @Override
    public boolean handle(final TouchRouter touchable, final View view, final MotionEvent event) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handle(touchable, view, event);
            }
        });

        // Returns false before the wrapped handler runs, so its result is never used.
        return false;
    }
}
