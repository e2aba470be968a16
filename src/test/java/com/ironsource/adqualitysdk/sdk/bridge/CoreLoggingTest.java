/*
 * Sets the SDK's log level by creating an AdSdkController, then reads what was printed from
 * Robolectric's ShadowLog, keeping only tags ending in "T" so other output is ignored.
 * AdQualityLogger calls print when their priority is at or above the configured level, while the
 * Logger calls tested here print nothing without debug mode and everything with it, even at ERROR.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The SDK logs at the controller's log level; debug mode prints everything. */
@RunWith(RobolectricTestRunner.class)
public class CoreLoggingTest {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Restores the quiet ERROR level without debug mode, so a later test does not inherit this
     * test's settings.
     */
    @After
    public void quietController() {
        use(ISAdQualityLogLevel.ERROR, false);
    }

    private static void use(ISAdQualityLogLevel level, boolean debugMode) {
        new AdSdkController(RuntimeEnvironment.getApplication(), level, debugMode, null, null);
        // Clearing after construction drops whatever creating the controller logged, so each test
        // sees only its own lines.
        ShadowLog.clear();
    }

    /** The messages printed under tags ending with "T", as "priority message". */
    private static List<String> printed() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith("T")) {
                lines.add(item.type + " " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void levelsAboveTheConfiguredOneAreNotPrinted() {
        use(ISAdQualityLogLevel.INFO, false);
        AdQualityLogger.logError("T", "error");
        AdQualityLogger.logInfoIfEnabled("T", "info");
        AdQualityLogger.logDebug("T", "debug", null);
        AdQualityLogger.logVerbose("T", "verbose");
        assertEquals(List.of(Log.ERROR + " error", Log.INFO + " info"), printed());
    }

    @Test
    public void theLowestLevelPrintsAllAndTheHighestOnlyErrors() {
        use(ISAdQualityLogLevel.VERBOSE, false);
        AdQualityLogger.logDebug("T", "debug", null);
        AdQualityLogger.logVerbose("T", "verbose");
        assertEquals(List.of(Log.DEBUG + " debug", Log.VERBOSE + " verbose"), printed());

        use(ISAdQualityLogLevel.ERROR, false);
        AdQualityLogger.logInfoIfEnabled("T", "info");
        AdQualityLogger.logError("T", "error");
        assertEquals(List.of(Log.ERROR + " error"), printed());
    }

    @Test
    public void debugOnlyLinesNeedDebugModeWhichPrintsThemAtAnyLevel() {
        use(ISAdQualityLogLevel.VERBOSE, false);
        Logger.info("T", "info");
        Logger.logErrorIfEnabled("T", "error");
        assertEquals(List.of(), printed());

        use(ISAdQualityLogLevel.ERROR, true);
        Logger.info("T", "info");
        Logger.debug("T", "debug");
        Logger.logErrorIfEnabled("T", "error");
        assertEquals(List.of(Log.INFO + " info", Log.DEBUG + " debug", Log.ERROR + " error"), printed());
    }
}
