/*
 * Supplies one ad SDK's integration details through the AdapterInfo getters: a name, the
 * AdSettings class, a name-value credentials pair, a bridge object and a version. getSdkClass
 * returns a class literal; the other getters build their strings through decode, a 16-round
 * Feistel cipher over packed int blocks. Each getter rewrites one of the two static counters from
 * the other, so the branch a call takes depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.AdSettings;

public final class AdSettingsInfo implements AdapterInfo {

    // Counters that only drive the opaque branches below.
    private static int flowStep;
    private static int flowState = 1;
    /**
     * Round keys for decode. Entries 0 to 17 are read, so the schedule needs at least 18 ints.
     * decode works on a per-call clone rather than on this array.
     */
    private static int[] keySchedule = {};

    @Override
    public final String getSdkName() {
        int i = flowState + 51;
        flowStep = i % 128;
        int parity = i % 2;
        int[] encoded = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position (-1, 0 or 1) is subtracted from 27, so the requested
        // length falls between 26 and 28.
        String name = decode(encoded, 27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
        int next = flowState + 7;
        flowStep = next % 128;
        int nextParity = next % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = flowStep + 21;
        flowState = i % 128;
        int parity = i % 2;
        int next = flowStep + 87;
        flowState = next % 128;
        int nextParity = next % 2;
        return AdSettings.class;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        // makeMeasureSpec(0, 0) packs a zero size and zero mode to 0, so the first string asks for
        // 19 chars.
        Pairs.NameValuePair credentials = new Pairs.NameValuePair(decode(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 19).intern(),
                decode(new int[]{}, 3 - TextUtils.indexOf("", "", 0)).intern());
        int i = flowStep + 123;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return credentials;
        }
        try {
            int trap = 76 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BridgeBase getAdapter() {
        AdSettingsBridge bridge = new AdSettingsBridge(decode(new int[]{},
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 8).intern());
        int i = flowState + 71;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int i = flowState + 95;
        flowStep = i % 128;
        int parity = i % 2;
        // Color.argb(0, 0, 0, 0) packs to 0, so the requested length is 8.
        String version = decode(new int[]{}, 8 - Color.argb(0, 0, 0, 0)).intern();
        int next = flowState + 31;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 82 : 49) != 82) {
            return version;
        }
        try {
            int trap = 64 / 0;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel network using the key schedule.
    private static String decode(int[] blocks, int length) {
        String result;
        // FeistelState keeps index, left and right in static fields, so this lock stops two
        // threads from interleaving rounds on them.
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each int carries two chars, so n ints yield 2n chars. Ints are read in pairs, which
            // needs an even count.
            char[] output = new char[blocks.length << 1];
            int[] subkeys = (int[]) keySchedule.clone();
            FeistelState.index = 0;
            while (FeistelState.index < blocks.length) {
                // An int such as 0x00410042 splits into the chars 0x0041 and 0x0042, and left and
                // right then rejoin two chars each into 32-bit halves.
                block[0] = (char) (blocks[FeistelState.index] >> 16);
                block[1] = (char) blocks[FeistelState.index];
                block[2] = (char) (blocks[FeistelState.index + 1] >> 16);
                block[3] = (char) blocks[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                // transformKey runs on the cloned keys once before each block's rounds and once
                // after it.
                FeistelState.transformKey(subkeys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with its round key, passes it through roundFunction,
                    // XORs the result into right, then swaps the halves.
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= subkeys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // This swap undoes the final round's swap; the halves are then XORed with keys 16
                // and 17.
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ subkeys[16];
                FeistelState.left ^= subkeys[17];
                int leftCopy = FeistelState.left;
                int rightCopy = FeistelState.right;
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.transformKey(subkeys);
                output[FeistelState.index << 1] = block[0];
                output[(FeistelState.index << 1) + 1] = block[1];
                output[(FeistelState.index << 1) + 2] = block[2];
                output[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed 2n.
            result = new String(output, 0, length);
        }
        return result;
    }

}
