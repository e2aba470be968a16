package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** A yes/no test on a view. */
public interface ViewPredicate {
    boolean isVisible(View view);
}
