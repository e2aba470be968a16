/*
 * Runs on the store handler and counts a DataCache's entries under its prefix plus a decoded
 * suffix. It then wraps the number in a CountNotifier and hands it to BackgroundExecutor, which
 * calls the listener. decodeTable produces the suffix by reverse-order table lookup, and rethrow
 * lets its checked encoding exception escape unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

final class LoadCountTask extends MainThreadTask {
    /**
     * Selects decodeTable's input; while this flag is true, the byte path is taken and the char
     * and int paths are not reached.
     */
    private static boolean useBytes = true;
    private static int evenCounter;
    private static int oddCounter = 1;
    /**
     * Subtracted from each char looked up in table.
     */
    private static int offset = 96;
    private static boolean useChars = true;
    /**
     * Lookup table, indexed by each input value shifted by shift.
     */
    private static char[] table = {'\u008a'};
    private DataCache cache;
    /**
     * Read by CountNotifier to deliver the count.
     */
    final DataCache.CountListener listener;

    LoadCountTask(DataCache dataCache, DataCache.CountListener countListener) {
        cache = dataCache;
        listener = countListener;
    }

    @Override
    public final void execute() {
        int countOf = DataCache.storeOf(cache)
                .countOf(DataCache.prefixedKey(cache, decodeTable(null, Color.rgb(0, 0, 0) + 16777343, null, "").intern()));
        // The listener is not called on the handler thread directly; CountNotifier carries the
        // count and this task to BackgroundExecutor.
        BackgroundExecutor.execute(new CountNotifier(this, countOf));
        int i1 = oddCounter + 25;
        evenCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 82 : 56) != 82) {
            return;
        }
        try {
            int i2 = 35 / 0;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Decodes an obfuscated string constant by reversed table lookup.
    private static String decodeTable(String str, int shift, int[] iArr, String str2) {
        try {
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("ISO-8859-1") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            String str3;
            synchronized (ByteCipherState.lock) {
                char[] lookup = LoadCountTask.table;
                int base = offset;
                if (useBytes) {
                    char[] cArr = new char[ByteCipherState.length = bytes.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        cArr[ByteCipherState.index] = (char) (lookup[bytes[ByteCipherState.length - 1 - ByteCipherState.index] + shift] - base);
                        ByteCipherState.index++;
                    }
                    return new String(cArr);
                }
                if (useChars) {
                    char[] cArr2 = new char[ByteCipherState.length = charArray.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        cArr2[ByteCipherState.index] = (char) (lookup[charArray[ByteCipherState.length - 1 - ByteCipherState.index] - shift] - base);
                        ByteCipherState.index++;
                    }
                    return new String(cArr2);
                }
                char[] cArr3 = new char[ByteCipherState.length = iArr.length];
                ByteCipherState.index = 0;
                while (ByteCipherState.index < ByteCipherState.length) {
                    cArr3[ByteCipherState.index] = (char) (lookup[iArr[ByteCipherState.length - 1 - ByteCipherState.index] - shift] - base);
                    ByteCipherState.index++;
                }
                str3 = new String(cArr3);
            }
            return str3;
        } catch (Throwable th) {
            // Any Throwable, including checked UnsupportedEncodingException, is rethrown as is,
            // without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast makes the compiler treat th as unchecked; the RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
