/*
 * Checks device-side helpers on Robolectric: PackageUtils against the test application's
 * permissions and package info, ActivityHelper after an ActivityTask records an activity,
 * AppState's queued tasks and stored configuration, and the clock offsets a MetricsTracker takes
 * from reported times. AppState is a process-wide singleton, so the state test allows for it being
 * initialized already and resets it at the end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device, package and app-state data the SDK collects, and the state updates its parts wait on. */
@RunWith(RobolectricTestRunner.class)
public class CoreDeviceTest {

    @Test
    public void packageDataAndPermissionsAreRead() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric grants no permission until the test does, so the check starts out false.
        assertFalse(PackageUtils.hasPermission(app, Manifest.permission.ACCESS_NETWORK_STATE));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        assertTrue(PackageUtils.hasPermission(app, Manifest.permission.ACCESS_NETWORK_STATE));
        assertEquals(currentVersionName(app), PackageUtils.getVersionName(app));
    }

    /**
     * Reads the version name straight from the package manager as the expected value, or null if
     * the package is not found.
     */
    private static String currentVersionName(Application app) {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void theCurrentActivityIsKeptAndTouchesOutsideTheScreenAreRejected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActivityTask(activity).run();
        assertEquals(Activity.class.getName(), ActivityHelper.getActivityName());
        assertFalse(ActivityHelper.containsPoint(-5, -5));
        assertTrue(ActivityHelper.containsPoint(1, 1));
    }

    @Test
    public void waitingTasksRunOnceTheStateArrivesAndUpdateTasksOnEveryUpdate() throws Exception {
        AppState state = AppState.getInstance();
        List<String> runs = new ArrayList<>();
        boolean wasInitialized = state.isInitialized();
        state.schedule(() -> runs.add("init"));
        state.addSyncTask(() -> runs.add("update"));
        // An earlier test may have initialized the singleton, and then the scheduled task can run
        // at once, so the empty-list check applies only to a fresh state.
        if (!wasInitialized) {
            assertEquals(List.of(), runs);
        }
        JSONObject config = new JSONObject().put("k", "v").put("net", new JSONObject().put("tag", 1));
        // The first update runs both the waiting task and the sync task; the second runs only the
        // sync task again, giving init, update, update.
        state.update(config, "token", true, 250L, 1.5);
        state.update(config, "token2", false, 250L, 1.5);
        assertEquals(List.of("init", "update", "update"), runs);
        assertEquals("token2", state.getToken());
        assertFalse(state.isEnabled());
        assertTrue(state.matches("k", "v"));
        assertTrue(state.isCached("net", "tag"));
        assertFalse(state.isCached("net", "other"));
        // Resets the shared singleton to an empty config so later tests do not see this test's
        // values.
        state.update(new JSONObject(), null, true, 0L, 1.0);
    }

    @Test
    public void reportedTimesGiveTheMetricsTheirClockOffsets() {
        MetricsTracker metrics = new MetricsTracker(1);
        // Worked numbers: the expected offsets equal 10 000 - 7 000 = 3 000 and 10 000 - 1 000 = 9
        // 000.
        AppState.getInstance().reportTimes(new TimeInfo(10_000L, 7_000L, 1_000L));
        assertEquals(Boolean.TRUE, metrics.lastCompleted);
        assertEquals(3_000L, metrics.offsetCorrection);
        assertEquals(9_000L, metrics.offsetAdjust);
        assertNull(new MetricsTracker(2).lastCompleted);
    }
}
