package com.ironsource.adqualitysdk.example;

import android.app.Activity;
import android.os.Looper;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host app's part, under Robolectric: initializes the SDK with an app key and a listener, and prints what
 * the listener hears, or the exception and the place where the start stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    @Test
    public void run() {
        // The SDK's frame loop never stops: under Robolectric, frames then run only as the clock advances.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, so the SDK is handed an
        // activity that is already resumed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pass -DappKey=... to use a real key; without it the placeholder key is passed on.
        String appKey = System.getProperty("appKey", "example-app-key");
        System.out.println("Initializing with app key " + appKey);
        try {
            IronSourceAdQuality.getInstance().initialize(activity, appKey, new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    System.out.println("Listener heard: init success");
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    System.out.println("Listener heard: init failed (" + error + "): " + message);
                }
            });
        } catch (Throwable t) {
            // Throwable is caught so that errors as well as exceptions are reported and the run
            // still goes on to idle the looper.
            System.out.println("The start stopped: " + t);
            for (StackTraceElement frame : t.getStackTrace()) {
                // Only the SDK's own frames are printed, to show where inside it the start
                // stopped.
                if (frame.getClassName().startsWith("com.ironsource.adqualitysdk")) {
                    System.out.println("  at " + frame);
                }
            }
        }
        // Runs the work posted to the paused main looper that falls due within one second, so
        // listener calls posted there can still be heard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
