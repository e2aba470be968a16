/*
 * Wraps a click handler. handleClick only posts a MainThreadTask through TaskDispatcher, and that
 * task later calls the wrapped handler with the same wrapper and view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ItemClickForwarder implements ClickListenerWrapper.ClickHandler {

    final ClickListenerWrapper.ClickHandler listener;

    ItemClickForwarder(ClickListenerWrapper.ClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public void handleClick(final ClickListenerWrapper clickable, final View view) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handleClick(clickable, view);
            }
        });
    }
}
