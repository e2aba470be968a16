package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/** The SDK's controller (the last one created is current): log level, debug mode, app listeners, ad-network manager. */
public final class AdSdkController {
    private static final String EVENTS_STORE = "adQualityEvents";
    private static final int BATCH_SIZE = 50;
    private static final long FLUSH_DELAY_MILLIS = 30000L;
    /**
     * A default controller exists from class load, so getInstance never returns null.
     */
    private static AdSdkController instance = new AdSdkController();

    private final Context context;
    private final ISAdQualityLogLevel logLevel;
    private final boolean debugMode;
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;
    private final AdRequestManager requestManager;
    final ControllerCallbacks callbacks;
    private volatile boolean active;

    /** The controller in force before the SDK is started: errors only, no debug mode, inactive. */
    private AdSdkController() {
        this.context = null;
        this.logLevel = ISAdQualityLogLevel.ERROR;
        this.debugMode = false;
        this.initListener = null;
        this.adListener = null;
        this.requestManager = null;
        this.callbacks = new ControllerCallbacks(this);
    }

    /** Creates the controller for a started SDK and makes it the current one. */
    public AdSdkController(Context context, ISAdQualityLogLevel logLevel, boolean debugMode,
                           ISAdQualityInitListener initListener, ISAdQualityAdListener adListener) {
        // Keeps the application context when there is one, so the controller doesn't hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logLevel = logLevel;
        this.debugMode = debugMode;
        this.initListener = initListener;
        this.adListener = adListener;
        this.callbacks = new ControllerCallbacks(this);
        this.requestManager = new AdRequestManager(this.context);
        // Published under the class lock that getInstance also takes, after every field is set.
        synchronized (AdSdkController.class) {
            instance = this;
        }
    }

    /** The current controller; never null. */
    public static synchronized AdSdkController getInstance() {
        return instance;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** Whether the SDK initialized and its access stands. */
    public boolean isActive() {
        return active;
    }

    public AdRequestManager getRequestManager() {
        return requestManager;
    }

    /** The SDK's access was revoked: monitoring stops. */
    final void deactivate() {
        active = false;
    }

    private void onInitSuccess() {
        active = true;
        if (initListener != null) {
            // The listener is called from a posted task, not from inside onInitSuccess.
            TaskDispatcher.post(new MainThreadTask() {
                @Override
                public void execute() {
                    initListener.adQualitySdkInitSuccess();
                }
            });
        }
    }

    private void onInitFailed(ISAdQualityInitError error, String message) {
        active = false;
        TaskDispatcher.post(new InitFailedTask(initListener, error, message));
    }

    /**
     * Starts the SDK's parts for this controller: touch capture, then the core with its event sender, cache,
     * metrics, request managers, crash handler and visibility monitor. The result goes to the app's init listener;
     * a part that fails to start is reported as a failed init and thrown on.
     */
    public void start(String appKey) {
        // Each result goes through the forwarder to the callbacks, not straight to the app's
        // listener.
        InitListenerForwarder result = new InitListenerForwarder(callbacks);
        try {
            // Touch capture is registered before the core starts. If registering throws, the core
            // is never built.
            TouchMonitor.getInstance().register();
            new AdQualityCore(context, this, new DeviceIdInfo(), 0, appKey,
                    new DataCache(EVENTS_STORE, EVENTS_STORE + ".", new CacheStore(context, EVENTS_STORE, EVENTS_STORE + "Times")),
                    null, null, BATCH_SIZE, FLUSH_DELAY_MILLIS);
            result.adQualitySdkInitSuccess();
        } catch (Throwable t) {
            // The failure carries no error kind, only the Throwable's string form.
            result.adQualitySdkInitFailed(null, String.valueOf(t));
            // Rethrown after it is reported, so the caller sees the failure too.
            throw t;
        }
    }

    void reload() {
        // The manager is null only in the default controller, so reload does nothing before the
        // SDK is started.
        if (requestManager != null) {
            AdRequestManager.refreshData(requestManager);
        }
    }

    static ISAdQualityAdListener getAdListener(AdSdkController controller) {
        return controller.adListener;
    }

    static void handleInitSuccess(AdSdkController controller) {
        controller.onInitSuccess();
    }

    static Context getContext(AdSdkController controller) {
        return controller.context;
    }

    static void handleInitFailure(AdSdkController controller, ISAdQualityInitError error, String message) {
        controller.onInitFailed(error, message);
    }
}
