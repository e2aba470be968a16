/*
 * Acts as the uncaught exception handler for the core. It logs the throwable, lets the core handle
 * the crash, then forwards the same thread and throwable to the handler the core saved as
 * previous. The order matters because the previous handler can end the process, so the core's
 * crash handling runs first. A decode helper like the other classes' rebuilds the log strings
 * under the shared XorCipher lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

/** Logs an uncaught exception, posts the stored events at once and passes the exception to the previous handler. */
final class CoreCrashHandler implements Thread.UncaughtExceptionHandler {
    private static long cipherKey = 6774393983127688997L;
    private static int flowState = 1;
    private static int flowCounter;
    private AdQualityCore core;

    CoreCrashHandler(final AdQualityCore core) {
        this.core = core;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        int i = flowState + 85;
        flowCounter = i % 128;
        int i1 = i % 2;
        DebugLogger.logException(decode("",
                1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                decode("",
                1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                decode("",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern(), t);
        // This runs on the crashing thread before forwarding, so it returns before the previous
        // handler gets control.
        this.core.handleCrash();
        // Forwarding keeps the previous handler's behaviour in place. Without this call, that
        // handler would never see the crash.
        AdQualityCore.getPreviousHandler(this.core).uncaughtException(thread, t);
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 33 : 23) != 23) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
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
