/*
 * Logging helpers that prefix the caller's tag with a string from decryptString. Debug messages go
 * to AdQualityLogger.logInfoIfEnabled and errors go to DebugLogger.log. decryptString works under
 * ByteCipherState.lock: it reads its input last-to-first, offsets each value into cipherTable and
 * subtracts cipherKey. Static flags select which of its three inputs is used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

public final class LogUtils {

    public static void logDebug(String tag, String message) {
        // Only the decrypted prefix is interned; the full tag is a new concatenated String on each
        // call.
        AdQualityLogger.logInfoIfEnabled(decryptString(null, 127 - View.MeasureSpec.getSize(0), null, "").intern() + tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        reportError(tag, message, throwable);
    }

    private static void reportError(String tag, String message, Throwable throwable) {
        // The hex form of message.hashCode() is passed as an extra key, so equal messages share
        // it; a hash of 255 gives "ff", negative hashes give eight digits, and a null message
        // throws NullPointerException.
        DebugLogger.log(decryptString(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, "").intern() + tag, message, Integer.toHexString(message.hashCode()), throwable, null, false);
    }

    /**
     * decryptString checks these in order; the first true flag picks the byte input, then the char
     * input, and otherwise the int array.
     */
    private static boolean useFirstPath;
    private static boolean useSecondPath;
    /**
     * Subtracted from each cipherTable entry to form each output char.
     */
    private static int cipherKey;
    private static char[] cipherTable;

    static {
        useFirstPath = true;
        useSecondPath = true;
        cipherKey = 265;
        cipherTable = new char[0];
    }

    // Decodes an obfuscated string by reversed lookup in the cipher table.
    private static String decryptString(String encrypted, int offset, int[] indices, String bytes) {
        try {
            byte[] byteArray = bytes != null ? bytes.getBytes("") : null;
            char[] upperArray = encrypted != null ? encrypted.toCharArray() : null;
            // ByteCipherState.length and index are shared static fields, so the loop must hold
            // this lock to keep concurrent calls from corrupting each other's position.
            synchronized (ByteCipherState.lock) {
                char[] buffer = cipherTable;
                int key = cipherKey;
                if (useFirstPath) {
                    int byteLen = byteArray.length;
                    char[] decrypted = new char[byteLen];
                    ByteCipherState.length = byteLen;
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        // Input is read from its last element forward, so output order is
                        // reversed. With offset 2 and key 265, byte 5 reads cipherTable[7] and
                        // yields cipherTable[7] - 265.
                        int b = byteArray[ByteCipherState.length - 1 - ByteCipherState.index];
                        decrypted[ByteCipherState.index] = (char) (buffer[b + offset] - key);
                        ByteCipherState.index++;
                    }
                    return new String(decrypted);
                }

                if (useSecondPath) {
                    int upLen = upperArray.length;
                    char[] decrypted = new char[upLen];
                    ByteCipherState.length = upLen;
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        char c = upperArray[ByteCipherState.length - 1 - ByteCipherState.index];
                        // Unlike the byte path, which adds offset, the char and int paths subtract
                        // it before indexing the table.
                        decrypted[ByteCipherState.index] = (char) (buffer[c - offset] - key);
                        ByteCipherState.index++;
                    }
                    return new String(decrypted);
                }

                int[] idxArray = indices;
                int idxLen = idxArray.length;
                char[] decrypted = new char[idxLen];
                ByteCipherState.length = idxLen;
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    int idx = idxArray[ByteCipherState.length - 1 - ByteCipherState.index];
                    decrypted[ByteCipherState.index] = (char) (buffer[idx - offset] - key);
                    ByteCipherState.index++;
                }
                return new String(decrypted);
            }
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown without wrapping, so decryptString needs
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler sees the path end.
        throw (T) thrown;
    }

}
