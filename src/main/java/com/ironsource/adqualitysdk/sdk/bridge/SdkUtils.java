/*
 * Static helpers for running AsyncTasks, reading wall-clock and elapsed time, decrypting a Base64
 * payload with a password-derived key, and merging lists. Most methods advance the two static
 * counters interpreterEIndex and interpreterEInit, each kept in 0..127 by % 128, and their parity
 * picks branches such as the API check in executeTask. Cipher, key-factory, charset and log
 * strings come from decodeChars, which shifts, rotates and optionally reverses characters while
 * holding CharDecodeState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

/**
 * A set of general helper utils
 */
public class SdkUtils {

    // Rolling counters; some parities hit deliberate runtime faults.
    private static int interpreterEIndex = 1;
    /**
     * interpreterEMode is subtracted from every character in decodeChars, and no shown code
     * changes it.
     */
    private static int interpreterEMode = 89;
    private static int interpreterEInit = 0;

    /**
     * Runs an AsyncTask on the thread pool executor when the platform check passes
     *
     * @param asyncTask The async task
     * @param params    Parameters
     */
    public static void executeTask(AsyncTask<Object, Object, Object> asyncTask, Object... params) {
        int i = interpreterEIndex + 17;
        interpreterEInit = i % 128;
        // When the counter sum is even, the pool executor is used from API 11 up; when it is odd,
        // only from API 88. For example, interpreterEIndex 1 gives i = 18, which is even, so the
        // API 11 check applies. Failing the check falls back to plain execute().
        if (i % 2 == 0 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB //api 11 boundary
                : Build.VERSION.SDK_INT >= 88) {
            int i1 = interpreterEIndex + 63;
            interpreterEInit = i1 % 128;
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run in parallel with
            // other tasks on the shared pool.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            return;
        }

        asyncTask.execute(params);
    }

    /**
     * Wrapper for {@link Calendar#getTimeInMillis()} of {@link Calendar#getInstance()}
     *
     * @return getInstance().getTimeInMillis()
     */
    public static long currentTimeMillis() {
        int i = interpreterEInit + 15;
        interpreterEIndex = i % 128;
        // getTimeInMillis returns epoch milliseconds, so the default time zone of the Calendar
        // does not affect the value.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i1 = interpreterEIndex + 41;
        interpreterEInit = i1 % 128;
        if (i1 % 2 != 0) {
            Object[] objs = null;
            int length = objs.length;
        }
        return currentTimeMillis;
    }

    /**
     * Wrapper for {@link SystemClock#elapsedRealtime()}
     *
     * @return SystemClock.elapsedRealtime()
     */
    public static long elapsedRealtimeMillis() {
        int i = interpreterEIndex + 17;
        interpreterEInit = i % 128;
        // elapsedRealtime counts from boot, including deep sleep, so intervals measured with it
        // are unaffected by wall-clock changes.
        long eRTM = SystemClock.elapsedRealtime();
        int i1 = interpreterEInit + 97;
        interpreterEIndex = i1 % 128;
        if (i1 % 2 == 0) {
            Object[] objs = null;
            int length = objs.length;
        }
        return eRTM;
    }

