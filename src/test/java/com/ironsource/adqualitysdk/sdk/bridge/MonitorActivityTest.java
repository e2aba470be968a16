/*
 * Checks, under Robolectric, how activity lifecycle changes become visibility reports. The first
 * three tests drive one activity through a controller and record the monitor's resumed and paused
 * reports into a shared list. They advance the paused main-looper clock so that delayed work can
 * fire. The fourth test registers adapter callbacks with the registry singleton and records
 * foreground and background transitions across two activities. The monitor field exists so that
 * tearDown can stop whichever monitor a test started.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    /**
     * Holds event names in arrival order, and each test asserts on the exact sequence, so an extra
     * or reordered callback fails the test. JUnit builds a new instance for each test, so every
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final ActivityCallback recorder = new ActivityCallback() {
        @Override
        public void onResumed(Activity activity) {
            events.add("resumed");
        }

        @Override
        public void onPaused(Activity activity) {
            events.add("paused");
        }
    };

    /**
     * Each monitor test assigns this field so tearDown can stop it. The registry test leaves it
     * null.
     */
    private ActivityVisibilityMonitor monitor;

    @After
    public void tearDown() {
        // The null check is needed because the registry test never creates a monitor.
        if (monitor != null) {
            monitor.stop();
        }
    }

    /**
     * Runs the main-looper tasks that fall due within the given span of Robolectric's clock, so
     * delayed posts fire without any real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void reportsBackgroundAfterPauseAndForegroundOnReturn() {
        monitor = new ActivityVisibilityMonitor(recorder);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        // sent to the background: stop and save-state follow the pause within the half second
        controller.pause().stop().saveInstanceState(new Bundle());
        // 600 ms is past the half-second window, so the pending pause report falls due and reaches
        // the recorder.
        idle(600);
        assertEquals(Collections.singletonList("paused"), events);

        // No idle comes before this assertion, so the resume is expected to be reported at once,
        // not after a delay.
        controller.restart().resume();
        assertEquals(Arrays.asList("paused", "resumed"), events);
    }

    @Test
    public void pauseIsReportedOnlyWhenNothingFollowsWithinHalfASecond() {
        monitor = new ActivityVisibilityMonitor(recorder);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        controller.pause();
        // Resuming at 400 ms, inside the half second, must cancel the pending pause. The later 600
        // ms idle then shows that nothing was left queued.
        idle(400);
        controller.resume();
        idle(600);
        assertTrue(events.isEmpty());
    }

    @Test
    public void stoppedMonitorHearsNothing() {
        monitor = new ActivityVisibilityMonitor(recorder);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The monitor is stopped before any lifecycle change, so neither the delayed pause nor the
        // resume may reach the recorder.
        monitor.stop();

        controller.pause();
        idle(600);
        controller.resume();

        assertTrue(events.isEmpty());
    }

    @Test
    public void registryDerivesForegroundAndBackgroundFromStartedActivities() {
        ActivityCallbackAdapter callbacks = new ActivityCallbackAdapter() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        };
        // The registry is a process-wide singleton, so the callbacks are unregistered before the
        // assertion to keep them from hearing later tests. The expected list has one foreground
        // and one background, not one per activity. Tracing started activities gives 0 to 1 for
        // foreground, 1 to 2 and 2 to 1 with no report, then 1 to 0 for background.
        ActivityCallbackRegistry.getInstance().register(callbacks);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        second.pause().stop();
        ActivityCallbackRegistry.getInstance().unregister(callbacks);

        assertEquals(Arrays.asList("foreground", "background"), events);
    }
}
