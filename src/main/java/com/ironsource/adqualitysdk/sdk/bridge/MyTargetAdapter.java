/*
 * Implements AdapterInfo for the MyTarget SDK by reporting a name, the MyTargetManager class, a
 * credentials pair, a MyTargetClassMapper bridge and a version. Every string comes from decode,
 * which rebuilds text from the static table while holding the DecodeKeys lock. Each getter also
 * steps the shared flowState and flowToggle counters modulo 128, so the parity that later calls
 * see changes from call to call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter implements AdapterInfo
{
    // Counters stepped on every call; their parity selects the guarded branches.
    private static int flowToggle;
    private static int flowState = 1;
    private static char[] table = {};

    @Override
    public final String getSdkName()
    {
        // Reads flowToggle and writes flowState, and the later step reads flowState back to write
        // flowToggle; the modulo keeps both in 0..127. Starting from flowToggle 0: next is 9 and
        // flowState becomes 9; after is 9 + 119 = 128, which is even, so 48 is picked and the
        // plain return is taken.
        int next = flowToggle + 9;
        flowState = next % 128;
        int parity = next % 2;
        // Interning makes equal results share one String instance.
        String name = decode(new int[]{}, true,
                "")
                .intern();
        int after = flowState + 119;
        flowToggle = after % 128;
        if ((after % 2 != 0 ? 70 : 48) != 48) {
            try {
                int quotient = 29 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int next = flowState + 75;
        flowToggle = next % 128;
        Class<MyTargetManager> sdkClass;
        if ((next % 2 != 0 ? 40 : 93) != 40) {
            sdkClass = MyTargetManager.class;
        } else {
            sdkClass = MyTargetManager.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final Pairs.NameValuePair getCredentials()
    {
        // Both halves pass reverse as false, so only unpacking, rotation and shift apply to them.
        Pairs.NameValuePair pair = new Pairs.NameValuePair(decode(new int[]{}, false,
                "").intern(),
                decode(new int[]{}, false, "").intern());
        int next = flowState + 85;
        flowToggle = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return pair;
        }
        try {
            ((MyTargetAdapter) null).baseHashCode();
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase getAdapter()
    {
        // The decoded string is the mapper's only constructor argument; the counter step after it
        // does not change the object that is returned.
        MyTargetClassMapper mapper = new MyTargetClassMapper(decode(new int[]{}, true, "").intern());
        int next = flowState + 87;
        flowToggle = next % 128;
        int parity = next % 2;
        return mapper;
    }

    @Override
    public final String getVersion()
    {
        int next = flowToggle + 57;
        flowState = next % 128;
        int parity = next % 2;
        String version = decode(new int[]{}, true, "").intern();
        int after = flowState + 37;
        flowToggle = after % 128;
        int afterParity = after % 2;
        return version;
    }

    // Rebuilds a string from a slice of the packed character table.
    private static String decode(final int[] layout, final boolean reverse, final String mask) {
        // layout holds start, length, shift and rotation in that order. length chars are copied
        // from table beginning at start, then changed in a fixed order: mask unpacking, left
        // rotation, optional reversal and shift subtraction. Reordering these steps changes the
        // output.
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            String result;
            synchronized (DecodeKeys.lock) {
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unpacked = new char[length];
                    // DecodeKeys.index is a static loop counter, so the whole transformation must
                    // stay inside the synchronized block or another caller could reset it partway
                    // through a loop.
                    DecodeKeys.index = 0;
                    char previous = '\0';
                    while (DecodeKeys.index < length) {
                        if (maskBytes[DecodeKeys.index] == 1) {
                            // Each unpacked char is twice the packed one plus its mask bit, minus
                            // the previous unpacked char. For packed {3,5} with mask {1,0}:
                            // 3*2+1-0 = 7, then 5*2-7 = 3. Any mask byte other than 1 counts as 0.
                            unpacked[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) + 1 - previous);
                        } else {
                            unpacked[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) - previous);
                        }
                        previous = unpacked[DecodeKeys.index];
                        DecodeKeys.index++;
                    }
                    chars = unpacked;
                }
                // Rotates left: with "abcde" and rotation 2, the first two chars move to the end,
                // which gives "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        reversed[DecodeKeys.index] = chars[length - DecodeKeys.index - 1];
                        DecodeKeys.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        // The char cast wraps any result below zero into the top of the 16-bit
                        // range.
                        chars[DecodeKeys.index] = (char) (chars[DecodeKeys.index] - layout[2]);
                        DecodeKeys.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T lets a checked Throwable escape with no throws clause. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler treats the
     * path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives Object's identity hash and bypasses any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
