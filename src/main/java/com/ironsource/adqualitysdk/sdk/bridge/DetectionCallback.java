/*
 * Runs as a SyncTask that checks the stored name against a decoded constant through AppState, and
 * reloads the owning controller when AppState reports no match. The constant is produced by
 * decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class DetectionCallback implements SyncTask {
    private String name;
    private ControllerCallbacks callbacks;

    DetectionCallback(ControllerCallbacks callbacks, String name) {
        this.callbacks = callbacks;
        this.name = name;
    }

    @Override
    public final void execute() {
        // MeasureSpec.getSize(0) is 0, so the base offset passed is 127. The ternary yields '5'
        // only when matches returns false, and that is the case that triggers reload.
        if ((!AppState.getInstance().matches(decryptString(null, (127 + View.MeasureSpec.getSize(0)), null, "").intern(), name) ? '5' : 'S') != 'S') {
            callbacks.owner.reload();
        }
    }

    private static char[] table = new char[]{};
    private static int shift = 8;
    /**
     * Because useBytes is true and nothing in this class changes it, decryptString always takes
     * the byte path and never reaches the char or int paths.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    /**
     * Walks the input from its last element to its first, uses each value shifted by base as an
     * index into table, and subtracts the offset from the result. The shared ByteCipherState
     * counters are guarded by its lock, so concurrent calls cannot interleave.
     */
    private static String decryptString(int[] codes, int base, String chars, String bytes) {
        try {
            // ISO-8859-1 maps each char to a single byte, so the byte array is as long as the
            // string.
            byte[] byteChars = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] keyChars = chars != null ? chars.toCharArray() : null;
            synchronized (ByteCipherState.lock) {
                char[] calcSeed = table;
                int offset = shift;
                if (useBytes) {
                    char[] buffer = new char[ByteCipherState.length = byteChars.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        buffer[ByteCipherState.index] = (char) (calcSeed[byteChars[(ByteCipherState.length - 1) - ByteCipherState.index] + base] - offset);
                        ByteCipherState.index++;
                    }
                    return new String(buffer);
                }
                if (useChars) {
                    char[] buffer = new char[ByteCipherState.length = keyChars.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        buffer[ByteCipherState.index] = (char) (calcSeed[keyChars[(ByteCipherState.length - 1) - ByteCipherState.index] - base] - offset);
                        ByteCipherState.index++;
                    }
                    return new String(buffer);
                }
                char[] buffer = new char[ByteCipherState.length = codes.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    buffer[ByteCipherState.index] = (char) (calcSeed[codes[(ByteCipherState.length - 1) - ByteCipherState.index] - base] - offset);
                    ByteCipherState.index++;
                }
                return new String(buffer);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
