/*
 * Checks the touch monitor singleton end to end, and the binder that hooks a view's touch
 * listener. The first test runs the controller's init-success path, opens an activity and
 * registers the monitor. It then steps choreographer frames by hand and finds an overlay with a
 * fixed id in the decor view. Touches dispatched to the decor view are expected to be stored with
 * coordinates, timestamp and duration. Because storing happens on another thread, awaitTouch polls
 * for the result. The second test checks that binding twice still gives one SDK call before the
 * app's listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MonitorTouchTest {

    /**
     * The id the test expects the overlay view to carry inside the decor view.
     */
    private static final int OVERLAY_ID = 160766228;

    /**
     * Each call advances 100 ms of main-looper time, which also lets paused choreographer frames
     * that fall due run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // The touch is stored on the SDK's serial thread: wait until it arrives.
    private static TouchPoint awaitTouch(int x) throws InterruptedException {
        // Makes up to 100 tries, each with 100 ms of looper time plus a 20 ms real sleep. Matching
        // on x separates a new touch from the previous one, since the two touches use x = 50 and
        // then 70.
        for (int i = 0; i < 100; i++) {
            idle();
            TouchPoint point = TouchMonitor.getInstance().getTouchInfo();
            if (point.getX() == x) {
                return point;
            }
            Thread.sleep(20);
        }
        // After the last try the current value is returned anyway, so the caller's assertion shows
        // what was actually stored.
        return TouchMonitor.getInstance().getTouchInfo();
    }

    private static MotionEvent down(int x, int y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both set to the current uptime under Robolectric's clock.
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void keepsTheLastTouchOnTheAppsWindow() throws InterruptedException {
        // the SDK's frame loop never stops: frames run only as the test advances the clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        AdSdkController.handleInitSuccess(AdSdkController.getInstance());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // ViewUtils finds a window's activity through the content view's own context (no theme wrapper)
        controller.get().setTheme(android.R.style.Theme_Material_NoActionBar);
        Activity activity = controller.setup().get();
        activity.setContentView(new FrameLayout(activity));
        // Registration comes after the content view is set. The two idles then give frames a
        // chance to add the overlay before the lookup.
        TouchMonitor.getInstance().register();
        idle();
        idle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View overlay = decor.findViewById(OVERLAY_ID);
        assertNotNull(overlay);
        decor.dispatchTouchEvent(down(50, 60));
        TouchPoint point = awaitTouch(50);

        assertEquals(50, point.getX());
        assertEquals(60, point.getY());
        // Only positive values are checked for timestamp and duration, because their exact size
        // depends on timing.
        assertTrue(point.getTimestamp() > 0);
        assertTrue(point.getDuration() > 0);

        // (the singletons' loops live in this test only, so the rules that need them are checked here)
        // later layouts keep one overlay, on top of its parent's views
        decor.requestLayout();
        idle();
        List<TouchOverlayLayout> overlays = new ArrayList<>();
        ViewUtils.collectChildViews(decor, TouchOverlayLayout.class, null, false, true, null, null, overlays);
        assertEquals(1, overlays.size());
        ViewGroup parent = (ViewGroup) overlay.getParent();
        assertEquals(overlay, parent.getChildAt(parent.getChildCount() - 1));

        // A second touch at a new x shows the overlay still records touches after the relayout.
        decor.dispatchTouchEvent(down(70, 80));
        assertEquals(80, awaitTouch(70).getY());
    }

    @Test
    public void hookKeepsTheAppsTouchListenerAndWrapsOnce() {
        Button button = new Button(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> touches = new ArrayList<>();
        button.setOnTouchListener((v, e) -> touches.add("app"));
        TouchRouter.TouchHandler sdk = (router, v, e) -> touches.add("sdk");

        // Binding twice must not stack two wrappers. The expected list has one "sdk" entry,
        // followed by the app listener that was set before binding.
        TouchBinder.bind(button, sdk);
        TouchBinder.bind(button, sdk);
        button.dispatchTouchEvent(down(1, 1));

        assertEquals(java.util.Arrays.asList("sdk", "app"), touches);
    }
}
