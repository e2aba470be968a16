/*
 * Drives the batch path by hand: a BatchPostCallback wraps the core, the payload array and the
 * stored events, and a BatchResultHandler feeds it a server answer or a failure. Outcomes are read
 * from the listener's recorded strings, the controller's active flag and the store. FlushScheduler
 * is checked by reading when it queues the next task on the background executor's paused looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Batches go out when enough events are stored; 403 revokes access; failed batches stay stored for the next flush. */
@RunWith(RobolectricTestRunner.class)
public class CoreBatchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    /**
     * The default uncaught-exception handler is saved before and restored after each test, so a
     * handler set during one test does not carry into the next.
     */
    private Thread.UncaughtExceptionHandler previous;

    /**
     * Records each outcome as text, "result" plus the status code or "failure" plus the message,
     * so a test can compare the whole ordered list of outcomes.
     */
    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onResult(ApiResponse response) {
            results.add("result " + response.getStatus().getCode());
        }

        @Override
        public void onFailure(ApiResponse response, String message) {
            results.add("failure " + message);
        }
    };

    @Before
    public void keepCrashHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void aForbiddenBatchRevokesAccessAndKeepsItsEvents() throws Exception {
        AdSdkController controller = new AdSdkController(context, ISAdQualityLogLevel.ERROR, false, null, null);
        // Reporting init success marks the controller active, which is the state the 403 answer
        // must switch off.
        new InitListenerForwarder(controller.callbacks).adQualitySdkInitSuccess();
        CacheStore store = new CacheStore(context, "sent", "sentTimes");
        DataCache cache = new DataCache("sent", "ev.", store);
        EventPayload event = DataCache.createPayload(new org.json.JSONObject().put("n", 1));
        store.put("ev." + event.getId(), "1");
        // The last two arguments, 10 and 60 000 ms, match the third test: a count of 10 is flushed
        // at once while 3 waits 60 000 ms.
        AdQualityCore core = new AdQualityCore(controller, null, cache, new MetricsTracker(1), null, null,
                "http://127.0.0.1:9/events", 10, 60_000L);
        List<EventPayload> batch = new ArrayList<>(List.of(event));
        BatchResultHandler answer = new BatchResultHandler(new BatchPostCallback(core, new JSONArray(), batch, listener));

        assertTrue(controller.isActive());
        // The 403 answer reaches the listener as a failure made of code and reason text, while the
        // event itself stays in the store.
        answer.onResult(new ApiResponse("", 403, "Forbidden", 4L));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(controller.isActive());
        assertEquals(List.of("failure 403 Forbidden"), results);
        assertEquals("1", store.readString("ev." + event.getId()));
    }

    @Test
    public void aBatchThatGotNoAnswerIsReportedAsFailed() {
        AdSdkController controller = new AdSdkController(context, ISAdQualityLogLevel.ERROR, false, null, null);
        AdQualityCore core = new AdQualityCore(controller, null,
                new DataCache("none", "ev.", new CacheStore(context, "none", "noneTimes")), new MetricsTracker(1),
                null, null, "http://127.0.0.1:9/events", 10, 60_000L);
        new BatchResultHandler(new BatchPostCallback(core, new JSONArray(), new ArrayList<>(), listener))
                .onFailure(null, "-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failure -1"), results);
    }

    @Test
    public void aFullBatchIsPostedAtOnceAndASmallerOneAfterTheFlushDelay() {
        AdSdkController controller = new AdSdkController(context, ISAdQualityLogLevel.ERROR, false, null, null);
        AdQualityCore core = new AdQualityCore(controller, null,
                new DataCache("due", "ev.", new CacheStore(context, "due", "dueTimes")), new MetricsTracker(1),
                null, null, "http://127.0.0.1:9/events", 10, 60_000L);
        // Pausing the background executor's looper keeps each scheduled flush queued, so its due
        // time can be read instead of the flush running.
        ShadowLooper flushThread = shadowOf(BackgroundExecutor.getHandler().getLooper());
        flushThread.pause();
        try {
            long now = SystemClock.uptimeMillis();
            // Worked cases: 3 events are under 10, so the flush is due at now + 60 000; 10 are due
            // now; 1 is delayed again; with the true flag even 1 event is due now.
            new FlushScheduler(core, false).onCount(3);
            assertEquals(now + 60_000L, flushThread.getNextScheduledTaskTime().toMillis());
            new FlushScheduler(core, false).onCount(10);
            assertEquals(now, flushThread.getNextScheduledTaskTime().toMillis());
            // After the immediate flush the next due time moves back to now + 60 000, so each call
            // replaces the flush queued before it rather than adding another.
            new FlushScheduler(core, false).onCount(1);
            assertEquals(now + 60_000L, flushThread.getNextScheduledTaskTime().toMillis());
            new FlushScheduler(core, true).onCount(1);
            assertEquals(now, flushThread.getNextScheduledTaskTime().toMillis());
        } finally {
            flushThread.unPause();
        }
    }
}
