/*
 * Checks that initializing the SDK from a live activity builds a new controller with a request
 * manager before failing inside DeviceIdInfo with a StringIndexOutOfBoundsException. The same
 * failure must also reach the app's init listener as exactly one failed call whose message starts
 * with the exception's class name, and no success call.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.bridge.AdSdkController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdQualityTest {

    @Test
    public void initializeCreatesTheControllerAndStopsAtTheDeviceIdsHiddenString() {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Read before initialize so the later assertNotSame can prove that initialize replaced the
        // controller singleton.
        AdSdkController before = AdSdkController.getInstance();
        List<String> heard = new ArrayList<>();

        // The exception escapes initialize on the calling thread, while the listener learns of it
        // separately through work posted to the main looper.
        Throwable stop = assertThrows(StringIndexOutOfBoundsException.class, () ->
                IronSourceAdQuality.getInstance().initialize(activity, "app-key", new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        heard.add("success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        heard.add("failed: " + message);
                    }
                }));
        // Runs the main-looper work queued during initialize, including the listener's failure
        // call, over one simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The first SDK frame in the trace is the deepest one, so it names the class where the
        // exception was actually thrown.
        StackTraceElement place = Arrays.stream(stop.getStackTrace())
                .filter(frame -> frame.getClassName().startsWith("com.ironsource")).findFirst().get();
        assertEquals("com.ironsource.adqualitysdk.sdk.bridge.DeviceIdInfo", place.getClassName());
        AdSdkController controller = AdSdkController.getInstance();
        assertNotSame(before, controller);
        assertNotNull(controller.getRequestManager());
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed: " + StringIndexOutOfBoundsException.class.getName()));
    }
}
