/*
 * Stores event payloads as JSON strings in a CacheStore and reads them back asynchronously. Each
 * key is a fixed prefix followed by the payload's id. Each public operation (save, remove,
 * loadItems, loadCount) posts its work to the handler from CacheStore.getHandler(), and replies or
 * save callbacks are then handed to BackgroundExecutor. The static accessor methods give the
 * anonymous tasks and the separate task classes access to the private store, tag and key helpers.
 * save stops accepting new entries once the count under the prefix exceeds 10000.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataCache {
    /**
     * Shared static counters, each updated as a sum modulo 128 by the helpers below.
     */
    static int evenCounter;
    static int oddCounter = 1;
    /**
     * Source table and key for decodeXor; each decoded char mixes one table entry with its index
     * multiplied by this key.
     */
    private static char[] xorData = {};
    private static long xorKey = -1116832246934133806L;
    /**
     * Prepended to every storage key by buildKey, which groups this cache's entries for counting
     * and listing.
     */
    private final String keyPrefix;
    /**
     * Set to 10000 by the constructor; save reads its cap through maxCountOf, which returns the
     * same number.
     */
    private final int maxCount;
    /**
     * Placed between the two decoded fragments of the log tag built by getTag.
     */
    private final String name;
    /**
     * Backing key-value store, read inside posted tasks through storeOf.
     */
    final CacheStore store;

    /**
     * Returns cache.store so that posted tasks can reach the store; the arithmetic before it only
     * updates the static counters.
     */
    static CacheStore storeOf(DataCache cache) {
        int i = evenCounter + 43;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        CacheStore result = cache.store;
        if (i1 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = evenCounter + 19;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Returns cache.getTag(), the logger tag that wraps the cache name.
     */
    static String tagOf(DataCache cache) {
        int i = evenCounter + 73;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 43 : 98;
        String tag = cache.getTag();
        if (i1 != 98) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i2 = oddCounter + 99;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((DataCache) null).superHashCode();
                return tag;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return tag;
    }

    /**
     * Returns the cache's keyPrefix followed by keys; for example, prefix "ev_" with "42" gives
     * "ev_42".
     */
    static String prefixedKey(DataCache cache, String keys) {
        int i = oddCounter + 49;
        evenCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        String key = cache.buildKey(keys);
        if (i1 != 0) {
            try {
                int i2 = 85 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return key;
    }

    /**
     * The cache argument is never read, so every cache shares the same cap of 10000 entries.
     */
    static int maxCountOf(DataCache cache) {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        int i1 = i % 2;
        int i2 = evenCounter + 3;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return 10000;
    }

    /**
     * Key under which a payload is both saved and removed, derived from the payload's id.
     */
    static String payloadKeyOf(DataCache cache, EventPayload eventPayload) {
        int i = evenCounter + 117;
        oddCounter = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        String key = cache.keyOf(eventPayload);
        if (i1 != 0) {
            try {
                int i2 = 18 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return key;
    }

    /**
     * Delegates to the private constructor, which ignores its byte argument.
     */
    public DataCache(String name, String keyPrefix, CacheStore store) {
        this(name, keyPrefix, store, (byte) 0);
    }

    private DataCache(String name, String keyPrefix, CacheStore store, byte marker) {
        this.keyPrefix = keyPrefix;
        this.maxCount = 10000;
        this.name = name;
        this.store = store;
    }

    /**
     * Only wraps the JSON object; nothing is stored until save is called with the result.
     */
    public static EventPayload createPayload(JSONObject data) {
        EventPayload eventPayload = new EventPayload(data);
        int i = oddCounter + 13;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 40 : 73) != 73) {
            try {
                ((DataCache) null).superHashCode();
                return eventPayload;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return eventPayload;
    }

    /**
     * Queues a LoadItemsTask on the store handler, which reads up to i entries there. The listener
     * is called later from BackgroundExecutor, not from within this call.
     */
    public final void loadItems(int i, ItemsListener itemsListener) {
        CacheStore.getHandler().post(new LoadItemsTask(this, i, itemsListener));
        int i1 = evenCounter + 97;
        oddCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i2 = 22 / 0;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Queues a LoadCountTask; the listener receives the prefixed entry count through CountNotifier
     * on BackgroundExecutor.
     */
    public final void loadCount(CountListener countListener) {
        CacheStore.getHandler().post(new LoadCountTask(this, countListener));
        int i = evenCounter + 3;
        oddCounter = i % 128;
        if ((i % 2 == 0 ? 63 : 58) != 63) {
            return;
        }
        try {
            ((DataCache) null).superHashCode();
            return;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    /**
     * Saves on the store handler. A non-null mainThreadTask runs on BackgroundExecutor after a
     * stored or over-cap attempt, but not when the key is empty or JSON conversion fails, because
     * those paths return early.
     */
    public final void save(EventPayload eventPayload, MainThreadTask mainThreadTask) {
        DataCache cache = this;
        CacheStore.getHandler().post(new MainThreadTask() {
            private static char key0 = '\ube11';
            private static int evenCounter;
            private static char key1 = '\ud234';
            private static int oddCounter = 1;
            private static char key2 = '\u1077';
            private static char key3 = '\u4b44';

            @Override
            public final void execute() {
                // Counts the entries stored under this cache's prefix plus a decoded suffix. It
                // continues only while that count is at most 10000; at the cap the payload is
                // dropped without logging and the callback still runs.
                if (DataCache.storeOf(cache)
                        .countOf(DataCache.prefixedKey(cache,
                        decodeTea("", (ViewConfiguration.getTouchSlop() >> 8) + 1).intern()))
                        <= DataCache.maxCountOf(cache)) {
                    int i2 = oddCounter + 77;
                    evenCounter = i2 % 128;
                    String key;
                    // Both branches compute the same id-based key. The labeled block is left by
                    // break once the key is non-empty; otherwise an error is logged and the save
                    // is abandoned.
                    validKey: {
                        if (i2 % 2 != 0) {
                            key = DataCache.payloadKeyOf(cache, eventPayload);
                            boolean empty = TextUtils.isEmpty(key);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                            if (!empty) {
                                break validKey;
                            }
                        } else {
                            key = DataCache.payloadKeyOf(cache, eventPayload);
                            if (!TextUtils.isEmpty(key)) {
                                break validKey;
                            }
                        }
                        AdQualityLogger.logError(DataCache.tagOf(cache),
                                decodeTea("",
                                View.resolveSize(0, 0) + 12).intern(),
                                decodeTea("",
                                45 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), true);
                        return;
                    }
                    String json;
                    // A JSONException from toJson ends the save with no log entry and no callback.
                    try {
                        json = eventPayload.toJson().toString();
                    } catch (JSONException e2) {
                        return;
                    }
                    AdQualityLogger.logDebug(DataCache.tagOf(cache),
                            decodeTea("",
                            12 - Color.green(0)).intern(),
                            decodeTea("",
                            15 - TextUtils.getCapsMode("", 0, 0)).intern(), json, true);
                    // A second save of a payload with the same id writes to this same key.
                    DataCache.storeOf(cache).put(key, json);
                    int i3 = oddCounter + 111;
                    evenCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                // Reached after a successful put and also after the over-cap check skipped
                // storing.
                if (mainThreadTask != null) {
                    BackgroundExecutor.execute(mainThreadTask);
                }
            }

            // Decodes an obfuscated string constant, two chars per 16-round block.
            private static String decodeTea(String text, int length) {
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                String result;
                // The shared TeaCipherState index is reset and advanced only inside the lock, so
                // concurrent decodes cannot interleave.
                synchronized (TeaCipherState.lock) {
                    char[] out = new char[chars.length];
                    TeaCipherState.index = 0;
                    char[] pair = new char[2];
                    // Reads two chars per step, so the input length must be even.
                    while (TeaCipherState.index < chars.length) {
                        pair[0] = chars[TeaCipherState.index];
                        pair[1] = chars[TeaCipherState.index + 1];
                        // Each pair gets 16 rounds. The round sum starts at 58224 and drops by
                        // 40503 each round, and each half is reduced by a mix of the other half,
                        // shifted left 4 and right 5, with two of the four key chars.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                            pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                            sum -= 40503;
                        }
                        out[TeaCipherState.index] = pair[0];
                        out[TeaCipherState.index + 1] = pair[1];
                        TeaCipherState.index += 2;
                    }
                    // Only the first length decoded chars are kept.
                    result = new String(out, 0, length);
                }
                return result;
            }
        });
        int i = oddCounter + 125;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 47 : 45) != 47) {
            return;
        }
        try {
            int i1 = 28 / 0;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Deletes the payload's id-based entry on the store handler; no callback signals completion.
     */
    public final void remove(EventPayload eventPayload) {
        DataCache cache = this;
        CacheStore.getHandler().post(new MainThreadTask() {
            @Override
            public final void execute() {
                DataCache.storeOf(cache).remove(DataCache.payloadKeyOf(cache, eventPayload));
            }
        });
        int i = evenCounter + 123;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Storage key is buildKey applied to the payload id, so save and remove agree on it.
     */
    private String keyOf(EventPayload eventPayload) {
        int i = oddCounter + 75;
        evenCounter = i % 128;
        int i1 = i % 2;
        String key = buildKey(eventPayload.getId());
        int i2 = oddCounter + 15;
        evenCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 3 : 41) != 3) {
            return key;
        }
        try {
            int length = ((Object[]) null).length;
            return key;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Plain concatenation; per StringBuilder, a null prefix or suffix is appended as the text
     * "null".
     */
    final String buildKey(String keys) {
        String key = new StringBuilder().append(keyPrefix).append(keys).toString();
        int i = oddCounter + 89;
        evenCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return key;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return key;
    }

    /**
     * Tag layout is a decoded fragment, then name, then a second decoded fragment; the numeric
     * decoder arguments are computed from platform calls.
     */
    final String getTag() {
        String tag = new StringBuilder()
                .append(decodeXor(ViewConfiguration.getEdgeSlop() >> 16, Color.alpha(0) + 14,
                (char) (Gravity.getAbsoluteGravity(0, 0) + 3182)).intern()).append(name)
                .append(decodeXor(View.combineMeasuredStates(0, 0) + 14, 1 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) TextUtils.getOffsetAfter("", 0)).intern()).toString();
        int i = oddCounter + 75;
        evenCounter = i % 128;
        int i1 = i % 2;
        return tag;
    }

    // Decodes an obfuscated string constant from xorData.
    private static String decodeXor(int offset, int length, char c) {
        String result;
        synchronized (XorCipherState.lock) {
            char[] out = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                out[XorCipherState.index] = (char) (int) (xorData[XorCipherState.index + offset] ^ XorCipherState.index * xorKey ^ c);
                XorCipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Receives the number of entries stored under this cache's prefix.
     */
    public interface CountListener {
        void onCount(int count);
    }

    /**
     * Receives the parsed payloads; LoadItemsTask sends an empty list here when it reports an
     * error.
     */
    public interface ItemsListener {
        void onItems(List<EventPayload> items);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
