/*
 * Turns activity resume and pause callbacks into foreground and background reports. Each callback
 * queues a task through TaskDispatcher. When that task runs, it calls describeActivity to build a
 * JSON object holding the activity's class name, then sends the event through the core. The
 * reporter keeps only the core reference, and the queued tasks read it back through the core
 * field. A static decode helper rebuilds key and log strings under the shared XorCipher lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the app coming to the foreground or going to the background. */
final class AppVisibilityReporter implements ActivityCallback {
    static int flowState = 1;
    private static long cipherKey = -534730843305343346L;
    static int flowCounter;
    /**
     * ReportForegroundTask and ReportBackgroundTask read this when they run, to reach the core's
     * event listener and sendEvent.
     */
    final AdQualityCore core;

    AppVisibilityReporter(final AdQualityCore core) {
        this.core = core;
    }

    static JSONObject describeActivity(Activity activity) {
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2;
        JSONObject object = toActivityJson(activity);
        int i2 = flowState + 27;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 22 : 72) != 22) {
            return object;
        }
        try {
            int i3 = 1 / 0;
            return object;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onResumed(final Activity activity) {
        // The work is handed off rather than done inline, so the activity callback returns before
        // any JSON is built or any event is sent.
        TaskDispatcher.runTask(new ReportForegroundTask(this, activity));
        int i = flowState + 55;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onPaused(final Activity activity) {
        TaskDispatcher.runTask(new ReportBackgroundTask(this, activity));
        int i = flowCounter + 43;
        flowState = i % 128;
        int i1 = i % 2;
    }

    /**
     * The object holds one entry, the activity's fully qualified class name. On JSONException the
     * failure is logged and the object is returned without that entry instead of the exception
     * propagating.
     */
    static JSONObject toActivityJson(final Activity activity) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decode("",
                    -1 - TextUtils.indexOf("", '0')).intern(), activity.getClass().getName());
        }
        catch (JSONException ex) {
            Logger.log(decode("",
                    View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                    decode("",
                    ViewConfiguration.getScrollBarFadeDuration() >> 16).intern());
            return jsonObject;
        }
        int i = flowCounter + 53;
        flowState = i % 128;
        int i1 = i % 2;
        return jsonObject;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s1, int i) {
        char[] cs = (char[]) (s1 != null ? s1.toCharArray() : s1);
        String s2;
        // XorCipher.index and XorCipher.offset are shared static fields used by every class's
        // decode helper. Holding the lock keeps concurrent calls from overwriting each other's
        // loop state.
        synchronized (XorCipher.lock) {
            char[] cs1 = XorCipher.expand(cipherKey, cs, i);
            XorCipher.index = 4;
            while (XorCipher.index < cs1.length) {
                XorCipher.offset = XorCipher.index - 4;
                // Each char from position 4 onward is XORed with one of the first four chars
                // (position % 4) and with its distance from position 4 multiplied by cipherKey.
                // For example, position 6 uses char 2 and offset 2. The first four chars are then
                // left out of the result.
                cs1[XorCipher.index] = (char) (int) (cs1[XorCipher.index] ^ cs1[XorCipher.index % 4] ^ XorCipher.offset * cipherKey);
                XorCipher.index++;
            }
            s2 = new String(cs1, 4, cs1.length - 4);
        }
        return s2;
    }
}
