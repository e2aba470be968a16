package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Registers broadcast receivers for scripts on the application context. */
public final class BroadcastHelper {

    private BroadcastHelper() {
    }

    /**
     * The context receivers are registered on: the application context of {@code context}.
     */
    public static Object contextHandle(Context context) {
        // Falls back to the given context when there is no application context, so registration
        // always has a target.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Registers the receiver for the app's own and the system's broadcasts, as Android 13 and later ask to state.
     */
    public static void register(Object handle, BroadcastReceiver receiver, IntentFilter filter) {
        // Level 33 is Android 13; the flag does not exist below it, so older levels use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            ((Context) handle).registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Context) handle).registerReceiver(receiver, filter);
        }
    }

    /**
     * The receiver must have been registered on this handle, or Android throws
     * IllegalArgumentException.
     */
    public static void unregister(Object handle, BroadcastReceiver receiver) {
        ((Context) handle).unregisterReceiver(receiver);
    }
}
