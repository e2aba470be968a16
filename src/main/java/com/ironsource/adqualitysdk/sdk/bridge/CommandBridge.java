/*
 * Turns script call arguments into a MainThreadTask and hands it to one of several schedulers.
 * createCommand either reuses a task passed as the first argument or wraps an ActionHandler and
 * its argument list in a new task. Each public entry point builds the task with createCommand,
 * gives it to a different TaskDispatcher method or to the BackgroundExecutor handler, and returns
 * null. readDelay supplies the delay for the two delayed variants. decodeString produces the
 * error-log message under a lock shared through TableDecodeState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;

import java.util.List;

public final class CommandBridge extends BaseFunction {
    /**
     * Static decode settings: enabled and flag choose which input decodeString reads, seed is
     * subtracted from every looked-up character, and charTable is the lookup table.
     */
    private static boolean enabled = true;
    private static int seed = 157;
    private static boolean flag = true;
    private static char[] charTable = {};

    public final MainThreadTask createCommand(CallContext context, List<Object> args, Scope env) {
        try {
            // A ready-made task passed as the first argument is returned as is, so the other
            // arguments are ignored.
            if (isArgumentOfType(args, 0, MainThreadTask.class)) {
                return getArgument(args, 0, MainThreadTask.class);
            }
            final ActionHandler handler = getArgument(args, 0, ActionHandler.class);
            final List<Object> callArgs;
            // With three or more arguments the list comes from index 2, which leaves index 1 free
            // for a delay. For example, [handler, 500, list] takes the list from index 2 and
            // readDelay returns 500. With [handler, list] the list is taken from index 1.
            if (args.size() > 2) {
                callArgs = getListArgument(args, 2);
            } else {
                callArgs = getListArgument(args, 1);
            }
            return new MainThreadTask() {
                @Override
                public final void execute() {
                    // The running task is put in front of the captured list, so the handler
                    // receives the task as its first argument. It is removed again afterwards so
                    // that repeated runs do not stack up copies, which means the list must be
                    // mutable.
                    callArgs.add(0, this);
                    handler.handle(env, context, callArgs);
                    callArgs.remove(0);
                }
            };
        } catch (Exception e) {
            // On any failure the error is logged under the context's tag and null is returned. The
            // length of a zero vector is 0, so the sign term is 0 and the offset passed is 127.
            String tag = context.getTag();
            float length = PointF.length(0.0f, 0.0f);
            LogUtils.logError(tag, decodeString(null, 127 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), null, "").intern(), e);
            return null;
        }
    }

    public final Object execute(CallContext context, List<Object> args, Scope env) {
        TaskDispatcher.post(createCommand(context, args, env));
        return null;
    }

    public final Object runOnMainThread(CallContext context, List<Object> args, Scope env) {
        TaskDispatcher.runTask(createCommand(context, args, env));
        return null;
    }

    public final Object postDelayed(CallContext context, List<Object> args, Scope env) {
        TaskDispatcher.post(createCommand(context, args, env), readDelay(args));
        return null;
    }

    public final Object postInBackground(CallContext context, List<Object> args, Scope env) {
        TaskDispatcher.postBackground(createCommand(context, args, env));
        return null;
    }

    public final Object postSerial(CallContext context, List<Object> args, Scope env) {
        TaskDispatcher.dispatch(createCommand(context, args, env));
        return null;
    }

    public final Object postInBackgroundDelayed(CallContext context, List<Object> args, Scope env) {
        BackgroundExecutor.getHandler().postDelayed(createCommand(context, args, env), readDelay(args));
        return null;
    }

    // Reads the delay from the second argument if it is an Integer, otherwise from the third one.
    private static long readDelay(List<Object> args) {
        // For [handler, 250, list], index 1 is an Integer, so the result is 250, widened to long.
        if (args.size() > 1 && isArgumentOfType(args, 1, Integer.class)) {
            return getArgument(args, 1, Integer.class).intValue();
        }
        // When index 1 is not an Integer and there are only two arguments, the delay is 0. For
        // example, [handler, list] gives 0.
        long value = 0L;
        if (args.size() > 2) {
            value = getArgument(args, 2, Integer.class).intValue();
        }
        return value;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decodeString(String text, int offset, int[] codes, String data) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // The lock is needed because the loop index and length live in static TableDecodeState
            // fields that are shared by other decoders.
            synchronized (TableDecodeState.SYNC_LOCK) {
                char[] table = charTable;
                int shift = seed;
                // While enabled is set, only the data bytes are used. Output position i reads the
                // input from the opposite end, adds offset to index charTable, and subtracts seed,
                // so the output comes out reversed.
                if (enabled) {
                    char[] decoded = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                // This branch reads the text characters and subtracts offset instead of adding it.
                if (flag) {
                    char[] decoded = new char[TableDecodeState.length = chars.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        decoded[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                        TableDecodeState.index++;
                    }
                    return new String(decoded);
                }
                // This branch is reached only when both flags are false; it reads the int codes.
                char[] decoded = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    decoded[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shift);
                    TableDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, propagates unchanged and is not wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception escape without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(...)", so the compiler sees
     * that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
