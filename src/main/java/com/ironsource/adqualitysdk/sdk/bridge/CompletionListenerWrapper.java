/*
 * Lets a CompletionHandler observe each MediaPlayer completion before the wrapped
 * OnCompletionListener receives it. onCompletion calls the handler, catches any Throwable it
 * raises and logs it through DebugLogger, then forwards to the wrapped listener if one is set. The
 * log texts come from decode, which maps input codes through the static sData table, reading the
 * input from last to first, while holding ByteCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * Wraps an OnCompletionListener: the handler is notified first, then the
 * completion is forwarded to the wrapped listener.
 */
public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int sTemp;

    public interface CompletionHandler {
        void handleCompletion(final CompletionListenerWrapper listener, final MediaPlayer mediaPlayer);
    }

    /**
     * Not null-checked; a null handler fails inside the try block and is logged rather than
     * thrown.
     */
    private CompletionHandler handler;

    public CompletionListenerWrapper(final MediaPlayer.OnCompletionListener completionListener, final CompletionHandler handler) {
        super(completionListener);

        this.handler = handler;
    }

    private static char[] sData = {};
    private static int sOffset = 84;
    private static int sState = 1;
    private static boolean sUseFirst = true;
    private static boolean sUseSecond = true;

    /**
     * Picks its input by the static flags: with sUseSecond set it reads the bytes of Ascii and
     * adds ShiftedAscii; otherwise with sUseFirst it reads the chars of str and subtracts
     * ShiftedAscii; otherwise it reads shifts the same way. Each adjusted code indexes sData and
     * the entry is lowered by sOffset, so output[0] comes from the last input element. Example:
     * with sOffset 84, a table entry of 184 yields char 100.
     */
    private static String decode(final String str, final int ShiftedAscii, final int[] shifts, final String Ascii) {
        try {
            byte[] utfBytes = Ascii != null ? Ascii.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;

            synchronized (ByteCipherState.lock) {

                // The table and offset are read into locals once, so every char of one call uses
                // the same values.
                char[] finalArray = sData;
                int index = sOffset;

                if (sUseSecond) {
                    // If Ascii is null, utfBytes is null and this line throws
                    // NullPointerException, which rethrow passes on to the caller.
                    ByteCipherState.length = utfBytes.length;
                    final char[] tempStr = new char[ByteCipherState.length];

                    // ByteCipherState.length and ByteCipherState.index are shared statics, which
                    // is why the whole loop sits inside the lock.
                    ByteCipherState.index = 0;

                    while (ByteCipherState.index < ByteCipherState.length) {
                        tempStr[ByteCipherState.index] = (char) ((finalArray[utfBytes[ByteCipherState.length - 1 - ByteCipherState.index] + ShiftedAscii]) - index);
                        ByteCipherState.index++;
                    }
                    return new String(tempStr);
                }

                if (sUseFirst) {
                    ByteCipherState.length = chars.length;
                    final char[] tempStr = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        tempStr[ByteCipherState.index] = (char) ((finalArray[chars[ByteCipherState.length - 1 - ByteCipherState.index] - ShiftedAscii]) - index);
                        ByteCipherState.index++;
                    }
                    return new String(tempStr);
                } else {
                    ByteCipherState.length = shifts.length;
                    final char[] tempStr = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        tempStr[ByteCipherState.index] = (char) ((finalArray[shifts[ByteCipherState.length - 1 - ByteCipherState.index] - ShiftedAscii]) - index);
                        ByteCipherState.index++;
                    }
                    return new String(tempStr);
                }
            }
        } catch (Throwable thrown) {
            // Failures leave unwrapped through rethrow, so a caller sees the original exception
            // type.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        final int i = sState + 85;
        sTemp = i % 128;
        try {
            if (i % 2 == 0) {
                this.handler.handleCompletion(this, mediaPlayer);
            } else {
                this.handler.handleCompletion(this, mediaPlayer);
                throw null;
            }
        } catch (Throwable e) {
            String s = decode(null, 127 - TextUtils.indexOf("", "", 0), null, "").intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The offset depends on the sign of the global action key timeout: 127 when it is
            // positive, 128 when zero, 129 when negative.
            DebugLogger.log(s, decode(null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, "").intern(), e, false);
        }

        // Forwarding happens only when a wrapped listener exists; otherwise only the handler is
        // told of the completion.
        if (this.getListener() != null) {
            sTemp = (sState + 13) % 128;
            this.getListener().onCompletion(mediaPlayer);
        }
    }
}
