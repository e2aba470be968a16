/*
 * PackageInstallInfo reads install and last-update timestamps for a package through the
 * PackageManager of the stored context, and yields 0 when the lookup fails. Two nested AdapterInfo
 * classes each report an SDK name, an SDK class (MIntegralSDK or MBridgeSDK), a credentials pair,
 * a bridge object and a version. MIntegralConfig builds its strings by XOR-unmasking with a 64-bit
 * key under the DecodeStateA lock. MBridgeConfig unpacks slices of its own table under the
 * DecodeKeys lock. Both step static parity counters modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

public final class PackageInstallInfo
{
    /**
     * Holds the application-level context taken from the argument; it stays null when the no-arg
     * constructor is used.
     */
    private Context context;

    public PackageInstallInfo()
    {
    }

    public PackageInstallInfo(final Context context)
    {
        // The argument must be non-null or getApplicationContext throws here.
        this.context = context.getApplicationContext();
    }

    public final long getFirstInstallTime(final String packageName)
    {
        try
        {
            // Looks the package up with flags 0 and returns firstInstallTime in milliseconds since
            // the epoch. Any Throwable, such as a package that is not installed or a null context,
            // yields 0L, so a caller cannot tell a failure from a zero time.
            return this.context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        }
        catch (Throwable ignored)
        {
            return 0L;
        }
    }

    public final long getLastUpdateTime(final String packageName)
    {
        try
        {
            // Uses the same lookup and the same 0L fallback on any failure, but returns
            // lastUpdateTime.
            return this.context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        }
        catch (Throwable ignored)
        {
            return 0L;
        }
    }

    /**
     * Every string this class reports passes through its own decode, which uses key. Each getter
     * steps flowState and flowToggle.
     */
    public static final class MIntegralConfig implements AdapterInfo
    {
        /**
         * Gets mixed into every decoded char, and only the low 16 bits of each product survive the
         * char cast.
         */
        private static long key = 1728499365990272215L;
        // Counters stepped on every call; their parity selects the guarded branches.
        private static int flowState = 1;
        private static int flowToggle;

        @Override
        public final String getSdkName()
        {
            int next = flowState + 109;
            flowToggle = next % 128;
            int parity = next % 2;
            String name = decode("",
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern();
            int after = flowState + 17;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 64 : 89) != 89) {
                try {
                    int length = ((Object[]) null).length;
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
            int next = flowToggle + 11;
            flowState = next % 128;
            int parity = next % 2;
            Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
            int after = flowState + 43;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((MIntegralConfig) null).baseHashCode();
                    return sdkClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return sdkClass;
        }

        @Override
        public final Pairs.NameValuePair getCredentials()
        {
            // getMaxKeyCode is well below 65536, so the shift gives 0 and the first offset is 1.
            // getDefaultSize(0, 0) reads spec 0 as UNSPECIFIED and returns size 0, so the second
            // offset is also 1.
            Pairs.NameValuePair pair = new Pairs.NameValuePair(decode("",
                    1 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                    decode("", View.getDefaultSize(0, 0) + 1).intern());
            int next = flowState + 41;
            flowToggle = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((MIntegralConfig) null).baseHashCode();
                    return pair;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return pair;
        }

        @Override
        public final BridgeBase getAdapter()
        {
            // resolveSize(0, 0) resolves an UNSPECIFIED spec to size 0, which makes the offset 1.
            BridgeTargets.AppTarget target = new BridgeTargets.AppTarget(decode("",
                    View.resolveSize(0, 0) + 1).intern());
            int next = flowToggle + 33;
            flowState = next % 128;
            if ((next % 2 == 0 ? 12 : 63) != 63) {
                try {
                    ((MIntegralConfig) null).baseHashCode();
                    return target;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return target;
        }

        @Override
        public final String getVersion()
        {
            int next = flowToggle + 61;
            flowState = next % 128;
            int parity = next % 2;
            // getMinVolume returns 0.0, so the three-way sign test gives 0 and the offset is 1. A
            // positive minimum would give 0, and a negative one would give 2.
            float minVolume = AudioTrack.getMinVolume();
            String version = decode("",
                    1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            int after = flowState + 111;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 85 : 63) != 63) {
                try {
                    int length = ((Object[]) null).length;
                    return version;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return version;
        }

        // Unmasks the encoded characters with the key; the first four characters are the seed.
        private static String decode(String encoded, int offset) {
            // A null encoded string is passed on to transform as null.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (DecodeStateA.lock) {
                // The array returned by transform must hold at least four chars, since the first
                // four are dropped from the result.
                char[] transformed = DecodeStateA.transform(key, chars, offset);
                // position and index are static fields of DecodeStateA shared by every caller,
                // which is why the loop runs under DecodeStateA.lock.
                DecodeStateA.position = 4;
                while (DecodeStateA.position < transformed.length) {
                    DecodeStateA.index = DecodeStateA.position - 4;
                    // The XOR widens to long, and the cast keeps the low 16 bits. At position 5,
                    // index is 1, so that char is XORed with transformed[1] and with the low 16
                    // bits of key.
                    transformed[DecodeStateA.position] = (char) (int) (transformed[DecodeStateA.position]
                            ^ transformed[DecodeStateA.position % 4] ^ DecodeStateA.index * key);
                    DecodeStateA.position++;
                }
                // Drops the four leading chars, so a transformed array of length n yields n - 4
                // characters.
                result = new String(transformed, 4, transformed.length - 4);
            }
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Strings come from decode over this class's own table, with the same steps as
     * MyTargetAdapter's decode. The bridge it returns is a DirectTarget.
     */
    public static final class MBridgeConfig implements AdapterInfo
    {
        // Counters stepped on every call; their parity selects the guarded branches.
        private static int flowToggle;
        private static int flowState = 1;
        private static char[] table = {};

        @Override
        public final String getSdkName()
        {
            int next = flowToggle + 81;
            flowState = next % 128;
            int parity = next % 2;
            String name = decode(new int[]{}, true,
                    "")
                    .intern();
            int after = flowState + 61;
            flowToggle = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 1) {
                return name;
            }
            try {
                int quotient = 78 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass()
        {
            int next = flowToggle + 117;
            flowState = next % 128;
            // Unlike the other getters, this one checks parity before the second counter step.
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int quotient = 62 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = flowState + 95;
            flowToggle = after % 128;
            int parity = after % 2;
            return MBridgeSDK.class;
        }

        @Override
        public final Pairs.NameValuePair getCredentials()
        {
            // Both credential halves pass reverse as false, so reversal is skipped for them.
            Pairs.NameValuePair pair = new Pairs.NameValuePair(decode(new int[]{}, false,
                    "").intern(),
                    decode(new int[]{}, false, "").intern());
            int next = flowToggle + 113;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                return pair;
            }
            try {
                int length = ((Object[]) null).length;
                return pair;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final BridgeBase getAdapter()
        {
            // The decoded string is the target's only constructor argument.
            BridgeTargets.DirectTarget target = new BridgeTargets.DirectTarget(decode(new int[]{}, true, "").intern());
            int next = flowState + 39;
            flowToggle = next % 128;
            int parity = next % 2;
            return target;
        }

        @Override
        public final String getVersion()
        {
            // Only one counter step runs here, and it writes flowToggle from flowState.
            int next = flowState + 121;
            flowToggle = next % 128;
            return ((next % 2 != 0 ? 1 : 0) != 1
                    ? decode(new int[]{}, true, "")
                    : decode(new int[]{}, true, "")).intern();
        }

        // Rebuilds a string from a slice of the packed character table.
        private static String decode(final int[] layout, final boolean reverse, final String mask) {
            // Unpacks, rotates, optionally reverses and subtracts the shift, in that order. It
            // locks DecodeKeys.lock because DecodeKeys.index is a static loop counter that
            // MyTargetAdapter's decode also uses.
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
                        DecodeKeys.index = 0;
                        char previous = '\0';
                        while (DecodeKeys.index < length) {
                            if (maskBytes[DecodeKeys.index] == 1) {
                                // Each output char is the packed char doubled, plus its mask bit,
                                // minus the previous output char, so every char depends on all the
                                // chars before it.
                                unpacked[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) + 1 - previous);
                            } else {
                                unpacked[DecodeKeys.index] = (char) ((chars[DecodeKeys.index] << 1) - previous);
                            }
                            previous = unpacked[DecodeKeys.index];
                            DecodeKeys.index++;
                        }
                        chars = unpacked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // tail is the count of chars after the rotation point; those chars move to
                        // the front, and the first rotation chars go to the end.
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
         * The unchecked cast lets checked exceptions from getBytes or from array access leave
         * decode without being declared.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
