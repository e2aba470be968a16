package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwarder implements TouchableView.TouchListener {

    final TouchableView.TouchListener listener;

    TouchForwarder(TouchableView.TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch2(final TouchableView touchable, final View view, final MotionEvent event) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.onTouch2(touchable, view, event);
            }
        });

        return false;
    }
}
