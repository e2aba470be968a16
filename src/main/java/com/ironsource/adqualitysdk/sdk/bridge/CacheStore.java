package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A key/value store on disk (preferences file {@code name}, write times in {@code timesName}) with one I/O thread. */
public final class CacheStore {
    /**
     * One store thread for the whole process, shared by every CacheStore.
     */
    private static Handler handler;

    private final SharedPreferences values;
    private final SharedPreferences times;
    /**
     * Tokens live only in memory, so after a restart the first store call for each id reports a
     * change.
     */
    private final Map<String, String> tokens = new HashMap<>();

    public CacheStore(Context context, String name, String timesName) {
        this.values = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.times = context.getSharedPreferences(timesName, Context.MODE_PRIVATE);
    }

    /** The store thread's handler, started on first use. */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(CacheStore.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** How many keys start with {@code prefix}. */
    public synchronized int countOf(String prefix) {
        int count = 0;
        for (String key : values.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    /** Stores {@code value} under {@code key}. */
    public synchronized void put(String key, String value) {
        // Value and time are two separate synchronous commits; a value left without a time reads
        // as time 0, the oldest.
        values.edit().putString(key, value).commit();
        times.edit().putLong(key, System.currentTimeMillis()).commit();
    }

    /** Deletes the value under {@code key}. */
    public synchronized void remove(String key) {
        values.edit().remove(key).commit();
        times.edit().remove(key).commit();
    }

    /** Up to {@code limit} values whose keys start with {@code prefix}, oldest first, by key. */
    public synchronized Map<String, String> getEntries(String prefix, int limit) {
        List<String> keys = new ArrayList<>();
        Map<String, ?> all = values.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                keys.add(entry.getKey());
            }
        }
        // Keys with no recorded time count as 0 and sort first.
        keys.sort((a, b) -> Long.compare(times.getLong(a, 0L), times.getLong(b, 0L)));
        Map<String, String> entries = new LinkedHashMap<>();
        for (String key : keys) {
            // A limit of 0 or less yields an empty map.
            if (entries.size() >= limit) {
                break;
            }
            entries.put(key, (String) all.get(key));
        }
        return entries;
    }

    /** Whether a value stands under {@code key} written less than {@code maxAgeMillis} ago. */
    public synchronized boolean hasEntry(String key, long maxAgeMillis) {
        // A value with no recorded time counts as written at 0, so it passes only for a very large
        // maxAgeMillis.
        return values.contains(key) && System.currentTimeMillis() - times.getLong(key, 0L) < maxAgeMillis;
    }

    /** The value under {@code key}, or null. */
    public synchronized String readString(String key) {
        return values.getString(key, null);
    }

    /** The value under {@code id}, or null. */
    public String get(String id) {
        return readString(id);
    }

    /**
     * Notes the token under which {@code id} is wanted now, and tells {@code callback} on the SDK's serial thread
     * whether it differs from the one noted before in this process (so the value is due for a refresh).
     */
    public void store(String id, String token, ResultCallback callback) {
        getHandler().post(new MainThreadTask() {
            @Override
            public void execute() {
                boolean changed;
                synchronized (CacheStore.this) {
                    // String.valueOf turns a null token into "null", so null and the text "null"
                    // count as the same token.
                    changed = !tokens.containsKey(id) || !String.valueOf(token).equals(tokens.get(id));
                    tokens.put(id, String.valueOf(token));
                }
                // The answer is worked out on the store thread, and the callback then runs on the
                // serial thread.
                TaskDispatcher.postSerial(new MainThreadTask() {
                    @Override
                    public void execute() {
                        callback.onResult(changed);
                    }
                });
            }
        });
    }

    /** Told that a stored value was refreshed. */
    public interface Callback {
        void onComplete();
    }

    /** Told a yes/no answer of the store. */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /** Told a string read from the store. */
    public interface StringCallback {
        void onValue(String value);
    }
}
