/*
 * Holds three strings, an id, a token and a name, each decoded by a private routine when an
 * instance is built. buildKey joins the name, a further decoded part and caller data. The static
 * block sets the four decode keys first, and static initialization finishes before any constructor
 * runs, so the field initializers always decode with those keys set. The getters and buildKey step
 * two static counters that choose guard branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * struct representing device information
 *
 */
public final class DeviceInfo {

    // counters driving the guard branches; a guard that fires throws
    private static int opNum0 = 1;
    /**
     * With no initializer, opNum1 is 0 until the static block sets it to (1 + 1) % 128 = 2, which
     * is even, so that block's guard is skipped.
     */
    private static int opNum1;

    /**
     * The length is 22 plus the scroll bar size shifted right by 8, which is 22 for any size below
     * 256.
     */
    private String id = decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 22).intern();
    /**
     * Here the length is 15 minus the tap timeout shifted right by 16, which is 15 for any timeout
     * below 65536.
     */
    private String token = decode("", 15 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
    /**
     * Color.green(0) is 0, so the name keeps 24 chars.
     */
    private String name = decode("", 24 - Color.green(0)).intern();

    public DeviceInfo() {
    }

    /**
     * build a string from the name, a decoded part and some extra data
     *
     * @param data extra data to append, null counts as empty
     * @return the built string
     */
    public final String buildKey(String data) {
        StringBuilder sb = new StringBuilder();
        // A null name is skipped, whereas StringBuilder would otherwise append the text "null".
        if (name != null) sb.append(name);
        sb.append(decode("", 1 - (Process.myPid() >> 22)).intern());
        if (data == null) {
            // Only the non-null path carries a guard; the null path just steps opNum1 before data
            // becomes empty.
            opNum1 = (opNum0 + 125) % 128;
            data = "";
        } else {
            opNum0 = (opNum1 + 101) % 128;
            if (opNum0 % 2 == 0) {
                ((DeviceInfo) null).superHashCode();
            }
        }
        sb.append(data);
        return sb.toString();
    }

    /**
     * @return the decoded name
     */
    public final String getName() {
        // With opNum0 still at its starting 1, this gives 2, which is even, so the guard is
        // skipped.
        opNum1 = (opNum0 + 1) % 128;
        if (opNum1 % 2 != 0) {
            ((DeviceInfo) null).superHashCode();
        }
        return name;
    }

    /**
     * @return the decoded id
     */
    public final String getId() {
        opNum0 = (opNum1 + 79) % 128;
        if (opNum0 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // opNum1 is rederived from the opNum0 just used, so later accessors start from a new
        // value.
        opNum1 = (opNum0 + 25) % 128;
        return id;
    }

    /**
     * @return the decoded token
     */
    public final String getToken() {
        opNum0 = (opNum1 + 85) % 128;
        if (opNum0 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return token;
    }

    private int superHashCode() {
        return super.hashCode();
    }
    /* region encryption */

    private static char key1, key2, key3, key4;

    static {
        initKeys();
        // The decoded string is interned but not stored.
        decode("", 14 - TextUtils.indexOf("", '0')).intern();
        opNum1 = (opNum0 + 1) % 128;
        if (opNum1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * This is the same pairwise routine as DeviceIdInfo.decode but with this class's keys. It
     * locks the same DecodeState2.lock, so decodes in both classes are serialized on one monitor.
     */
    static private String decode(String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] state = new char[chars.length];
            DecodeState2.index = 0;

            char[] v = new char[2];
            while (DecodeState2.index < chars.length) {
                v[0] = chars[DecodeState2.index];
                v[1] = chars[DecodeState2.index + 1];

                int sum = 0xe370;
                for (int n = 0; n < 0x10; n++) {
                    v[1] -= v[0] + sum ^ (v[0] << 4) + key1 ^ (v[0] >>> 5) + key2;
                    v[0] -= v[1] + sum ^ (v[1] << 4) + key3 ^ (v[1] >>> 5) + key4;
                    sum -= 0x9e37;
                }

                state[DecodeState2.index] = v[0];
                state[DecodeState2.index + 1] = v[1];
                DecodeState2.index += 2;
            }

            String rv = new String(state, 0, length);
            return rv;
        }
    }

    /**
     * The keys are assigned here rather than where they are declared, and they stay 0 until this
     * runs.
     */
    static void initKeys() {
        key1 = '\ud4ae';
        key4 = '\u9abd';
        key2 = '\u594e';
        key3 = '\u908d';
    }
    /* endregion */
}
