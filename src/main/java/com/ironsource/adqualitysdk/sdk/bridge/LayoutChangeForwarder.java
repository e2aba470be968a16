/*
 * Packs the view, its new and old edges and this forwarder into an argument list via
 * ViewListenerHost.collectListeners. It then calls the handler directly, or from a MainThreadTask
 * posted to TaskDispatcher when the async flag is set. A throwable from building the list or from
 * the direct call is logged under the context tag with the handler's name. One thrown inside a
 * posted task is not caught here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

// Forwards layout changes to the handler together with the collected listener arguments,
// either directly or through the task dispatcher.
final class LayoutChangeForwarder implements View.OnLayoutChangeListener {

    final ActionHandler handler;

    final Scope scope;

    final CallContext context;

    private List listeners;

    private ViewListenerHost host;

    private boolean async;

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
                                     final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        try {
            // All eight coordinates are passed so the handler can compare bounds: new left, top,
            // right, bottom, then the old values in the same order.
            final List list = ViewListenerHost.collectListeners(listeners, LayoutChangeForwarder.this, view, left, top,
                    right, bottom, oldLeft, oldTop, oldRight, oldBottom);

            if (!isAsync()) {
                handler.handle(scope, context, list);
                // Returning here keeps the direct path from also posting a task.
                return;
            }

            TaskDispatcher.post(new MainThreadTask() {

                @Override
                public void execute() {
                    handler.handle(scope, context, list);
                }
            });
        } catch (Throwable exception) {
            // The message prefix comes from decode, whose numeric arguments are computed at run
            // time from ViewConfiguration and KeyEvent calls.
            LogUtils.logError(context.getTag(), decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38,
                    "",
                    KeyEvent.normalizeMetaState(0) + 232, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39,
                    false).intern() +
                    handler.getName(), exception);
        }
    }

    LayoutChangeForwarder(ViewListenerHost host, List listeners, boolean isAsync, ActionHandler handler,
                          Scope scope, CallContext context) {
        this.host = host;
        this.listeners = listeners;
        this.async = isAsync;
        this.handler = handler;
        this.scope = scope;
        this.context = context;
    }

    private boolean isAsync() {
        return async;
    }

    /**
     * Subtracted from every char after the offset is added, so each char changes by offset minus
     * this value.
     */
    private static int charShift = 136;

    // Decodes an obfuscated string by shifting its characters, rotating them and optionally reversing them.
    private static String decode(int rotation, String encoded, int offset, int length, boolean reverse) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock guards ShiftDecoderState's static index, current and rotation fields, which
        // every call reuses.
        synchronized (ShiftDecoderState.lock) {
            char[] chars = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                // encoded must hold at least length chars; a null encoded leaves source null, so
                // reading fails here whenever length is above zero.
                ShiftDecoderState.current = source[ShiftDecoderState.index];
                chars[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                // Example: char 65 with offset 100 becomes 65+100-136 = 29.
                chars[ShiftDecoderState.index] -= charShift;
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // The first rotation chars move to the end: length 5, rotation 2 turns abcde into
                // cdeab.
                System.arraycopy(copy, 0, chars, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, chars, 0, length - ShiftDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }
}
