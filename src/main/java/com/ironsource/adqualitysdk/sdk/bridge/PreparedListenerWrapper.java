/*
 * Wraps a MediaPlayer.OnPreparedListener. onPrepared runs the PreparedHandler first, logs any
 * Throwable from it through DebugLogger with two messages produced by decrypt, and then forwards
 * the player to the wrapped listener if one is held. decrypt turns char arrays into text with a
 * four-slot key stream and mixes the static key fields into each char, keeping its loop index in
 * StreamCipherState under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener>
        implements
        MediaPlayer.OnPreparedListener
{

    private static int seed = 1;

    private static long keyLong;

    private static int keyInt;

    private static char keyChar = '\ufc96';

    private static int state;

    /**
     * Set once in the constructor and always called before the wrapped listener.
     */
    private PreparedHandler handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedHandler preparedHandler) {
        super(onPreparedListener);
        handler = preparedHandler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        int next = seed + 117;
        state = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Catching Throwable keeps a handler failure from skipping the forwarding below.
        try {
            handler.handle(this, mp);
        } catch (Throwable th) {
            int keyShift = Color.blue(0) + 1823113920;
            // complexToFloat(0) is 0.0, so its sign term adds 0 and the offset argument stays at
            // its constant.
            float complexToFloat = TypedValue.complexToFloat(0);
            DebugLogger.log(decrypt(keyShift,
                    "",
                    "",
                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8268), "\0\0\0\0").intern(),
                    decrypt((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1520884325,
                    "",
                    "", (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6721),
                    "\0\0\0\0").intern(), th, false);
        }
        // The comparison with 1 is only a null test, so the player is forwarded only when a
        // wrapped listener is held.
        if ((getListener() == null ? 1 : zero) != 1) {
            getListener().onPrepared(mp);
        }
        int after = state + 61;
        seed = after % 128;
        int afterParity = after % 2;
    }

    // Decodes the encrypted text with a rolling four-char key state.
    private static String decrypt(int keyShift, String encrypted, String seedText, char initialOffset, String keyString) {
        // A null argument stays null and makes the clone calls below throw NullPointerException,
        // so callers must pass non-null strings.
        char[] keyChars = keyString != null ? keyString.toCharArray() : (char[]) null;
        char[] plainChars = seedText != null ? seedText.toCharArray() : (char[]) null;
        char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : (char[]) null;
        synchronized (StreamCipherState.lock) {
            char[] nextChar = plainChars.clone();
            char[] tempKey = keyChars.clone();
            // The slot indexes reach 3, so for any non-empty input the seed and key texts must
            // each hold at least four chars.
            nextChar[0] = (char) (initialOffset ^ plainChars[0]);
            tempKey[2] = (char) (tempKey[2] + keyShift);
            int length = encryptedChars.length;
            char[] decodedChars = new char[length];
            StreamCipherState.i = 0;
            while (StreamCipherState.i < length) {
                int keyPos = StreamCipherState.i + 2;
                int keyIndex = keyPos % 4;
                int slotPos = StreamCipherState.i + 3;
                int slot = slotPos % 4;
                // Each step keeps the remainder as the new stream char and stores the quotient in
                // the key slot as a carry. For example, seed char 2 with key 100 gives 65536, so
                // the remainder is 1 and the carry is 1.
                StreamCipherState.lastChar = (char) ((nextChar[StreamCipherState.i % 4] * 32718 + tempKey[keyIndex]) % 65535);
                tempKey[slot] = (char) ((nextChar[slot] * 32718 + tempKey[keyIndex]) / 65535);
                nextChar[slot] = StreamCipherState.lastChar;
                // The char cast keeps only the low 16 bits of keyLong and keyInt after the XOR.
                decodedChars[StreamCipherState.i] = (char) (encryptedChars[StreamCipherState.i] ^ nextChar[slot] ^ keyLong ^ keyInt ^ keyChar);
                StreamCipherState.i++;
            }
            return new String(decodedChars);
        }
    }

    public interface PreparedHandler {
        void handle(PreparedListenerWrapper host, MediaPlayer player);
    }
}
