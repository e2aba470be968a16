/*
 * Wires the SDK's event pipeline: sendEvent hands an event to EventSender with a SaveEventCallback
 * on this core, and saveEvent stores it in the DataCache and notifies the receivers. Stored counts
 * are checked through FlushScheduler to decide when to flush. A flush loads up to batchSize cached
 * items and posts them as one JSON array through EventSender; after a 2xx answer it checks the
 * count again so the rest can follow. The constructor also installs its own default
 * uncaught-exception handler, keeping the one it replaced, and links server revocation to the
 * controller and request manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The event pipeline's core: records, caches and batch-posts events, and reports app visibility and crashes. */
public final class AdQualityCore {
    private final EventSender eventSender;
    private final DataCache dataCache;
    private final MetricsTracker metrics;
    private final RequestManager requestManager;
    private final RemoteDataManager dataRequests;
    private final String eventsUrl;
    private final int batchSize;
    private final long flushDelayMillis;
    private final Handler flushHandler;
    private final EventListener eventListener;
    /**
     * Copy-on-write lists let these be iterated while listeners are added, without locking.
     */
    private final List<ReceiverCallback> receivers = new CopyOnWriteArrayList<>();
    private final List<AccessMonitor.RevocationListener> revocationListeners = new CopyOnWriteArrayList<>();
    private final Thread.UncaughtExceptionHandler previousHandler;
    private final ActivityVisibilityMonitor visibilityMonitor;
    /**
     * Guarded by this: true while a batch is being loaded or posted.
     */
    private boolean flushing;

    /**
     * Creates the core and sets it going: events are recorded with {@code sourceId} and {@code sessionName}, kept
     * in {@code dataCache}, and posted to {@code eventsUrl} once {@code batchSize} are stored or
     * {@code flushDelayMillis} after the last one (a batch holds at most {@code batchSize}); remote data is
     * fetched from {@code dataUrl}.
     */
    public AdQualityCore(Context context, AdSdkController controller, DeviceIdInfo deviceIdInfo, int sourceId,
                         String sessionName, DataCache dataCache, String eventsUrl, String dataUrl,
                         int batchSize, long flushDelayMillis) {
        // Each part is given the application context, falling back to the context itself when that
        // is null.
        this(appContext(context), controller, new EventSender(appContext(context), deviceIdInfo, sourceId, sessionName),
                dataCache, new MetricsTracker(sourceId), new RequestManager(appContext(context)), eventsUrl, dataUrl,
                batchSize, flushDelayMillis);
    }

    private AdQualityCore(Context context, AdSdkController controller, EventSender eventSender, DataCache dataCache,
                          MetricsTracker metrics, RequestManager requestManager, String eventsUrl, String dataUrl,
                          int batchSize, long flushDelayMillis) {
        this(controller, eventSender, dataCache, metrics, requestManager,
                new RemoteDataManager(context, requestManager, dataUrl), eventsUrl, batchSize, flushDelayMillis);
    }

    /** Joins the given parts into a core and sets it going. */
    AdQualityCore(AdSdkController controller, EventSender eventSender, DataCache dataCache, MetricsTracker metrics,
                  RequestManager requestManager, RemoteDataManager dataRequests, String eventsUrl, int batchSize,
                  long flushDelayMillis) {
        this.eventSender = eventSender;
        this.dataCache = dataCache;
        this.metrics = metrics;
        this.requestManager = requestManager;
        this.dataRequests = dataRequests;
        this.eventsUrl = eventsUrl;
        this.batchSize = batchSize;
        this.flushDelayMillis = flushDelayMillis;
        // Flush timers run on the background executor's looper, not the caller's thread.
        this.flushHandler = new Handler(BackgroundExecutor.getHandler().getLooper());
        this.eventListener = new EventCallback(controller.callbacks);
        this.receivers.add(new EventReceiverCallback(controller.callbacks));
        // On revocation the controller is deactivated and the request manager stopped, in that
        // list order.
        this.revocationListeners.add(controller::deactivate);
        this.revocationListeners.add(() -> requestManager.stop());
        // The handler in place before this core is read first, so it stays reachable through
        // getPreviousHandler after CoreCrashHandler replaces it.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CoreCrashHandler(this));
        this.visibilityMonitor = new ActivityVisibilityMonitor(new AppVisibilityReporter(this));
    }

