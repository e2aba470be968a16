/*
 * Supplies one ad SDK's AdapterInfo details: the Chartboost class, plus a name, credentials pair,
 * bridge and version. All four string values come from decode, which XORs each char with a
 * four-char key at the buffer's head and with a multiple of the long key. The getters also update
 * the two static counters from one another, so which branch a call takes depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.chartboost.sdk.Chartboost;

public final class ChartboostInfo implements AdapterInfo {

    /**
     * The long key is mixed into each decoded char as offset * key. The casts keep only the low 16
     * bits of that product.
     */
    private static long key = 1152361237494089576L;
    // Counters that only drive the opaque branches below.
    private static int flowState = 1;
    private static int flowStep;

    @Override
    public final String getSdkName() {
        int i = flowStep + 3;
        flowState = i % 128;
        String name = decode("",
                (i % 2 == 0 ? 84 : 37) != 84 ? ViewConfiguration.getMaximumFlingVelocity() >> 16
                : ViewConfiguration.getMaximumFlingVelocity() >> 20).intern();
        int next = flowStep + 55;
        flowState = next % 128;
        int parity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = flowState + 95;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 68 : 67) == 68) {
            try {
                int trap = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Chartboost.class;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        Pairs.NameValuePair credentials = new Pairs.NameValuePair(decode("",
                View.resolveSizeAndState(0, 0, 0)).intern(),
                decode("", Color.argb(0, 0, 0, 0)).intern());
        int i = flowStep + 95;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return credentials;
        }
        try {
            int trap = 11 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase getAdapter() {
        ChartboostBridge bridge = new ChartboostBridge(decode("",
                Color.blue(0)).intern());
        int i = flowState + 47;
        flowStep = i % 128;
        int parity = i % 2;
        return bridge;
    }

    @Override
    public final String getVersion() {
        int i = flowStep + 61;
        flowState = i % 128;
        int parity = i % 2;
        String version = decode("",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern();
        int next = flowStep + 51;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XOR-decodes the string; the first four chars serve as the repeating key and are dropped.
    private static String decode(String encoded, int count) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // XorDecoder holds index and offset in static fields, so the loop has to run under its
        // lock.
        synchronized (XorDecoder.lock) {
            char[] buffer = XorDecoder.prepare(key, chars, count);
            // The first four buffer chars act as the repeating key, so decoding starts at index 4.
            XorDecoder.index = 4;
            while (XorDecoder.index < buffer.length) {
                XorDecoder.offset = XorDecoder.index - 4;
                // For example, at index 6 the offset is 2 and the key char is buffer[2], so the
                // char becomes c ^ buffer[2] ^ 2 * key, cut to 16 bits. At index 4 the offset is
                // 0, so the long key drops out for that char.
                buffer[XorDecoder.index] = (char) (int) (buffer[XorDecoder.index] ^ buffer[XorDecoder.index % 4] ^ XorDecoder.offset * key);
                XorDecoder.index++;
            }
            // Skipping the four key chars leaves buffer.length - 4 chars, so the buffer must hold
            // at least four.
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }

}
