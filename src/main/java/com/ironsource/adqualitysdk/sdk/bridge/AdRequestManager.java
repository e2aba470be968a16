package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** The ad-network manager: class checks in sequence, an entry per network, bridge calls and event dispatch. */
public final class AdRequestManager {
    private Context context;
    private final ItemStore itemStore = new ItemStore();
    private final Map<String, JSONObject> cache = new LinkedHashMap<>();
    private final Map<String, String> errors = new LinkedHashMap<>();
    private final Map<String, BridgeBase> bridges = new LinkedHashMap<>();
    private JSONObject config = new JSONObject();
    private boolean setUp;
    private boolean ready;

    public AdRequestManager(Context context) {
        this.context = context;
        // Start-up is posted rather than run here, so the constructor returns before any check
        // begins.
        TaskDispatcher.post(new InitTask(this, context));
    }

    /** The networks' check results, by network key, sent with the SDK's requests. */
    public synchronized JSONObject getHeaders() {
        // Builds a new object from the cache's entries while holding the lock, so later puts into
        // the cache don't show up in it.
        return new JSONObject(cache);
    }

    /** The networks' check errors, by network key, sent with the SDK's requests. */
    public synchronized Map<String, String> getQueryParams() {
        return new HashMap<>(errors);
    }

    /** Calls the function {@code name} with {@code args} on every bridge called so far. */
    public void dispatch(String name, List<Object> args) {
        List<BridgeBase> called;
        synchronized (this) {
            // Copies the bridges while holding the lock, then calls them outside it. Bridges added
            // meanwhile leave the loop alone, and no bridge call runs while holding the manager's
            // lock.
            called = new ArrayList<>(bridges.values());
        }
        for (BridgeBase bridge : called) {
            bridge.execute(name, args, null);
        }
    }

    /** Takes the server's configuration. */
    static synchronized void applyState(AdRequestManager manager, JSONObject config) {
        // Takes the class lock, then the manager's. A null config becomes empty, so later
        // optJSONObject calls always have an object to read.
        synchronized (manager) {
            manager.config = config != null ? config : new JSONObject();
        }
    }

    /** Checks the first network of {@code names}, then (through the lookup task) the others; then runs {@code done}. */
    static void runSequence(AdRequestManager manager, Context context, List names, Runnable done) {
        // A null or empty list still runs done, as a posted task, so the caller always gets its
        // completion.
        if (names == null || names.isEmpty()) {
            if (done != null) {
                TaskDispatcher.post(new RunnableTask(done));
            }
            return;
        }
        String key = (String) names.get(0);
        // The tail is copied, so pending shares no storage with names. For example, [a, b, c]
        // checks a now and leaves [b, c].
        List pending = new ArrayList(names.subList(1, names.size()));
        // With no context the tag is null, and String.valueOf turns it into the string "null".
        TaskDispatcher.post(new CacheLookupTask(manager, key, context, String.valueOf(getTag(manager)), names, pending, done));
    }

    /** This app's tag in the server's cached results: its package name. */
    static Object getTag(AdRequestManager manager) {
        return manager.context != null ? manager.context.getPackageName() : null;
    }

    /** Takes the network's result that the server's configuration holds for this app, then goes on. */
    static void loadWithCache(AdRequestManager manager, Context context, String tag, String key, List names,
                              CacheCheckTask next) {
        synchronized (manager) {
            JSONObject entry = manager.config.optJSONObject(key);
            JSONObject result = entry != null ? entry.optJSONObject(tag) : null;
            // A missing network entry or app tag stores an empty object, so every network that was
            // looked up has a cache entry.
            manager.cache.put(key, result != null ? result : new JSONObject());
        }
        // Posted after the lock is released, so the next check never runs while holding the
        // manager's lock.
        TaskDispatcher.post(next);
    }

    /** Fills {@code data} with the server's configuration for the network. */
    static void fillEntry(AdRequestManager manager, String key, JSONObject data) {
        synchronized (manager) {
            // Reads config while holding the manager's lock, so applyState can't swap it partway
            // through the merge.
            JsonMapper.mergeInto(data, manager.config.optJSONObject(key));
        }
    }

    /**
     * Returns the live map, not a copy. The manager's own methods guard it with the manager's
     * lock.
     */
    static Map<String, JSONObject> getCache(AdRequestManager manager) {
        return manager.cache;
    }

    static ItemStore getItemStore(AdRequestManager manager) {
        return manager.itemStore;
    }

    static Map<String, String> getErrors(AdRequestManager manager) {
        return manager.errors;
    }

    /** Whether every network's entry is finished. */
    static boolean isReady(AdRequestManager manager) {
        return manager.itemStore.allFinished();
    }

    /** Every network's entry is finished. */
    static synchronized void onReady(AdRequestManager manager) {
        // Takes the class lock, then the manager's, the same order as applyState.
        synchronized (manager) {
            manager.ready = true;
        }
    }

    /** Checks the networks again. */
    static void refreshData(AdRequestManager manager) {
        // Passes no completion task, so nothing runs once the checks are done.
        runSequence(manager, manager.context, ClassChecker.getClassNames(), null);
    }

    /** The configuration was (re)applied: see whether the networks are done. */
    static void finishSetup(AdRequestManager manager) {
        synchronized (manager) {
            // The flag is set before the pending check is posted, so that check sees it.
            manager.setUp = true;
        }
        TaskDispatcher.post(new PendingCheckTask(manager));
    }

    /** Takes the context the checks run with. */
    static void setupContext(AdRequestManager manager, Context context) {
        synchronized (manager) {
            manager.context = context;
        }
    }

    /** Makes the call to the network's bridge (or marks the network failed when it has none), then runs the callback. */
    static void storeValue(AdRequestManager manager, Context context, String originalKey, String lowerKey,
                           AdapterInfo adapterInfo, MainThreadTask callback) {
        BridgeBase bridge = adapterInfo.getAdapter();
        // A network with no bridge gets an error entry, and the callback still runs.
        if (bridge == null) {
            TaskDispatcher.post(new ErrorTask(manager.itemStore, lowerKey, ItemEntry.ErrorKind.ERROR));
            if (callback != null) {
                TaskDispatcher.post(callback);
            }
            return;
        }
        CallHandle handle = createCall(manager, context, lowerKey, bridge);
        executeCall(manager, context, originalKey, lowerKey, adapterInfo, handle, false, bridge, callback);
    }

    /** A handle on a new call named {@code name}. */
    static CallHandle createCall(AdRequestManager manager, Context context, String name, BridgeBase bridge) {
        return new CallHandle(name);
    }

    /**
     * Makes the call unless it was cancelled: the bridge reports on {@code key} and receives the SDK's events from
     * now on, the network's entry is finished with the call; then runs the callback.
     */
    static void executeCall(AdRequestManager manager, Context context, String key, String entryKey,
                            AdapterInfo adapterInfo, CallHandle handle, boolean immediate, BridgeBase bridge,
                            MainThreadTask callback) {
        // A cancelled call stores no bridge and reports nothing, but the callback still runs.
        if (!handle.isCancelled()) {
            // The key is set before the bridge is added to the map that dispatch reads.
            bridge.setKey(key);
            synchronized (manager) {
                // Keyed by the lower-case key. A later call for the same network replaces the
                // earlier bridge.
                manager.bridges.put(entryKey, bridge);
            }
            TaskDispatcher.post(new ReportTask(manager.itemStore, entryKey, handle, immediate));
        }
        if (callback != null) {
            TaskDispatcher.post(callback);
        }
    }
}
