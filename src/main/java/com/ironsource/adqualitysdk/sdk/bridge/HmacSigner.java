/*
 * Produces a MAC signature string for a JSON payload. The Mac, the key bytes, the charset names
 * and the two removal patterns all come from decodeString. The payload has both patterns' matches
 * stripped, is signed with doFinal, and the resulting bytes are turned into text by
 * BytesEncoder.encode. Any exception is logged through Logger and yields null instead of a
 * signature.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes a MAC signature for a payload.
 * Errors are logged and yield null.
 */
public final class HmacSigner {
    private static int sequenceMod = 1;
    private static boolean useChars = true;
    private static int charOffset = 47;
    private static int sequence;
    private static boolean useBytes = true;
    private static char[] table = {};

    public static String computeHmac(String jsonPayload) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key spec takes its algorithm from mac.getAlgorithm(), so the key always matches
            // the algorithm that getInstance resolved.
            Key key = new SecretKeySpec(decodeString(null, 126 - TextUtils.indexOf("", '0', 0), null, "").intern()
                    .getBytes(decodeString(null, Color.alpha(0) + 127, null, "").intern()), mac.getAlgorithm());
            mac.init(key);

            // Each replaceAll argument is a regular expression and every match is removed before
            // signing, so payloads that differ only in those matches produce the same signature.
            String stripped = jsonPayload
                    .replaceAll(decodeString(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, "").intern(), "")
                    .replaceAll(decodeString(null, 127 - KeyEvent.getDeadChar(0, 0), null, "").intern(), "");
            float complexToFloat = TypedValue.complexToFloat(0);
            final byte[] hmacData = mac.doFinal(stripped.getBytes(decodeString(null,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null, "").intern()));

            signature = BytesEncoder.encode(hmacData);
        } catch (Exception e) {
            Logger.logErrorIfEnabled(decodeString(null, 126 - TextUtils.indexOf("", '0'), null, "").intern(),
                    decodeString(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern() + e.getLocalizedMessage());
            return null;
        }
        // Advances the shared sequence counter; this has no effect on the returned signature.
        int i = sequence + 83;
        sequenceMod = i % 128;
        return signature;
    }

    // Maps each source code (read back to front) through the table.
    private static String decodeString(String chars, int base, int[] codes, String text) {
        try {
            byte[] bytes = text != null ? text.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // The loop counters live in TableDecodeState's static fields, so concurrent calls must
            // hold this lock for the whole decode.
            synchronized (TableDecodeState.lock) {
                char[] lookup = table;
                int offset = charOffset;
                // useBytes starts true and no shown code changes it, so this byte branch is the
                // path taken, and the chars and codes arguments go unread.
                if (useBytes) {
                    char[] out = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Bytes are read from last to first, and adding base lifts the signed byte
                        // values into table indices: with base 127, byte -5 gives index 122. The
                        // looked-up char minus offset is written at the front of the output.
                        out[TableDecodeState.index] = (char) (lookup[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + base] - offset);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableDecodeState.length = charCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Unlike the byte path, the char and int paths subtract base from each
                        // code before the lookup.
                        out[TableDecodeState.index] = (char) (lookup[charCodes[TableDecodeState.length - 1 - TableDecodeState.index] - base] - offset);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (char) (lookup[codes[TableDecodeState.length - 1 - TableDecodeState.index] - base] - offset);
                    TableDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an unsupported charset name in getBytes, leave this
            // method through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
