package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

/**
 * The SDK's controller: its log level and debug mode, the app's listeners, the ad-network manager and the
 * callbacks that tie the other parts back to it. The last one created is the one {@link #getInstance()} returns.
 */
public final class AdSdkController {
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
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logLevel = logLevel;
        this.debugMode = debugMode;
        this.initListener = initListener;
        this.adListener = adListener;
        this.callbacks = new ControllerCallbacks(this);
        this.requestManager = new AdRequestManager(this.context);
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

    private void reload() {
        if (requestManager != null) {
            AdRequestManager.refreshData(requestManager);
        }
    }

    static ISAdQualityAdListener access$50700(AdSdkController controller) {
        return controller.adListener;
    }

    static void access$53300(AdSdkController controller) {
        controller.onInitSuccess();
    }

    static AdRequestManager access$53700(AdSdkController controller) {
        return controller.requestManager;
    }

    static Context access$54100(AdSdkController controller) {
        return controller.context;
    }

    static void access$57100(AdSdkController controller) {
        controller.reload();
    }

    static void access$58300(AdSdkController controller, ISAdQualityInitError error, String message) {
        controller.onInitFailed(error, message);
    }
}
