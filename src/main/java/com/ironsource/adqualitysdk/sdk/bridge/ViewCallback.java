package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Told by {@link ViewListenerRegistry} when a window root view appears or disappears. */
public interface ViewCallback {
    void onViewAppeared(View view);

    /**
     * Implementations may ignore this; ViewCollector does.
     */
    void onViewDisappeared(View view);
}
