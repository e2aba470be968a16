/*
 * Builds AdSdkController instances with recording listeners and drives them through
 * InitListenerForwarder and AdListenerForwarder, both built on the controller's callbacks. Each
 * app callback is recorded as text, so the tests check what arrives and when: init results appear
 * only after the main looper is idled, while ad events are asserted without idling. Creating a
 * controller also makes it the instance AdSdkController.getInstance returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Init results and ad events reach the app's listeners through the controller. */
@RunWith(RobolectricTestRunner.class)
public class CoreListenerTest {
    private final List<String> calls = new ArrayList<>();

    private final ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            calls.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            calls.add("failed " + error + " " + message);
        }
    };

    private final ISAdQualityAdListener adListener = new ISAdQualityAdListener() {
        @Override
        public void adDisplayed(String network, ISAdQualityAdType type) {
            calls.add("displayed " + network + " " + type);
        }

        @Override
        public void adClosed(String network, ISAdQualityAdType type) {
            calls.add("closed " + network + " " + type);
        }
    };

    /**
     * Uses the application context, the ERROR level and debug mode off; only the two listeners
     * vary between tests.
     */
    private AdSdkController controller(ISAdQualityInitListener init, ISAdQualityAdListener ads) {
        return new AdSdkController(RuntimeEnvironment.getApplication(), ISAdQualityLogLevel.ERROR, false, init, ads);
    }

    @Test
    public void initResultsReachTheAppOnTheMainThreadAndSetTheControllerActive() {
        AdSdkController controller = controller(initListener, null);
        InitListenerForwarder forwarder = new InitListenerForwarder(controller.callbacks);
        assertFalse(controller.isActive());

        // The active flag changes at once on the calling thread, but the app's listener is reached
        // only after the posted main-thread work runs.
        forwarder.adQualitySdkInitSuccess();
        assertTrue(controller.isActive());
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), calls);

        // A failure after a success turns the controller inactive again, and the null error is
        // passed through, printed as "null".
        forwarder.adQualitySdkInitFailed(null, "no network");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isActive());
        assertEquals(List.of("success", "failed null no network"), calls);
    }

    @Test
    public void initFailureWithoutAnAppListenerIsDropped() {
        AdSdkController controller = controller(null, null);
        // Without an app listener the failure still sets the controller inactive and nothing
        // throws.
        new InitListenerForwarder(controller.callbacks).adQualitySdkInitFailed(null, "x");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isActive());
    }

    @Test
    public void adEventsReachTheAppsAdListenerWhenThereIsOne() {
        // Each forwarder gets a new controller; displayed and closed events reach the listener,
        // and the controller without one adds nothing.
        new AdListenerForwarder(controller(null, adListener).callbacks).adDisplayed("net", ISAdQualityAdType.UNKNOWN);
        new AdListenerForwarder(controller(null, adListener).callbacks).adClosed("net", ISAdQualityAdType.UNKNOWN);
        new AdListenerForwarder(controller(null, null).callbacks).adDisplayed("none", ISAdQualityAdType.UNKNOWN);
        assertEquals(List.of("displayed net UNKNOWN", "closed net UNKNOWN"), calls);
    }

    @Test
    public void theLastControllerCreatedIsTheCurrentOne() {
        AdSdkController controller = controller(null, null);
        // Identity comparison, so the singleton must be the very object just built.
        assertTrue(AdSdkController.getInstance() == controller);
        assertEquals(ISAdQualityLogLevel.ERROR, AdSdkController.getInstance().getLogLevel());
    }
}
