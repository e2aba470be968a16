package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ItemClickForwarder implements ClickableView.ItemClickListener {

    final ClickableView.ItemClickListener listener;

    ItemClickForwarder(ClickableView.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleClick(final ClickableView clickable, final View view) {
        TaskDispatcher.post(new MainThreadTask() {

            @Override
            public void execute() {
                listener.handleClick(clickable, view);
            }
        });
    }
}
