/*
 * Reports a view being attached to or detached from its window, each event going to its own
 * handler. Both callbacks go through dispatch. It first asks ViewListenerHost.collectListeners for
 * an argument list built from the stored listeners, this forwarder and the view. It then calls the
 * chosen handler at once or, when the async flag is set, posts a MainThreadTask through
 * TaskDispatcher that calls it later with that same list. A throwable raised before posting, or in
 * the direct call, is caught and logged under the context tag together with the handler's name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * Forwards attach and detach events of a {@link View} to their handlers.
 */
final class AttachStateListener implements View.OnAttachStateChangeListener {

    private ActionHandler attachHandler;

    private ActionHandler detachHandler;

    /**
     * Handed unchanged to whichever handler runs, alongside context.
     */
    final Scope scope;

    /**
     * Also supplies the tag used when dispatch logs a failure.
     */
    final CallContext context;

    /**
     * Passed to collectListeners on every event; the constructor stores the reference it was
     * given.
     */
    private List listeners;

    private ViewListenerHost host;

    /**
     * Fixed at construction; when true, handlers run from a posted task instead of inside the view
     * callback.
     */
    private boolean async;


    AttachStateListener(ViewListenerHost host, ActionHandler attachHandler, ActionHandler detachHandler,
                        List listeners, boolean isAsync, Scope scope, CallContext context) {
        this.host = host;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.listeners = listeners;
        this.async = isAsync;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(attachHandler, view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(detachHandler, view);
    }





    private void dispatch(final ActionHandler handler, View view) {
        try {
            // The list is built before the async check and held in a final local, so the posted
            // task captures the arguments as they were at event time.
            final List list = ViewListenerHost.collectListeners(listeners, this, view);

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
            // Only failures on this thread reach this block; an exception thrown later inside the
            // posted task is not caught here.
            LogUtils.logError(context.getTag(), decode(new int[]{}, true,
                    "").intern() +
                    handler.getName(), exception);
        }
    }

    private boolean isAsync() {
        return async;
    }



    private static char[] encodedChars = {};

    // Decodes an obfuscated string from the shared character table using a bit mask,
    // a rotation, an optional reversal and a character shift.
    private static String decode(int[] params, boolean reverse, String mask) {
        try {
            byte[] bits = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            // Every step runs under BitDecoderState.lock because its loop counter is the shared
            // static BitDecoderState.index, which concurrent calls would otherwise overwrite.
            synchronized (BitDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitDecoderState.index = 0;
                    char previous = '\0';
                    while (BitDecoderState.index < length) {
                        if (bits[BitDecoderState.index] == 1) {
                            // Each output char is twice the input char, plus the mask bit, minus
                            // the previous output char; e.g. input 3, bit 1, previous 2 gives
                            // 3*2+1-2 = 5.
                            decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[BitDecoderState.index] = (char) ((chars[BitDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[BitDecoderState.index];
                        BitDecoderState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation chars move to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecoderState.index = 0;
                    while (BitDecoderState.index < length) {
                        reversed[BitDecoderState.index] = chars[length - BitDecoderState.index - 1];
                        BitDecoderState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    BitDecoderState.index = 0;
                    while (BitDecoderState.index < length) {
                        // Subtracts params[2], the same value as shift, from every char.
                        chars[BitDecoderState.index] = (char) (chars[BitDecoderState.index] - params[2]);
                        BitDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