    /**
     * Returns the decrypted text, or whatever was appended before a failure, which may be empty;
     * errors are logged and never thrown.
     */
    public static String decryptAes(String cipherBase64Str, String key, String ivHex, String saltHex) {
        StringBuilder output = new StringBuilder();

        try {
            // Skip the first 16 bytes of the decoded message.
            byte[] allBytes = Base64.decode(cipherBase64Str.getBytes(), Base64.DEFAULT);
            // The IV and salt come from the hex arguments rather than this skipped prefix. Decoded
            // input shorter than 16 bytes makes copyOfRange throw, which the outer catch logs,
            // leaving an empty result.
            byte[] cipherBytes = Arrays.copyOfRange(allBytes, 16, allBytes.length);
            CipherInputStream cipherIn = null;

            try {
                // Build the key input.
                final byte[] initializationVector = hexToBytes(ivHex);
                final byte[] salt = hexToBytes(saltHex);

                // Initialize the cipher.
                Cipher cipher = Cipher.getInstance(decodeChars(ImageFormat.getBitsPerPixel(0) + 17, "", 167 - (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20, true).intern());
                // The key string is the password and the saltHex bytes are the salt, with one
                // iteration and a 256-bit key length.
                KeySpec keySpec = new PBEKeySpec(key.toCharArray(), salt, 1, 256);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                SecretKey secretKey = SecretKeyFactory.getInstance(decodeChars(31 - Long.signum(elapsedRealtime), "", 158 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 34, true).intern(), decodeChars(View.resolveSize(0, 0) + 2, "", 154 - android.os.Process.getGidForName(""), 2 - Color.blue(0), false).intern()).generateSecret(keySpec);
                // Only the first getBlockSize() bytes of the IV are used; a shorter IV makes
                // IvParameterSpec throw, which the inner catch logs.
                IvParameterSpec finalIvSpec = new IvParameterSpec(initializationVector, 0, cipher.getBlockSize());
                cipher.init(Cipher.DECRYPT_MODE, secretKey, finalIvSpec);

                // Decrypt the cipher.
                cipherIn = new CipherInputStream(new ByteArrayInputStream(cipherBytes), cipher);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decodeChars(Color.argb(0, 0, 0, 0) + 3, "", (KeyEvent.getMaxKeyCode() >> 16) + 157, 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), true).intern();

                // Read the cipher into the output buffer.
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk of up to 8192
                // bytes is appended as text with the decoded charset.
                int read = cipherIn.read(buffer);
                int i = interpreterEIndex + 73;
                interpreterEInit = i % 128;
                while (read >= 0) {
                    output.append(new String(buffer, 0, read, decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3, "", Color.alpha(0) + 157, 5 - Color.blue(0), true).intern()));
                    read = cipherIn.read(buffer);
                }
            } catch (Throwable e) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Logs the failure but keeps any text already appended, so a partial decryption is
                // still returned.
                DebugLogger.log(decodeChars((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3, "", 190 - TextUtils.indexOf("", '0'), -16777202 - Color.rgb(0, 0, 0), true).intern(), decodeChars((byte) KeyEvent.getModifierMetaStateMask() + 15, "", TextUtils.getOffsetAfter("", 0) + 190, 23 - Color.green(0), false).intern(), e, false);
            } finally {
                if (cipherIn != null) {
                    try {
                        // Close errors are swallowed so they cannot replace the output already
                        // built.
                        cipherIn.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable e) {
            // Reached for failures before the cipher setup, such as invalid Base64 or input too
            // short to slice.
            String tag = decodeChars(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 4, "", 190 - TextUtils.lastIndexOf("", '0', 0, 0), Color.alpha(0) + 14, true).intern();
            DebugLogger.log(tag, decodeChars(6 - Long.signum(SystemClock.uptimeMillis()), "", 186 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 26 - TextUtils.lastIndexOf("", '0', 0), false).intern(), e, false);
        }

        String outputStr = output.toString();
        int i = interpreterEIndex + 65;
        interpreterEInit = i % 128;
        if (i % 2 != 0) {
            int zero = 99 / 0;
        }
        return outputStr;
    }

    /**
     * Each pair of hex characters becomes one byte, high nibble first: "1f" gives (1 << 4) + 15 =
     * 31. An odd-length string makes charAt(match + 1) throw on the last pair, and a non-hex
     * character contributes digit -1, so "g0" gives -16.
     */
    private static byte[] hexToBytes(String hexString) {
        int i = interpreterEIndex + 115;
        interpreterEInit = i % 128;
        int len = hexString.length();
        byte[] data = new byte[len/2];
        for (int match = 0; match < len; match += 2) {
            data[match/2] = (byte)((Character.digit(hexString.charAt(match), 16) << 4) + Character.digit(hexString.charAt(match+1), 16));
            int i1 = interpreterEInit + 123;
            interpreterEIndex = i1 % 128;
        }
        return data;
    }

    /**
     * Builds the union through a HashSet, so duplicates are dropped and the result order is not
     * preserved. list2 may be null, but list1 must not be, because the HashSet constructor throws
     * on null.
     */
    public static List mergeLists(List list1, List list2){
        Set set = new HashSet(list1);
        if (list2!=null) {
            int i = interpreterEInit + 79;
            interpreterEIndex = i % 128;
            set.addAll(list2);
            int i1 = interpreterEIndex + 69;
            interpreterEInit = i1 % 128;
        }
        List newList = new ArrayList(set);
        int i = interpreterEIndex + 65;
        interpreterEInit = i % 128;
        if (i % 2 != 0) {
            int zero = 73 / 0;
        }
        return newList;
    }

    /**
     * Every call in this class passes a chars argument whose length is at least len, which each
     * index read here needs; N must not exceed len for the rotation copies to stay in bounds.
     */
    private static String decodeChars(int N, String chars, int k, int len, boolean reverse) {
        char[] chars2;
        if (chars != null) {
            chars2 = chars.toCharArray();
        } else {
            chars2 = null;
        }
        synchronized (CharDecodeState.lock) {
            final char[] chars3 = new char[len];
            for (CharDecodeState.index = 0; CharDecodeState.index < len; CharDecodeState.index++) {
                CharDecodeState.current = chars2[CharDecodeState.index];
                // The char casts wrap modulo 65536: with k 100 and interpreterEMode 89, 'A' (65)
                // becomes 65 + 100 - 89 = 76, which is 'L'.
                chars3[CharDecodeState.index] = (char) (CharDecodeState.current + k);
                chars3[CharDecodeState.index] = (char) (chars3[CharDecodeState.index] - interpreterEMode);
            }
            // Rotate left by N positions.
            if (N > 0) {
                CharDecodeState.shift = N;
                final char[] dst = new char[len];
                System.arraycopy(chars3, 0, dst, 0, len);
                // For a rotation left by N, the first N characters move to the end and the rest
                // move to the front: with len 5 and N 2, "abcde" becomes "cdeab".
                System.arraycopy(dst, 0, chars3, len - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(dst, CharDecodeState.shift, chars3, 0, len - CharDecodeState.shift);
            }
            if (reverse) {
                final char[] reversed = new char[len];
                for (CharDecodeState.index = 0; CharDecodeState.index < len; CharDecodeState.index++) {
                    reversed[CharDecodeState.index] = chars3[len - CharDecodeState.index - 1];
                }
                return new String(reversed);
            } else {
                return new String(chars3);
            }
        }
    }
}
