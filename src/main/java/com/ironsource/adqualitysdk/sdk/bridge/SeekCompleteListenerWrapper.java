/*
 * Wraps a MediaPlayer.OnSeekCompleteListener. onSeekComplete calls the SeekCallback, catches any
 * Throwable it raises and reports it to DebugLogger.log with two messages from decrypt, and then
 * passes the player to the wrapped listener when one is held. The static key fields feed decrypt,
 * and the static counters are shared by all instances and updated on each call. The decrypt loop
 * state lives in StreamCipherState and is guarded by its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener>
        implements
        MediaPlayer.OnSeekCompleteListener
{

    private static int seed = 1;

    private static char keyChar = '\ueae9';

    private static long keyLong;

    private static int state;

    private static int keyInt;

    /**
     * Set once in the constructor and notified before the wrapped listener.
     */
    private SeekCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCallback seekCallback) {
        super(onSeekCompleteListener);
        callback = seekCallback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int next = state + 27;
        seed = next % 128;
        int parity = next % 2;
        int zero = 0;
        guarded: {
            try {
                if (parity == 0) {
                    callback.handle(this, mp);
                    int length = ((Object[]) null).length;
                } else {
                    callback.handle(this, mp);
                }
            } catch (Throwable th) {
                // Only the offset and key-shift arguments vary with platform values. Each is a
                // constant adjusted by a color channel of 0 or by a key code shifted right.
                String message = decrypt(-952525975 - Color.green(0),
                        "",
                        "", (char) (46377 - (KeyEvent.getMaxKeyCode() >> 16)), "\0\0\0\0")
                        .intern();
                int keyShift = 924644700 - KeyEvent.keyCodeFromString("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                DebugLogger.log(message,
                        decrypt(keyShift,
                        "",
                        "",
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "\0\0\0\0")
                        .intern(), th, false);
                // Breaking out of the labeled block skips the counter update, and control goes
                // straight to forwarding.
                break guarded;
            }
            int after = state + 9;
            seed = after % 128;
            int afterParity = after % 2;
        }

        // The comparison with 1 is only a null test on the wrapped listener.
        if ((getListener() != null ? 1 : zero) == 1) {
            int branch = seed + 59;
            state = branch % 128;
            if ((branch % 2 != 0 ? 87 : 26) != 26) {
                getListener().onSeekComplete(mp);
                try {
                    ((SeekCompleteListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                getListener().onSeekComplete(mp);
            }
        }
    }

    // Decodes the encrypted text with a rolling four-char key state.
    private static String decrypt(int keyShift, String encrypted, String seedText, char initialOffset, String keyString) {
        // Null text arguments stay null here and fail at clone, so all three strings must be
        // non-null.
        char[] keyChars = keyString != null ? keyString.toCharArray() : (char[]) null;
        char[] plainChars = seedText != null ? seedText.toCharArray() : (char[]) null;
        char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : (char[]) null;
        synchronized (StreamCipherState.lock) {
            char[] nextChar = plainChars.clone();
            char[] tempKey = keyChars.clone();
            // Only the first seed char is changed by initialOffset, and only the third key char is
            // changed by keyShift; the other slots are used as given.
            nextChar[0] = (char) (initialOffset ^ plainChars[0]);
            tempKey[2] = (char) (tempKey[2] + keyShift);
            int length = encryptedChars.length;
            char[] decodedChars = new char[length];
            StreamCipherState.i = 0;
            // The indexes rotate through four slots. At i = 0 the loop reads key slot 2 and writes
            // slot 3, and at i = 1 it reads key slot 3 and writes slot 0.
            while (StreamCipherState.i < length) {
                int keyPos = StreamCipherState.i + 2;
                int keyIndex = keyPos % 4;
                int slotPos = StreamCipherState.i + 3;
                int slot = slotPos % 4;
                StreamCipherState.lastChar = (char) ((nextChar[StreamCipherState.i % 4] * 32718 + tempKey[keyIndex]) % 65535);
                tempKey[slot] = (char) ((nextChar[slot] * 32718 + tempKey[keyIndex]) / 65535);
                nextChar[slot] = StreamCipherState.lastChar;
                // Each output char depends on the stream state built by all earlier steps, so
                // chars cannot be decoded out of order.
                decodedChars[StreamCipherState.i] = (char) (encryptedChars[StreamCipherState.i] ^ nextChar[slot] ^ keyLong ^ keyInt ^ keyChar);
                StreamCipherState.i++;
            }
            return new String(decodedChars);
        }
    }

    public interface SeekCallback {
        void handle(SeekCompleteListenerWrapper host, MediaPlayer player);
    }

    /**
     * Returns the hashCode inherited through ListenerHolder, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
