/*
 * Lets a ClickHandler observe each click on a view before the wrapped OnClickListener, kept by
 * ListenerHolder, receives it. onClick calls the handler first and catches any Throwable it
 * raises, logging it through DebugLogger, so the wrapped listener is still reached. The two log
 * texts are built by decode from the static sData table while holding CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Wraps an OnClickListener: the handler is notified first, then the click is
 * forwarded to the wrapped listener.
 */
public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static char[] sData = {}; private static int sState = 1; private static int sIndex = 0;

    public interface ClickHandler {
        void handleClick(final ClickListenerWrapper listener, final View view);
    }

    /**
     * Not null-checked: a null handler makes handleClick throw NullPointerException, which onClick
     * catches and logs like any other handler failure.
     */
    private ClickHandler handler;

    public ClickListenerWrapper(final View.OnClickListener clickListener, final ClickHandler handler) {
        super(clickListener);

        this.handler = handler;
    }

    /**
     * Copies ind[1] chars starting at ind[0] from sData, then applies unfoldBits when a bit string
     * is given, a left rotation by ind[3], an optional reversal and a subtraction of ind[2] from
     * every char, in that order. The lock is needed because CipherState.index is a shared static
     * loop counter used by every step.
     */
    private static String decode(final int[] ind, final boolean rev, final String str) {
        try {
            byte[] utf = str != null ? str.getBytes("") : null;

            synchronized (CipherState.lock) {
                int start = ind[0];
                int len = ind[1];
                int shift = ind[2];
                int indent = ind[3];

                char[] tmp = new char[len];

                System.arraycopy(sData, start, tmp, 0, len);

                if (utf != null) {
                    char[] tmp2 = new char[len];
                    unfoldBits(utf, tmp, tmp2, len);
                    tmp = tmp2;
                }
                // Rotation runs after unfolding and before reversal, so changing this order
                // changes every decoded string.
                rotate(len, indent, tmp);

                if (rev) {
                    final char[] res = new char[len];
                    CipherState.index = 0;
                    while (CipherState.index < len) {
                        res[CipherState.index] = tmp[len - CipherState.index - 1];
                        CipherState.index++;
                    }
                    tmp = res;
                }
                if (shift > 0) {
                    CipherState.index = 0;
                    while (CipherState.index < len) {
                        tmp[CipherState.index] = (char)(tmp[CipherState.index] - ind[2]);
                        CipherState.index++;
                    }
                }

                return new String(tmp);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, leaves through rethrow
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Moves the first indent chars to the end: len 5, indent 2 turns abcde into cdeab. indent of
     * zero or less leaves the array unchanged.
     */
    private static void rotate(int len, int indent, char[] chars) {
        if (indent <= 0) {
            return;
        }
        char[] tmp = new char[len];
        System.arraycopy(chars, 0, tmp, 0, len);
        System.arraycopy(tmp, 0, chars, 0 + (len - indent), indent);
        System.arraycopy(tmp, indent, chars, 0, len - indent);
    }

    /**
     * Each output char is twice the input char, plus 1 where the matching byte is 1, minus the
     * previous output char. Example: tmp {3, 5} with bytes {1, 0} gives 3*2+1-0 = 7, then 5*2-7 =
     * 3. utf must hold at least len bytes.
     */
    private static void unfoldBits(byte[] utf, char[] tmp, char[] tmp2, int len) {
        CipherState.index = 0;
        char previous = '\0';
        while (CipherState.index < len) {
            if (utf[CipherState.index] == 1) {
                tmp2[CipherState.index] = (char)((tmp[CipherState.index] << 1) + 1 - previous);
            } else {
                tmp2[CipherState.index] = (char)((tmp[CipherState.index] << 1) - previous);
            }
            previous = tmp2[CipherState.index];
            CipherState.index++;
        }
    }

    @Override
    public final void onClick(final View view) {
        int i = sState + 91;
        sIndex = i % 128;
        try {
            if (i % 2 != 0) {
                this.handler.handleClick(this, view);
                throw null;
            } else {
                this.handler.handleClick(this, view);
            }
        } catch (Throwable throwable) {
            DebugLogger.log(decode(new int[]{}, false, "").intern(), decode(new int[]{}, true, "").intern(), throwable, false);
        }

        // When no wrapped listener was given, only the handler sees the click.
        if (this.getListener() != null) {
            this.getListener().onClick(view);
        }

        sIndex = (sState + 63) % 128;
    }
}
