/*
 * Reads two flags and a handler name from a JSON object in the constructor, and passes the name
 * through ExprTextUtil.decode as well. Each key comes from decodeString, which shifts every
 * character, rotates the array and can reverse it. Unlike ResourceConfig, the constructor
 * dereferences json directly, so it must not be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ToggleConfig {
    private boolean immediate;
    private boolean onMainThread;
    private String handlerName;

    private static int seed = 196;

    public ToggleConfig(JSONObject json) {
        this.immediate = json.optBoolean(decodeString(3 - (byte) KeyEvent.getModifierMetaStateMask(), "", 298 - TextUtils.getOffsetAfter("", 0), 10 - View.MeasureSpec.makeMeasureSpec(0, 0), false).intern());
        this.onMainThread = json.optBoolean(decodeString(2 - Color.blue(0), "", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 298, View.MeasureSpec.getSize(0) + 9, true).intern());
        // optString gives an empty string for a missing key, and that empty string is then handed
        // to ExprTextUtil.decode.
        this.handlerName = ExprTextUtil.decode(json.optString(decodeString(2 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", TextUtils.indexOf("", '0', 0, 0) + 303, TextUtils.lastIndexOf("", '0') + 7, true).intern()));
    }

    public final boolean isImmediate() {
        return immediate;
    }

    public final boolean isOnMainThread() {
        return onMainThread;
    }

    public final String getHandlerName() {
        return handlerName;
    }

    // Decodes an obfuscated string constant: shifts each character, rotates by i and optionally reverses.
    private static String decodeString(final int i, final String s, final int n, final int n2, final boolean b) {
        final char[] charArray = (s != null) ? s.toCharArray() : null;
        String result;
        // Synchronizing is required because index, current and shift are static fields in
        // DecodeState.
        synchronized (DecodeState.SYNC_LOCK) {
            char[] array = new char[n2];
            DecodeState.index = 0;
            while (DecodeState.index < n2) {
                // Only the first n2 characters of s are read, so s must be at least n2 long. Each
                // character gets n added and seed subtracted; for example, code 100 with n = 298
                // and seed 196 becomes 202.
                DecodeState.current = charArray[DecodeState.index];
                array[DecodeState.index] = (char) (DecodeState.current + n);
                array[DecodeState.index] -= seed;
                DecodeState.index++;
            }
            // This rotates left by i positions: for n2 = 4 and i = 1, [a,b,c,d] becomes [b,c,d,a].
            // i must not exceed n2.
            if (i > 0) {
                DecodeState.shift = i;
                final char[] dst = new char[n2];
                System.arraycopy(array, 0, dst, 0, n2);
                System.arraycopy(dst, 0, array, n2 - DecodeState.shift, DecodeState.shift);
                System.arraycopy(dst, DecodeState.shift, array, 0, n2 - DecodeState.shift);
            }
            // When b is true, the rotated result is reversed, so [b,c,d,a] becomes [a,d,c,b].
            if (b) {
                final char[] array2 = new char[n2];
                DecodeState.index = 0;
                while (DecodeState.index < n2) {
                    array2[DecodeState.index] = array[n2 - DecodeState.index - 1];
                    DecodeState.index++;
                }
                array = array2;
            }
            result = new String(array);
        }
        return result;
    }
}
