package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** Posts the SDK's tasks to the main thread, to its serial worker thread or to the background executor. */
public final class TaskDispatcher {
    private static Handler mainHandler;
    private static Handler serialHandler;

    private TaskDispatcher() {
    }

    /**
     * Created on first use. Synchronized so that only one handler exists.
     */
    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static synchronized Handler serial() {
        if (serialHandler == null) {
            // The thread is started once and not quit here. Tasks from dispatch and postSerial run
            // one at a time, in posting order.
            HandlerThread thread = new HandlerThread(TaskDispatcher.class.getSimpleName());
            thread.start();
            serialHandler = new Handler(thread.getLooper());
        }
        return serialHandler;
    }

    /** Runs the task on the main thread. */
    public static void post(MainThreadTask task) {
        main().post(task);
    }

    /** Runs the task on the main thread after {@code delayMillis}. */
    public static void post(MainThreadTask task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** Runs the task on the main thread after {@code delayMillis}. */
    public static void postDelayed(MainThreadTask task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** Runs a result task on the main thread. */
    public static void postTask(MainThreadTask task) {
        main().post(task);
    }

    /** Runs the task at once when called on the main thread, else posts it there. */
    public static void runTask(MainThreadTask task) {
        // Runs inline on the main thread, before this method returns. From any other thread the
        // task runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main().post(task);
        }
    }

    /** Runs the task on the SDK's serial worker thread. */
    public static void dispatch(MainThreadTask task) {
        serial().post(task);
    }

    /** Runs the task on the SDK's serial worker thread. */
    public static void postSerial(MainThreadTask task) {
        serial().post(task);
    }

    /** Runs the task on the background executor's thread. */
    public static void postBackground(MainThreadTask task) {
        BackgroundExecutor.getHandler().post(task);
    }
}
