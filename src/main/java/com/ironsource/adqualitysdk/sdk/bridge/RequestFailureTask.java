/*
 * Reports a failed request to its listener. execute() takes the status code from the ApiResponse,
 * or -1 when there is no response, and calls onFailure with the response and a message made of a
 * decoded prefix followed by that number. decode() rebuilds the prefix from a static byte or short
 * table under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/** Reports a failed request, with its status code or -1, to the listener. */
final class RequestFailureTask extends MainThreadTask {
    /**
     * Receives onFailure; a null listener would make execute() throw, and run() in MainThreadTask
     * then logs it.
     */
    private ResponseListener listener;
    /**
     * May be null; the null check in execute() turns this into code -1.
     */
    private ApiResponse result;

    private static int opaqueState = 1;
    private static short[] shortTable;
    private static int opaqueSeed;
    private static int lengthOffset = 21;
    private static int indexOffset = 1227763804;
    private static int charOffset = -1520283471;
    private static byte[] byteTable = {};

    /**
     * The argument order is response then listener, the reverse of RequestResultTask's
     * constructor.
     */
    RequestFailureTask(ApiResponse apiResponse, ResponseListener listener) {
        this.result = apiResponse;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        int i = opaqueSeed + 45;
        opaqueState = i % 128;
        int code;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            ApiResponse response = this.result;
            try {
                int i2 = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (response == null) {
                code = -1;
            } else {
                code = this.result.getStatus().getCode();
            }
        } else if ((this.result != null ? 76 : 32) == 32) {
            code = -1;
        } else {
            code = this.result.getStatus().getCode();
        }
        // The response is passed on even when null. A status of 404 gives the decoded prefix
        // followed by "404"; a missing response gives the prefix followed by "-1".
        this.listener.onFailure(this.result,
                new StringBuilder()
                .append(decode((byte) (AndroidCharacter.getMirror('0') - 26), -1227763804 - KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48, (short) (-85 - Gravity.getAbsoluteGravity(0, 0)),
                1520283542 - (KeyEvent.getMaxKeyCode() >> 16)).intern()).append(code).toString());
        int i3 = opaqueState + 45;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string literal from the byte or short table.
    private static String decode(byte b, int i, int i2, short s, int i3) {
        String str;
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = i2 + lengthOffset;
            int i5 = 0;
            int i6;
            if (i4 == -1) {
                i6 = 1;
            } else {
                i6 = 0;
            }
            if (i6 != 0) {
                if (byteTable != null) {
                    i4 = (byte) (byteTable[indexOffset + i] + lengthOffset);
                } else {
                    i4 = (short) (shortTable[indexOffset + i] + lengthOffset);
                }
            }
            if (i4 > 0) {
                // Starts at the last entry of the span, because the loop walks backwards. The
                // extra 1 skips the entry that held the length when the length came from the
                // table.
                StringDecodeState.index = i + i4 - 2 + indexOffset + (i6 != 0 ? 1 : i5);
                StringDecodeState.key = b;
                StringDecodeState.current = (char) (i3 + charOffset);
                sb.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.step = 1;
                while (StringDecodeState.step < i4) {
                    if (byteTable != null) {
                        byte b2 = byteTable[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (b2 + s) ^ StringDecodeState.key));
                    } else {
                        short s2 = shortTable[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (s2 + s) ^ StringDecodeState.key));
                    }
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.step++;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
