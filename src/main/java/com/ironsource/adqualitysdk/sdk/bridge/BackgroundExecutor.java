package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs the SDK's background work, and hands cache results back, on one background thread. */
public final class BackgroundExecutor {
    private static Handler handler;

    private BackgroundExecutor() {
    }

    /** The background thread's handler, started on first use. */
    public static synchronized Handler getHandler() {
        // Created lazily under the class lock, so there is only ever one thread and one handler.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(BackgroundExecutor.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs the task on the background thread. */
    public static void execute(MainThreadTask task) {
        // All three methods post to the same handler, so tasks run one at a time in the order they
        // were posted.
        getHandler().post(task);
    }

    /** Runs the task on the background thread. */
    public static void submit(MainThreadTask task) {
        getHandler().post(task);
    }

    /** Runs the task on the background thread. */
    public static void post(MainThreadTask task) {
        getHandler().post(task);
    }
}