    private static Context appContext(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Records a named event; it is kept in the disk cache until a batch carrying it is posted. */
    public void sendEvent(String eventName, JSONObject params) {
        eventSender.postEvent(eventName, params, null, false, new SaveEventCallback(this));
    }

    /** The app is crashing: post what is stored at once. */
    void handleCrash() {
        // Same count check as checkCount, with FlushScheduler's flag set to true for the crash
        // case.
        dataCache.loadCount(new FlushScheduler(this, true));
    }

    /** The events URL the batches are posted to, as the caller gave it. */
    String resolve(String url) {
        return url;
    }

    private void save(JSONObject event, MainThreadTask done) {
        dataCache.save(DataCache.createPayload(event), done);
        // Receivers are told on a task of their own, after the save has been handed to the cache.
        TaskDispatcher.postTask(new NotifyReceiversTask(receivers, event));
    }

    private void checkCount() {
        dataCache.loadCount(new FlushScheduler(this, false));
    }

    private void flush() {
        // Only one batch is in flight: a flush that finds one running returns at once instead of
        // waiting, and every outcome below (empty cache, any answer, failure) clears the flag.
        synchronized (this) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        // loadItems gives at most batchSize items; an empty result only clears the flag.
        dataCache.loadItems(batchSize, items -> {
            if (items.isEmpty()) {
                flushDone();
                return;
            }
            JSONArray events = new JSONArray();
            for (EventPayload item : items) {
                events.put(item.getData());
            }
            eventSender.postEvents(events, false, new BatchPostCallback(this, events, items, new ResponseListener() {
                @Override
                public void onResult(ApiResponse response) {
                    // The flag is cleared before checkCount so a follow-up flush is not turned
                    // away by the guard; only 2xx answers check again, so e.g. a 403 or 500 starts
                    // no further check.
                    flushDone();
                    int code = response.getStatus().getCode();
                    if (code >= 200 && code <= 299) {
                        checkCount();
                    }
                }

                @Override
                public void onFailure(ApiResponse response, String message) {
                    flushDone();
                }
            }));
        });
    }

    private synchronized void flushDone() {
        flushing = false;
    }

    /**
     * Static accessors that give other classes of the package this core's private state and
     * methods.
     */
    static Iterable<AccessMonitor.RevocationListener> getRevocationListeners(AdQualityCore core) {
        return core.revocationListeners;
    }

    static RequestManager getRequestManager(AdQualityCore core) {
        return core.requestManager;
    }

    static DataCache getDataCache(AdQualityCore core) {
        return core.dataCache;
    }

    static String getEventsUrl(AdQualityCore core) {
        return core.eventsUrl;
    }

    static long getFlushDelayMillis(AdQualityCore core) {
        return core.flushDelayMillis;
    }

    static void startFlush(AdQualityCore core) {
        core.flush();
    }

    static Handler getFlushHandler(AdQualityCore core) {
        return core.flushHandler;
    }

    static void finishFlush(AdQualityCore core) {
        core.flushDone();
    }

    static EventListener getEventListener(AdQualityCore core) {
        return core.eventListener;
    }

    static MetricsTracker getMetrics(AdQualityCore core) {
        return core.metrics;
    }

    static void saveEvent(AdQualityCore core, JSONObject event, MainThreadTask done) {
        core.save(event, done);
    }

    /**
     * With batchSize 20, a stored count of 19 is not full, while 20 or 25 is.
     */
    static boolean isBatchFull(AdQualityCore core, int storedCount) {
        return storedCount >= core.batchSize;
    }

    static Thread.UncaughtExceptionHandler getPreviousHandler(AdQualityCore core) {
        return core.previousHandler;
    }

    static void checkStoredCount(AdQualityCore core) {
        core.checkCount();
    }
}
