/*
 * Describes the Yahoo Ads SDK through AdapterInfo: a name, the YASAds class, a name/value
 * credential pair, a YahooAdsFunctions bridge and a version string. Each text value comes from
 * decode, which XORs each char with its index times an offset and with the static mask. The
 * getters also update two static counters shared by all calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.yahoo.ads.YASAds;

/**
 * Adapter for YahooAds SDK
 */
public final class YahooAdsAdapter implements AdapterInfo {

    /**
     * XORed into every decoded char; only its low 16 bits survive the char cast.
     */
    private static long mask = -1978619017163293073L;
    private static int seed = 1;
    private static int state;

    @Override
    public final String getSdkName() {
        int next = seed + 33;
        state = next % 128;
        int parity = next % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        String name = decode("",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42178).intern();
        int after = state + 117;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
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
    public final Class getSdkClass() {
        int next = seed + 53;
        state = next % 128;
        // Referencing YASAds.class directly means the Yahoo Ads library must be on the classpath
        // when this method runs.
        Class<YASAds> sdkClass;
        if ((next % 2 != 0 ? 58 : 84) != 58) {
            sdkClass = YASAds.class;
        } else {
            sdkClass = YASAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = seed + 63;
        state = after % 128;
        int parity = after % 2;
        return sdkClass;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
        // gives 0; both offsets therefore stay at their constants.
        Pairs.NameValuePair nameValuePair = new Pairs.NameValuePair(
                decode("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 54251).intern(),
                decode("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14627).intern());
        int next = seed + 105;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return nameValuePair;
        }
        try {
            int quotient = 90 / 0;
            return nameValuePair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase getAdapter() {
        YahooAdsFunctions functions = new YahooAdsFunctions(
                decode("", (ViewConfiguration.getLongPressTimeout() >> 16) + 19121).intern());
        int next = seed + 117;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 25 / 0;
                return functions;
            } catch (Throwable e) {
                throw e;
            }
        }
        return functions;
    }

    @Override
    public final String getVersion() {
        int next = seed + 31;
        state = next % 128;
        int parity = next % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The uptime sign is subtracted here, so a positive uptime lowers the offset by one.
        String version = decode("", 19122 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))
                .intern();
        int after = seed + 13;
        state = after % 128;
        int afterParity = after % 2;
        return version;
    }

    // XORs each char with its index times the offset and the class mask.
    private static String decode(String encoded, int offset) {
        // A null string leaves chars null, and chars.length then throws NullPointerException, so
        // callers must pass text.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (XorCipherState.lock) {
            // The offset is stored in shared XorCipherState fields, which is why the whole loop
            // holds the lock.
            XorCipherState.key = offset;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // The multiply binds tighter than the XOR. At index 0 the product is 0, so only
                // the mask changes the first char; at index 2 with offset 5, the char is XORed
                // with 10 and then with the mask.
                decoded[XorCipherState.index] = (char) (int) (chars[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ mask);
                XorCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
