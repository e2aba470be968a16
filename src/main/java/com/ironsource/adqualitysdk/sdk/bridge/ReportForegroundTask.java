/*
 * Runs the foreground report that AppVisibilityReporter.onResumed queued, in the same two steps as
 * the background task: notify the core's event listener, then send an event carrying the
 * activity's class-name JSON. Its decode helper differs from the other classes'. It runs pairs of
 * ints through sixteen Feistel rounds keyed by a copy of keyTable, then keeps the first i chars of
 * the output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

/** Reports that the app came to the foreground with the given activity. */
final class ReportForegroundTask extends MainThreadTask {
    private static int flowCounter;
    private static int flowState = 1;
    private static int[] keyTable = {};
    private AppVisibilityReporter callback;
    private Activity activity;

    ReportForegroundTask(AppVisibilityReporter callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        int i = flowState + 83;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The listener is told before sendEvent is called, so its code runs ahead of the event
        // being sent.
        AdQualityCore.getEventListener(callback.core)
                .onEvent(decode(new int[]{},
                10 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        callback.core.sendEvent(decode(new int[]{},
                10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), AppVisibilityReporter.describeActivity(activity));
        int i2 = flowState + 21;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] is, int i) {
        String s;
        synchronized (FeistelCipher.lock) {
            char[] cs = new char[4];
            char[] cs1 = new char[is.length << 1];
            // The working key copy is what prepareKeys and the rounds read, so this method never
            // writes to keyTable itself.
            int[] is1 = (int[]) keyTable.clone();
            FeistelCipher.index = 0;
            // Each pass consumes two ints and writes four chars, so is needs an even length. The
            // index steps by 2 and the output offset is index times two; for example, index 2
            // writes chars 4 to 7.
            while (FeistelCipher.index < is.length) {
                cs[0] = (char) (is[FeistelCipher.index] >> 16);
                cs[1] = (char) is[FeistelCipher.index];
                cs[2] = (char) (is[FeistelCipher.index + 1] >> 16);
                cs[3] = (char) is[FeistelCipher.index + 1];
                // Each int is split into high and low 16-bit chars, and the 32-bit halves left and
                // right are rebuilt from them.
                FeistelCipher.left = (cs[0] << 16) + cs[1];
                FeistelCipher.right = (cs[2] << 16) + cs[3];
                FeistelCipher.prepareKeys(is1);
                // Each of the sixteen rounds XORs left with a round key, feeds the result through
                // roundFunction into right, then swaps the halves.
                for (int i1 = 0; i1 < 16; i1++) {
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= is1[i1]) ^ FeistelCipher.right;
                    int temp = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = temp;
                }
                // This undoes the last round's swap, then XORs the halves with keys 16 and 17.
                int temp = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = temp;
                FeistelCipher.right = temp ^ is1[16];
                FeistelCipher.left ^= is1[17];
                int leftOut = FeistelCipher.left;
                int rightOut = FeistelCipher.right;
                cs[0] = (char) (FeistelCipher.left >>> 16);
                cs[1] = (char) FeistelCipher.left;
                cs[2] = (char) (FeistelCipher.right >>> 16);
                cs[3] = (char) FeistelCipher.right;
                FeistelCipher.prepareKeys(is1);
                cs1[FeistelCipher.index << 1] = cs[0];
                cs1[(FeistelCipher.index << 1) + 1] = cs[1];
                cs1[(FeistelCipher.index << 1) + 2] = cs[2];
                cs1[(FeistelCipher.index << 1) + 3] = cs[3];
                FeistelCipher.index += 2;
            }
            // Only the first i chars are kept, trimming the unused tail of the last block. i must
            // not exceed twice the length of is.
            s = new String(cs1, 0, i);
        }
        return s;
    }
}
