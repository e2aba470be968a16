/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event goes first to an InfoCallback and
 * then to the listener held by ListenerHolder. onInfo calls the callback inside a try block, and
 * any Throwable it raises is caught and passed to DebugLogger.log with two messages built by
 * decode. A failing callback therefore still lets the wrapped listener see the event. The wrapped
 * listener's result is what onInfo returns, and false is returned when no listener is held. The
 * static counters are shared by all instances and change on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener>
        implements
        MediaPlayer.OnInfoListener
{

    private static short[] shortData;

    private static int state;

    private static int seed = 1;

    private static int init1 = 45;

    private static int init2 = -672521834;

    private static int init3 = -546150772;

    private static byte[] byteData = {};

    /**
     * Set once in the constructor and called before the wrapped listener on every event.
     */
    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        callback = infoCallback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int next = state + 87;
        seed = next % 128;
        int parity = next % 2;
        guarded: {
            try {
                // The callback's boolean result is discarded, so only the wrapped listener decides
                // what onInfo returns.
                callback.handle(this, mp, what, extra);
            } catch (Throwable th) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // The ternary reduces the uptime to its sign, -1, 0 or 1, so the mask argument is
                // 6, 7 or 8; the other arguments mix platform values shifted right into fixed
                // constants.
                String message = decode((byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7),
                        672521834 - (android.os.Process.myPid() >> 22),
                        ExpandableListView.getPackedPositionGroup(0L) - 46,
                        (short) ExpandableListView.getPackedPositionType(0L),
                        546150851 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
                byte mask = (byte) (View.combineMeasuredStates(0, 0) + 109);
                int start = 672521857 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int lengthOffset = KeyEvent.keyCodeFromString("") - 46;
                short shift = (short) View.MeasureSpec.getSize(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                DebugLogger.log(message,
                        decode(mask, start, lengthOffset, shift,
                        546150842 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                        th, false);
                // Leaving the labeled block skips the counter update below, so a failed callback
                // goes straight to forwarding.
                break guarded;
            }
            int after = state + 45;
            seed = after % 128;
            int afterParity = after % 2;
        }

        // The 79/23 comparison is only a null test, so this branch runs only when a wrapped
        // listener is held.
        if ((getListener() != null ? 79 : 23) != 23) {
            int branch = state + 19;
            seed = branch % 128;
            boolean handled;
            if ((branch % 2 == 0 ? 33 : 20) != 33) {
                handled = getListener().onInfo(mp, what, extra);
            } else {
                handled = getListener().onInfo(mp, what, extra);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }

    // Rebuilds a string where each char is the previous one plus a masked table delta.
    private static String decode(byte mask, int start, int lengthOffset, short shift, int base)
    {
        String decodedString;

        // The loop index, previous char and mask live in shared static fields of DeltaCipherState,
        // so every decode holds this lock; concurrent callers would otherwise overwrite each
        // other's state mid-string.
        synchronized (DeltaCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // The output length is lengthOffset plus init1. For example, an offset one below minus
            // init1 gives -1, which is the marker checked next.
            int length = lengthOffset + init1;
            int zero = 0;
            int fromTable;
            // A length of -1 means the real length is stored in the table at index init2 + start
            // instead of being passed in.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteData != null) {
                    // byteData takes priority, and shortData is read only when byteData is null.
                    length = (byte) (byteData[init2 + start] + init1);
                } else {
                    length = (short) (shortData[init2 + start] + init1);
                }
            }
            // A zero or negative length leaves the builder empty, so the result is an empty
            // string.
            if (length > 0) {
                // Reading starts at the end of the run and walks backward. With start 10, length 4
                // and init2 0, i begins at 12 and the loop reads 12, 11 and 10. When the length
                // came from the table, i moves one further, so the length entry at start is never
                // read as a char.
                DeltaCipherState.i = start + length - 2 + init2 + (fromTable != 0 ? 1 : zero);
                DeltaCipherState.length = mask;
                // The first char comes from base plus init3 without any table read, which is why j
                // starts at 1.
                DeltaCipherState.delta = (char) (base + init3);
                builder.append(DeltaCipherState.delta);
                DeltaCipherState.temp = DeltaCipherState.delta;
                DeltaCipherState.j = 1;
                while (DeltaCipherState.j < length) {
                    if (byteData != null) {
                        byte value = byteData[DeltaCipherState.i--];
                        // Each later char is the previous char plus the shifted table value XORed
                        // with the mask. Every char therefore depends on all the chars before it.
                        DeltaCipherState.delta = (char) (DeltaCipherState.temp + ((byte) (value + shift) ^ DeltaCipherState.length));
                    } else {
                        short value = shortData[DeltaCipherState.i--];
                        DeltaCipherState.delta = (char) (DeltaCipherState.temp + ((short) (value + shift) ^ DeltaCipherState.length));
                    }
                    builder.append(DeltaCipherState.delta);
                    DeltaCipherState.temp = DeltaCipherState.delta;
                    DeltaCipherState.j++;
                }
            }
            decodedString = builder.toString();
        }
        return decodedString;
    }

    public interface InfoCallback {
        boolean handle(InfoListenerWrapper host, MediaPlayer player, int what, int extra);
    }
}
