/*
 * Routes View touch events: onTouch first passes the view and event to a TouchHandler, then
 * returns the wrapped View.OnTouchListener's result, or false when none is held. A Throwable from
 * the handler is caught and logged through DebugLogger with two messages from decrypt. The
 * handler's own return value is ignored, and the static key fields and counters are shared across
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class TouchRouter extends ListenerHolder<View.OnTouchListener>
        implements
        View.OnTouchListener
{

    private static int seed = 1;

    private static int keyInt;

    private static int state;

    private static long keyLong = -4412916017250021207L;

    private static char keyChar;

    /**
     * Set once in the constructor and run before the wrapped listener on every touch.
     */
    private TouchHandler handler;

    public TouchRouter(View.OnTouchListener onTouchListener, TouchHandler touchHandler) {
        super(onTouchListener);
        handler = touchHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int next = state + 119;
        seed = next % 128;
        int parity = next % 2;
        guarded: {
            try {
                // The handler's boolean is discarded, so it cannot consume the touch on its own.
                handler.handle(this, view, motionEvent);
            } catch (Throwable th) {
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                String message = decrypt(packedPositionGroup,
                        "",
                        "",
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        "").intern();
                long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                DebugLogger.log(message,
                        decrypt((elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1) - 1,
                        "",
                        "", (char) (9207 - View.getDefaultSize(0, 0)),
                        "").intern(), th, false);
                break guarded;
            }
            int after = seed + 123;
            state = after % 128;
            int afterParity = after % 2;
        }

        // A 0 means a listener is held, and its result becomes the touch result.
        if ((getListener() != null ? 0 : 1) != 1) {
            return getListener().onTouch(view, motionEvent);
        }
        // Reached only when no wrapped listener is held, so the touch is reported as not consumed.
        int last = seed + 17;
        state = last % 128;
        int lastParity = last % 2;
        return false;
    }

    // Decodes the encrypted text with a rolling four-char key state.
    private static String decrypt(int keyShift, String encrypted, String seedText, char initialOffset, String keyString)
    {
        char[] keyChars = keyString != null ? keyString.toCharArray() : (char[]) null;
        char[] plainChars = seedText != null ? seedText.toCharArray() : (char[]) null;
        char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : (char[]) null;
        // StreamCipherState.i is shared static state, so holding the lock keeps concurrent decrypt
        // calls from advancing each other's index.
        synchronized (StreamCipherState.lock) {
            char[] nextChar = plainChars.clone();
            char[] tempKey = keyChars.clone();
            nextChar[0] = (char) (initialOffset ^ plainChars[0]);
            // Adding keyShift to key slot 2 wraps at 16 bits because of the char cast.
            tempKey[2] = (char) (tempKey[2] + keyShift);
            int length = encryptedChars.length;
            char[] decodedChars = new char[length];
            StreamCipherState.i = 0;
            while (StreamCipherState.i < length) {
                int keyPos = StreamCipherState.i + 2;
                int keyIndex = keyPos % 4;
                int slotPos = StreamCipherState.i + 3;
                int slot = slotPos % 4;
                StreamCipherState.lastChar = (char) ((nextChar[StreamCipherState.i % 4] * 32718 + tempKey[keyIndex]) % 65535);
                tempKey[slot] = (char) ((nextChar[slot] * 32718 + tempKey[keyIndex]) / 65535);
                nextChar[slot] = StreamCipherState.lastChar;
                // keyLong is non-zero here, but after the char cast only its low 16 bits, XORed
                // with keyInt and keyChar, affect each char.
                decodedChars[StreamCipherState.i] = (char) (encryptedChars[StreamCipherState.i] ^ nextChar[slot] ^ keyLong ^ keyInt ^ keyChar);
                StreamCipherState.i++;
            }
            return new String(decodedChars);
        }
    }

    public interface TouchHandler {
        boolean handle(TouchRouter host, View view, MotionEvent event);
    }
}
