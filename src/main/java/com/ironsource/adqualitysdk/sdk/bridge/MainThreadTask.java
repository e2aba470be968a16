/*
 * Runs a subclass's work through run(), which calls execute() and catches any Throwable it raises,
 * so no failure leaves run(). A caught failure goes to reportError(), which writes it to
 * DebugLogger and twice to AdQualityLogger, each message built from decoded text plus the runtime
 * class name. If reportError() itself throws, that failure is swallowed as well, so run() always
 * returns normally. Subclasses supply only execute() and may override reportError().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class MainThreadTask implements Runnable {

    private static int opaqueState;
    private static int opaqueSeed = 1;
    private static long cipherKey = -8241389467311715525L;
    /**
     * Subclasses put their work here and may throw anything, because run() catches every
     * Throwable, Errors included.
     */
    public abstract void execute() throws Exception;

    @Override
    public final void run() {
        int i = opaqueSeed + 55;
        opaqueState = i % 128;
        int i2 = i % 2;
        // Catching Throwable rather than Exception means an Error from execute() is also logged
        // instead of reaching whoever runs this Runnable.
        try {
            execute();
        } catch (Throwable th) {
            // A second guard, so an exception raised while logging cannot escape run() either.
            try {
                reportError(th);
            } catch (Throwable th2) {
                // failures while reporting are ignored
            }
            return;
        }
        int i3 = opaqueSeed + 65;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Each of the three log calls gets the throwable or the class name, so the log shows which
     * concrete task failed, not just MainThreadTask.
     */
    public void reportError(Throwable th) {
        DebugLogger.logException(decodeString("",
                Color.alpha(0) + 1).intern(),
                new StringBuilder()
                .append(decodeString("",
                1 - Color.red(0)).intern()).append(getClass().getName()).toString(),
                new StringBuilder()
                .append(decodeString("",
                1 - KeyEvent.getDeadChar(0, 0)).intern()).append(getClass().getName())
                .append(decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())
                .toString(), th);
        AdQualityLogger.logDebugNoObject(decodeString("",
                1 - View.combineMeasuredStates(0, 0)).intern(),
                new StringBuilder()
                .append(decodeString("",
                (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern()).append(getClass().getName()).toString());
        AdQualityLogger.logError(decodeString("",
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern(),
                decodeString("",
                1 - Drawable.resolveOpacity(0, 0)).intern(), th);
        int i = opaqueSeed + 77;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 10 : 37) != 37) {
            try {
                int i3 = 40 / 0;
                return;
            } catch (Throwable th3) {
                throw th3;
            }
        }
    }

    // Decodes an obfuscated string literal with the class key.
    private static String decodeString(String str, int i) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        String str2;
        synchronized (CharDecodeState.lock) {
            char[] decoded = CharDecodeState.prepare(cipherKey, cArr, i);
            CharDecodeState.index = 4;
            while (CharDecodeState.index < decoded.length) {
                CharDecodeState.offset = CharDecodeState.index - 4;
                decoded[CharDecodeState.index] = (char) (int) (decoded[CharDecodeState.index] ^ decoded[CharDecodeState.index % 4] ^ CharDecodeState.offset * cipherKey);
                CharDecodeState.index++;
            }
            str2 = new String(decoded, 4, decoded.length - 4);
        }
        return str2;
    }
}
