/*
 * Runs on the FlushScheduler's handler to start a flush through the core. If starting the flush
 * throws, the error is logged and finishFlush is called on the same core, so a start that throws
 * is still paired with a finish. The decode helper works in steps on a slice of charTable: it
 * unfolds the slice using per-position flag bytes, rotates it, optionally reverses it, and shifts
 * each char down by an offset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

/** Starts a flush of the stored events. */
final class FlushTask extends MainThreadTask {
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] charTable = {};
    private FlushScheduler listener;

    FlushTask(FlushScheduler listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        int i = flowCounter + 1;
        flowState = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        try {
            if (i1 != 1) {
                AdQualityCore.startFlush(listener.core);
            } else {
                AdQualityCore.startFlush(listener.core);
                int i2 = 22 / 0;
            }
            return;
        } catch (Throwable e) {
            // Any throwable from startFlush lands here. After logging, finishFlush ends the flush
            // so a failed start does not leave it open.
            Logger.log(decode(new int[]{}, true, "").intern(),
                    decode(new int[]{}, true,
                    "")
                    .intern(), e);
            AdQualityCore.finishFlush(listener.core);
            return;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] is, boolean z, String s) throws UnsupportedEncodingException {
        byte[] bs = (byte[]) (s != null ? s.getBytes("") : s);
        String s1;
        synchronized (ShuffleCipher.lock) {
            // The four ints in is are: the start index into charTable, the slice length, a
            // subtraction offset, and a rotation count.
            int i = is[0];
            int i1 = is[1];
            int i2 = is[2];
            int i3 = is[3];
            char[] cs = charTable;
            char[] cs1 = new char[i1];
            System.arraycopy(cs, i, cs1, 0, i1);
            if (bs != null) {
                char[] cs2 = new char[i1];
                ShuffleCipher.index = 0;
                char c = '\0';
                while (ShuffleCipher.index < i1) {
                    if (bs[ShuffleCipher.index] == 1) {
                        // Each output char is twice the source char, plus 1 when the flag byte is
                        // 1, minus the previous output char. For example, source 5 with flag 1
                        // after a previous output of 3 gives 10 + 1 - 3 = 8.
                        cs2[ShuffleCipher.index] = (char) ((cs1[ShuffleCipher.index] << 1) + 1 - c);
                    } else {
                        cs2[ShuffleCipher.index] = (char) ((cs1[ShuffleCipher.index] << 1) - c);
                    }
                    c = cs2[ShuffleCipher.index];
                    ShuffleCipher.index++;
                }
                cs1 = cs2;
            }
            // Rotates left by i3. With length 5 and i3 = 2, the chars at 0..1 move to 3..4 and the
            // chars at 2..4 move to 0..2.
            if (i3 > 0) {
                char[] cs2 = new char[i1];
                System.arraycopy(cs1, 0, cs2, 0, i1);
                int i4 = i1 - i3;
                System.arraycopy(cs2, 0, cs1, i4, i3);
                System.arraycopy(cs2, i3, cs1, 0, i4);
            }
            // When z is set, the array is reversed, so the last char becomes the first.
            if (z) {
                char[] cs2 = new char[i1];
                ShuffleCipher.index = 0;
                while (ShuffleCipher.index < i1) {
                    cs2[ShuffleCipher.index] = cs1[i1 - ShuffleCipher.index - 1];
                    ShuffleCipher.index++;
                }
                cs1 = cs2;
            }
            if (i2 > 0) {
                ShuffleCipher.index = 0;
                while (ShuffleCipher.index < i1) {
                    // Every char is lowered by is[2]. This is the same value as i2, so the guard
                    // and the subtraction agree.
                    cs1[ShuffleCipher.index] = (char) (cs1[ShuffleCipher.index] - is[2]);
                    ShuffleCipher.index++;
                }
            }
            s1 = new String(cs1);
        }
        return s1;
    }
}
