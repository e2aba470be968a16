package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The SDK's shared state (server config, token, init flag, times) and the tasks that wait on it. */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    private JSONObject config = new JSONObject();
    private String token;
    private boolean initialized;
    private boolean enabled = true;
    private long delay;
    private double scale = 1.0;
    private TimeInfo timeInfo = new TimeInfo(0L, 0L, 0L);
    private final List<SyncTask> initTasks = new ArrayList<>();
    private final List<SyncTask> updateTasks = new ArrayList<>();
    private final List<SyncTask> timeListeners = new ArrayList<>();

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    /**
     * Takes a new state from the server: its configuration and token, whether the SDK is enabled, the retry delay
     * and the sampling scale. The first update initializes the SDK and runs the tasks waiting on it; each update
     * runs the update tasks.
     */
    public void update(JSONObject config, String token, boolean enabled, long delayMillis, double scale) {
        List<SyncTask> waiting;
        List<SyncTask> updates;
        synchronized (this) {
            // A null config becomes empty, so readers always get an object.
            this.config = config != null ? config : new JSONObject();
            this.token = token;
            this.enabled = enabled;
            this.delay = delayMillis;
            this.scale = scale;
            // Tasks waiting for init run only on the first update. The list is cleared, so none of
            // them runs twice.
            waiting = initialized ? new ArrayList<>() : new ArrayList<>(initTasks);
            initTasks.clear();
            initialized = true;
            updates = new ArrayList<>(updateTasks);
        }
        // The tasks run outside the lock, so they can call back into AppState. Init tasks run
        // before the update tasks.
        for (SyncTask task : waiting) {
            task.execute();
        }
        for (SyncTask task : updates) {
            task.execute();
        }
    }

    /** Takes newly reported times and tells the time listeners. */
    public void reportTimes(TimeInfo timeInfo) {
        List<SyncTask> listeners;
        synchronized (this) {
            this.timeInfo = timeInfo;
            // A snapshot, so listeners registered during the loop wait for the next report.
            listeners = new ArrayList<>(timeListeners);
        }
        for (SyncTask listener : listeners) {
            listener.execute();
        }
    }

    public synchronized JSONObject getConfig() {
        return config;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    /** The delay in ms before a pending lookup is retried. */
    public synchronized long getDelay() {
        return delay;
    }

    public synchronized double getScale() {
        return scale;
    }

    public synchronized TimeInfo getTimeInfo() {
        return timeInfo;
    }

    /** Whether the SDK runs in debug mode (the controller's setting). */
    public boolean isDebugMode() {
        return AdSdkController.getInstance().isDebugMode();
    }

    /** Whether the app has a process in the foreground. */
    public boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills info with this process's state, which decides the foreground answer.
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Whether the configuration's entry under {@code key} equals {@code value}. */
    public synchronized boolean matches(String key, String value) {
        // The key must be present. A null value never matches.
        return config.has(key) && config.optString(key).equals(value);
    }

    /** Whether the configuration's object under {@code key} holds an entry for {@code tag}. */
    public synchronized boolean isCached(String key, Object tag) {
        JSONObject entry = config.optJSONObject(key);
        // The tag is compared in its string form. A null tag never counts as cached.
        return entry != null && tag != null && entry.has(String.valueOf(tag));
    }

    /** Runs the task once the SDK is initialized (at once when it already is). */
    public void schedule(SyncTask task) {
        // The check and the add share one lock with update, so a task can't slip in after the
        // waiting tasks were taken. It would then never run.
        synchronized (this) {
            if (!initialized) {
                initTasks.add(task);
                return;
            }
        }
        // Runs outside the lock, on the caller's thread.
        task.execute();
    }

    /** Runs the task on each state update. */
    public synchronized void addSyncTask(SyncTask task) {
        updateTasks.add(task);
    }

    /** Runs the task on each time report. */
    public synchronized void register(SyncTask listener) {
        timeListeners.add(listener);
    }
}
