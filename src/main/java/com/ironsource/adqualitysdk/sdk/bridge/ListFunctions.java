/*
 * Implements map, for-each and filter over a list through a script callback. mapList and
 * filterList read the same argument layout: the list, then a ScriptFunction, then either a
 * CallContext followed by an optional extra-argument list, or the extra-argument list directly.
 * Each element is added to the extra-argument list for one callback call and removed afterwards.
 * On an exception inside the try, the error is logged under the context id and the original list
 * is returned. forEachList reuses mapList and discards its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class ListFunctions extends BaseFunction {

    public final Object mapList(CallContext context, List<Object> arguments) {
        // This read sits outside the try, so a non-list first argument propagates to the caller
        // instead of being logged.
        List originalList = getArgument(arguments, 0, List.class);
        try {
            ScriptFunction callback = getArgument(arguments, 1, ScriptFunction.class);
            List<Object> newArguments = new ArrayList<>();
            CallContext fixedContext = context;
            if (arguments.size() > 2) {
                int step = flowCounter + 63;
                flowCheck = step % 128;
                // The counter's parity picks whether index 3 or index 2 is tested. If the tested
                // element is not a CallContext, index 2 is read as the extra-argument list.
                // Otherwise index 2 becomes the context, and any list at index 3 supplies the
                // extras.
                if (!isArgumentOfType(arguments, step % 2 == 0 ? 3 : 2, CallContext.class)) {
                    // getListArgument can return the caller's own list object, so the add and
                    // remove below change it while the loop runs.
                    newArguments = getListArgument(arguments, 2);
                } else {
                    fixedContext = getArgument(arguments, 2, CallContext.class);
                    boolean hasArguments = arguments.size() > 3;
                    if (hasArguments) {
                        newArguments = getListArgument(arguments, 3);
                        int next = flowCounter + 57;
                        flowCheck = next % 128;
                    }
                }
            }
            List newList = new ArrayList();
            // Example: for the list [a, b] with extras [x], the callback receives [a, x] and then
            // [b, x], and the two result values form the returned list in that order.
            for (int index = 0; index < originalList.size(); ++index) {
                newArguments.add(0, originalList.get(index));
                // The callback runs in the scope of the chosen context, so a context passed at
                // index 2 also changes the scope.
                ExprResult result = callback.handle(fixedContext.getScope(), fixedContext, newArguments);
                newList.add(result.getValue());
                newArguments.remove(0);
            }
            return newList;
        } catch (Exception ex) {
            LogUtils.logError(context.getId(), lookupText(null, KeyEvent.normalizeMetaState(0) + 127, null, "").intern(), ex);
        }
        return originalList;

    }

    /**
     * Runs mapList only for the callback's side effects and returns null, even when mapList logged
     * an error.
     */
    public final Object forEachList(CallContext context, List<Object> arguments) {
        int step = flowCheck + 103;
        flowCounter = step % 128;
        mapList(context, arguments);
        if (step % 2 != 0) {
            ((ListFunctions) null).hashCode();
        }
        return null;
    }

    public final Object filterList(CallContext context, List<Object> arguments) {
        // This is read outside the try, as in mapList, so a bad first argument is not caught by
        // the logging handler.
        List originalList = getArgument(arguments, 0, List.class);
        try {
            ScriptFunction callback = getArgument(arguments, 1, ScriptFunction.class);
            List<Object> newArguments = new ArrayList<>();
            CallContext fixedContext = context;
            if (arguments.size() > 2) {
                if (isArgumentOfType(arguments, 2, CallContext.class)) {
                    int step = flowCounter + 51;
                    flowCheck = step % 128;
                    fixedContext = getArgument(arguments, 2, CallContext.class);
                    boolean hasArguments = arguments.size() > 3;
                    if (hasArguments) {
                        newArguments = getListArgument(arguments, 3);
                    }
                } else {
                    newArguments = getListArgument(arguments, 2);
                }
            }
            List newList = new ArrayList();
            for (int index = 0; index < originalList.size(); ++index) {
                int step = flowCounter + 23;
                flowCheck = step % 128;
                // the element goes in at position 1 on even parity, otherwise at position 0
                newArguments.add(step % 2 == 0 ? 1 : 0, originalList.get(index));
                ExprResult result = callback.handle(fixedContext.getScope(), fixedContext, newArguments);
                // An element whose callback result is true by asBoolean is copied from the
                // original list into the result, so kept elements stay in their original order.
                if (result.asBoolean()) {
                    int next = flowCounter + 83;
                    flowCheck = next % 128;
                    newList.add(originalList.get(index));
                    if (next % 2 == 0) {
                        ((ListFunctions) null).hashCode();
                    }
                }
                newArguments.remove(0);
            }
            return newList;
        } catch (Exception ex) {
            LogUtils.logError(context.getId(), lookupText(null, 127 - TextUtils.getOffsetBefore("", 0), null, "").intern(), ex);
        }
        return originalList;
    }

    // Decodes text by looking up codes, read back to front, in the text table
    private static String lookupText(String chars, int shift, int[] codes, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // The lock serialises use of the shared TableDecoderState cursor and length across the
            // three decoding paths.
            synchronized (TableDecoderState.lock) {
                char[] table = textTable;
                int offset = textOffset;
                // useBytes is checked first, then useChars, and the int codes are used only when
                // both are false. Byte codes add shift, while char and int codes subtract it. Each
                // output char is the table entry minus textOffset.
                if (useBytes) {
                    char[] output = new char[TableDecoderState.length = byteCodes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Codes are read from last to first, so output position i uses code
                        // length-1-i. For example, codes c0, c1, c2 yield chars built from c2, c1,
                        // c0.
                        output[TableDecoderState.index] = (char) (table[byteCodes[TableDecoderState.length - 1 - TableDecoderState.index] + shift] - offset);
                        TableDecoderState.index++;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[TableDecoderState.length = charCodes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        output[TableDecoderState.index] = (char) (table[charCodes[TableDecoderState.length - 1 - TableDecoderState.index] - shift] - offset);
                        TableDecoderState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[TableDecoderState.length = codes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    output[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - shift] - offset);
                    TableDecoderState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable raised while decoding, including a checked encoding exception, is
            // rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }

    private static int flowCheck = 1;

    /**
     * lookupText subtracts this value from every table entry it reads.
     */
    private static int textOffset = 149;

    private static boolean useBytes = true;

    private static boolean useChars = true;

    private static int flowCounter;

    private static char[] textTable = {};
}
