/*
 * Runs the background report that AppVisibilityReporter.onPaused queued. It first notifies the
 * core's event listener with a fixed event name. It then sends an event through the core whose
 * payload is the activity's class-name JSON from describeActivity. Because the listener call comes
 * first, the listener sees the change before the event is sent. Names come from a decode helper
 * that works like the reporter's.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;

/** Reports that the app went to the background from the given activity. */
final class ReportBackgroundTask extends MainThreadTask {
    private static long cipherKey = -2623642485274807886L;
    private static int flowState = 1;
    private static int flowCounter;
    private AppVisibilityReporter callback;
    /**
     * The activity is held until execute runs, and only its class name is read.
     */
    private Activity activity;

    ReportBackgroundTask(AppVisibilityReporter callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        int i = flowCounter + 5;
        flowState = i % 128;
        int i1 = i % 2;
        AdQualityCore.getEventListener(callback.core)
                .onEvent(decode("",
                Color.argb(0, 0, 0, 0)).intern());
        // describeActivity returns an object without the class-name entry if putting the name
        // failed, so the event is still sent.
        callback.core.sendEvent(decode("",
                KeyEvent.getDeadChar(0, 0)).intern(), AppVisibilityReporter.describeActivity(activity));
        int i2 = flowCounter + 29;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 43 : 86) != 86) {
            try {
                int i3 = 26 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String s, int i) {
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (XorCipher.lock) {
            char[] cs1 = XorCipher.expand(cipherKey, cs, i);
            XorCipher.index = 4;
            while (XorCipher.index < cs1.length) {
                XorCipher.offset = XorCipher.index - 4;
                cs1[XorCipher.index] = (char) (int) (cs1[XorCipher.index] ^ cs1[XorCipher.index % 4] ^ XorCipher.offset * cipherKey);
                XorCipher.index++;
            }
            s1 = new String(cs1, 4, cs1.length - 4);
        }
        return s1;
    }
}
