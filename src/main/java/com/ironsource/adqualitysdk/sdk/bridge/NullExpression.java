/*
 * Provides an expression whose evaluation always yields an ExprResult holding null. The static
 * initializer first fills the decode parameters through initTables, then creates the shared
 * instance that getInstance hands out. The constructor stays public, so other instances can also
 * be made. toString produces its text with decode, which builds chars from a seed char plus
 * running deltas read backward from a byte or short table. The static offset and tmpIndex fields
 * are rewritten during calls without changing any result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Returns an object null value
 */
public final class NullExpression extends Expression {
    private static short[] shortTable;
    private static int offset;
    private static int seedB;
    private static int shift;
    private static byte[] byteTable;
    private static int seed;
    /**
     * Shared instance returned by getInstance; set once during class initialization.
     */
    private static NullExpression instance;
    private static int tmpIndex;

    static {
        tmpIndex = 1;
        // Tables are set before the instance exists, so toString never runs with unset decode
        // parameters.
        initTables();
        instance = new NullExpression();
        int step = offset + 69;
        tmpIndex = step % 128;
        int parity = step % 2;
    }

    public NullExpression() {
        super(Marker.create("", -1));
    }

    /**
     * Singleton pattern
     */
    public static synchronized NullExpression getInstance() {
        int step = offset + 125;
        tmpIndex = step % 128;
        NullExpression nullExpression;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            nullExpression = instance;
        }
        else {
            nullExpression = instance;
            try {
                ((NullExpression) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = offset + 15;
        tmpIndex = next % 128;
        int parity = next % 2;
        return nullExpression;
    }

    @Override
    public final ExprResult evaluate(Scope scope, CallContext callContext) {
        // A new result is made on each call, so callers never share one ExprResult.
        ExprResult exprResult = new ExprResult(null);
        int step = tmpIndex + 85;
        offset = step % 128;
        int parity = step % 2;
        return exprResult;
    }

    @Override
    public final String toString() {
        int step = offset + 39;
        tmpIndex = step % 128;
        int parity = step % 2;
        byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 228341719;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String intern = decode(mask, start, -103 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 77),
                1333582340 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        int next = tmpIndex + 53;
        offset = next % 128;
        if ((next % 2 != 0 ? 46 : 48) != 46) {
            return intern;
        }
        try {
            ((NullExpression) null).superHashCode();
            return intern;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string constant from the lookup tables.
     */
    private static String decode(byte mask, int start, int lengthKey, short delta, int firstChar) {
        String result;
        // Runs under the lock because the position, mask, previous char and loop counter live in
        // static StringDecodeState fields.
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthKey + shift;
            int zero = 0;
            int fromTable;
            // When lengthKey + shift is -1, the length is read instead from the table at seed +
            // start, plus shift, and reading then starts one slot further along.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[seed + start] + shift);
                } else {
                    length = (short) (shortTable[seed + start] + shift);
                }
            }
            // A length of zero or less gives an empty string.
            if (length > 0) {
                // The table is read backward from this index, one entry for each char after the
                // first.
                StringDecodeState.pos = start + length - 2 + seed + (fromTable != 0 ? 1 : zero);
                StringDecodeState.flag = mask;
                // The first char comes from firstChar + seedB rather than from the table.
                StringDecodeState.charValue = (char) (firstChar + seedB);
                sb.append(StringDecodeState.charValue);
                StringDecodeState.prev = StringDecodeState.charValue;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < length) {
                    if (byteTable != null) {
                        byte value = byteTable[StringDecodeState.pos--];
                        // Each char is the previous one plus (entry + delta), narrowed to byte,
                        // XOR mask; e.g. previous 97, entry 5, delta -3 and mask 0 give 99. The
                        // byte table is used whenever it is non-null, and the short table
                        // otherwise.
                        StringDecodeState.charValue = (char) (StringDecodeState.prev + ((byte) (value + delta) ^ StringDecodeState.flag));
                    } else {
                        short value = shortTable[StringDecodeState.pos--];
                        StringDecodeState.charValue = (char) (StringDecodeState.prev + ((short) (value + delta) ^ StringDecodeState.flag));
                    }
                    sb.append(StringDecodeState.charValue);
                    StringDecodeState.prev = StringDecodeState.charValue;
                    StringDecodeState.counter++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Sets the values decode adds to its arguments: seed offsets start to a table index, shift
     * offsets the length, seedB offsets the first char, and byteTable is the table read.
     */
    static void initTables() {
        seed = -228341719;
        shift = 108;
        seedB = -1333582230;
        byteTable = new byte[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
