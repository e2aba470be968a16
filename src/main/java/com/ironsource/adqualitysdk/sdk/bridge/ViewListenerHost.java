package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Owner of the script-bound view and broadcast listeners; builds the argument list their script function gets. */
public final class ViewListenerHost {

    /** The listener itself first, then the event's own arguments, then the arguments bound by the script. */
    public static List<Object> collectListeners(List<?> bound, Object listener, Object... eventArgs) {
        List<Object> args = new ArrayList<Object>();
        args.add(listener);
        // Each event argument becomes its own element: listener L, event (a, b) and bound [c] give
        // [L, a, b, c]; a null bound list adds nothing.
        args.addAll(Arrays.asList(eventArgs));
        if (bound != null) {
            args.addAll(bound);
        }
        return args;
    }
}
