/*
 * Holds the state tied to one device id: its value, a cached id, a user id, its type and enabled,
 * limited and dirty flags, each behind a final getter and setter. Every accessor first advances
 * one of two static counters shared by all instances, then takes a guard branch when the new
 * counter is even or odd. The cached id is read and written under the instance lock, while the
 * other fields are not. The cached id is seeded from a private 16-round routine that shares an
 * index with DeviceInfo under a common lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

/**
 * struct representing data related to a certain device id
 *
 */
public final class DeviceIdInfo {
    // counters driving the guard branches; a guard that fires throws
    private static int opNum0 = 1;
    /**
     * Each update ends in % 128, so both counters stay in 0..127. Starting from 1 and 0, a first
     * setValue call sets opNum0 to (0 + 1) % 128 = 1, which is odd, so its guard is skipped;
     * opNum1 then becomes (1 + 43) % 128 = 44.
     */
    private static int opNum1 = 0;
    private String value = "";
    /**
     * The length argument evaluates to 7, because Color.red(0) takes the red byte of 0, which is
     * 0.
     */
    private String cachedId = decode("", Color.red(0) + 7).intern();
    /**
     * Enabled starts true, while limited and dirty start false.
     */
    private boolean enabled = true;
    private String userId = "";
    private boolean limited = false;
    private ISAdQualityDeviceIdType deviceIdType;
    /**
     * Only markDirty writes this flag, and it only sets it to true; nothing in this class clears
     * it.
     */
    private boolean dirty = false;

    public final String getValue() {
        opNum0 = (opNum1 + 125) % 128;
        String value = this.value;
        // Only opNum0 changes here, and it is derived from opNum1 alone. Repeated getValue calls
        // with no other accessor in between therefore compute the same counter and take the same
        // branch.
        if (opNum0 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final void setValue(String value) {
        opNum0 = (opNum1 + 1) % 128;
        this.value = value;
        if (opNum0 % 2 == 0) {
            ((DeviceIdInfo) null).superHashCode();
        }
        // Deriving opNum1 from the new opNum0 chains the counters, so the next accessor starts
        // from a different value.
        opNum1 = (opNum0 + 43) % 128;
    }

    /**
     * Unlike the other accessors, this one is synchronized on the instance, so the monitor orders
     * reads and writes of the cached id across threads.
     */
    public final synchronized String getCachedId() {
        opNum0 = (opNum1 + 17) % 128;
        String cachedId = this.cachedId;
        // opNum0 is overwritten before it is tested, so only (opNum1 + 69) % 128 decides the
        // guard.
        opNum0 = (opNum1 + 69) % 128;
        if (opNum0 % 2 == 0) {
            int quotient = 68 / 0;
        }
        return cachedId;
    }

    public final synchronized void setCachedId(String cachedId) {
        opNum0 = (opNum1 + 53) % 128;
        this.cachedId = cachedId;
        opNum1 = (opNum0 + 3) % 128;
    }

    public final boolean isEnabled() {
        opNum1 = (opNum0 + 123) % 128;
        boolean enabled = this.enabled;
        opNum0 = (opNum1 + 23) % 128;
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        opNum0 = (opNum1 + 9) % 128;
        this.enabled = enabled;
        if (opNum0 % 2 == 0) {
            ((DeviceIdInfo) null).superHashCode();
        }
        opNum1 = (opNum0 + 125) % 128;
    }

    public final String getUserId() {
        opNum1 = (opNum0 + 37) % 128;
        String userId = this.userId;
        if (opNum1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return userId;
    }

    public final void setUserId(String userId) {
        opNum0 = (opNum1 + 111) % 128;
        this.userId = userId;
        if (opNum0 % 2 == 0) {
            int quotient = 32 / 0;
        }
        // Here opNum1 is recomputed from the opNum0 just set, and the second guard tests it for
        // odd rather than even.
        opNum1 = (opNum0 + 57) % 128;
        if (opNum1 % 2 != 0) {
            int quotient = 37 / 0;
        }
    }

    public final boolean isLimited() {
        opNum1 = (opNum0 + 123) % 128;
        boolean limited = this.limited;
        opNum0 = (opNum1 + 3) % 128;
        if (opNum0 % 2 == 0) {
            int quotient = 7 / 0;
        }
        return limited;
    }

    public final void setLimited(boolean limited) {
        opNum1 = (opNum0 + 117) % 128;
        this.limited = limited;
        // This reassignment replaces the opNum1 value computed just above, so only (opNum0 + 113)
        // % 128 decides the guard.
        opNum1 = (opNum0 + 113) % 128;
        if (opNum1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        opNum1 = (opNum0 + 43) % 128;
        ISAdQualityDeviceIdType type = deviceIdType;
        if (opNum1 % 2 != 0) {
            ((DeviceIdInfo) null).superHashCode();
        }
        opNum1 = (opNum0 + 69) % 128;
        return type;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType idType){
        opNum0 = (opNum1 + 31) % 128;
        this.deviceIdType = idType;
        opNum0 = (opNum1 + 61) % 128;
        if (opNum0 % 2 == 0) {
            ((DeviceIdInfo) null).superHashCode();
        }
    }

    public final boolean isDirty() {
        opNum0 = (opNum1 + 35) % 128;
        boolean dirty = this.dirty;
        opNum0 = (opNum1 + 29) % 128;
        return dirty;
    }

    public final void markDirty() {
        opNum0 = (opNum1 + 53) % 128;
        this.dirty = true;
        opNum0 = (opNum1 + 39) % 128;
        if (opNum0 % 2 == 0) {
            int quotient = 86 / 0;
        }
    }

    /**
     * Returns Object's identity-based hashCode through super; it is called only from the guard
     * branches.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /* region encryption */

    private static char key1 = '\u359a';
    private static char key2 = '\uda0d';
    private static char key3 = '\u48f1';
    private static char key4 = '\ue28d';

    /**
     * Undoes a TEA-style mix over the input two chars at a time, using key1 to key4, and keeps the
     * first length chars. The input must be non-null and even in length, since each step reads
     * chars[index + 1], and length may not exceed it.
     */
    static private String decode(String input, int length) {
        char[] chars = input != null ? input.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] state = new char[chars.length];
            // The index is static state in DecodeState2, so it is reset and advanced only while
            // DecodeState2.lock is held.
            DecodeState2.index = 0;

            char[] v = new char[2];
            while (DecodeState2.index < chars.length) {
                v[0] = chars[DecodeState2.index];
                v[1] = chars[DecodeState2.index + 1];

                // 0xe370 is 16 × 0x9e37 cut to 16 bits (0x9e370 becomes 0xe370), so sum steps back
                // through the round constants and ends at 0 mod 2^16. As an int it goes negative,
                // but only its low 16 bits reach the chars.
                int sum = 0xe370;
                for (int n = 0; n < 0x10; n++) {
                    // Addition binds tighter than ^, so this is (v0 + sum) ^ ((v0 << 4) + key1) ^
                    // ((v0 >>> 5) + key2), computed as int. The compound -= then narrows the
                    // result back to a char, wrapping mod 65536.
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
    /* endregion */
}
