/*
 * Exercises CacheStore and DataCache on Robolectric's application context: counts arrive through
 * DataCache's asynchronous callback, writes run on CacheStore's handler thread, and a second
 * CacheStore opened with the same names sees what the first wrote. Two helpers turn the
 * asynchronous calls into blocking waits of at most five seconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stored events stay on disk, are counted per cache and deleted one by one. */
@RunWith(RobolectricTestRunner.class)
public class CoreCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The -1 would mark a count that was never delivered, but in that case the latch assertion
     * fails first, so a returned value always comes from the callback.
     */
    private static int count(DataCache cache) throws InterruptedException {
        int[] result = {-1};
        CountDownLatch done = new CountDownLatch(1);
        cache.loadCount(n -> {
            result[0] = n;
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result[0];
    }

    /**
     * Runs the work on CacheStore's handler thread and waits for it; an empty task acts as a
     * barrier behind work already queued on that thread.
     */
    private static void onStoreThread(Runnable work) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        CacheStore.getHandler().post(() -> {
            work.run();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void eventsAreCountedPerCacheDeletedByPayloadAndSurviveANewStore() throws Exception {
        CacheStore store = new CacheStore(context, "events", "eventTimes");
        DataCache cache = new DataCache("events", "ev.", store);
        EventPayload first = DataCache.createPayload(new JSONObject().put("n", 1));
        EventPayload second = DataCache.createPayload(new JSONObject().put("n", 2));
        onStoreThread(() -> {
            store.put("ev." + first.getId(), "1");
            store.put("ev." + second.getId(), "2");
            // A key under another prefix shows that a cache counts only keys under its own prefix,
            // giving 2 rather than 3.
            store.put("other." + first.getId(), "3");
        });
        assertEquals(2, count(cache));

        cache.remove(first);
        onStoreThread(() -> { });
        assertEquals(1, count(cache));
        assertNull(store.readString("ev." + first.getId()));

        CacheStore reopened = new CacheStore(context, "events", "eventTimes");
        assertEquals("2", reopened.get("ev." + second.getId()));
        assertEquals(1, count(new DataCache("events", "ev.", reopened)));
        assertEquals(1, reopened.countOf("other."));
    }

    @Test
    public void entriesComeOldestFirstUpToTheLimit() throws Exception {
        CacheStore store = new CacheStore(context, "batch", "batchTimes");
        for (String key : new String[] {"p.c", "p.a", "p.b"}) {
            store.put(key, key);
            // A short pause between writes gives each key a distinct stored time, so order is by
            // write time, c then a then b, not by key.
            Thread.sleep(3);
        }
        store.put("q.x", "x");
        // With a limit of 2 only the two oldest come back; q.x never appears because its prefix
        // differs.
        assertEquals(List.of("p.c", "p.a"), new ArrayList<>(store.getEntries("p.", 2).values()));
        assertEquals(3, store.getEntries("p.", 10).size());
        assertTrue(store.hasEntry("p.a", 60_000L));
        assertFalse(store.hasEntry("p.z", 60_000L));
    }

    @Test
    public void aValueIsDueForRefreshWhenItsTokenChanges() throws Exception {
        CacheStore store = new CacheStore(context, "data", "dataTimes");
        List<Boolean> answers = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        CacheStore.ResultCallback callback = due -> {
            answers.add(due);
            done.countDown();
        };
        // The first token is due, the same token again is not, and a changed token is due again;
        // the latch waits for all three callbacks.
        store.store("id", "t1", callback);
        store.store("id", "t1", callback);
        store.store("id", "t2", callback);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(true, false, true), answers);
    }
}
