/*
 * Builds a JSON object of device, app and activity attributes and returns it; the caller's buffer
 * goes through JsonMapper.copy, or an empty object is used when buffer is null. Every key name
 * comes from one of two private decoders, and each decoder locks its own shared static state. Only
 * the first entry and, when non-empty, the user id are added unless installation is true. With
 * installation set, more DeviceIdInfo fields, Build values, the time zone offset and the SDK
 * version are added, and then ActivityHelper and PackageUtils add their own entries to the same
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    private Context context;
    private DeviceIdInfo deviceIdInfo;

    /**
     * The context is kept for the PackageUtils and ActivityHelper calls made later in
     * buildDeviceInfo.
     */
    public DeviceInfoCollector(Context context, DeviceIdInfo deviceIdInfo) {
        this.context = context;
        this.deviceIdInfo = deviceIdInfo;
        new PackageInstallInfo(context);
    }

    public JSONObject buildDeviceInfo(
            JSONObject buffer, boolean value, boolean installation, boolean attribution) throws JSONException {
        JSONObject json = buffer != null ? buffer : new JSONObject();
        JSONObject info = JsonMapper.copy(json);

        // Each decoder length is derived from a platform value. A double-tap timeout below 65536
        // ms shifts to 0, so this decodes 6 chars.
        String keyValue = decodeXorString("", 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        info.put(keyValue.intern(), deviceIdInfo.getValue());

        String userId = deviceIdInfo.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            String keyUserId = decodeFixedBytes("", -TextUtils.indexOf("", '0', 0));
            info.put(keyUserId.intern(), userId);
        }
        // Every entry below depends on this flag; without it the method returns only the entries
        // added above.
        if (installation) {
            String keyIsLimited = decodeFixedBytes("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            info.put(keyIsLimited.intern(), deviceIdInfo.isLimited());

            String keyDeviceIdType = decodeFixedBytes("", 1 - Color.blue(0));
            info.put(keyDeviceIdType.intern(), deviceIdInfo.getDeviceIdType());

            String keyCacheId = decodeFixedBytes("", 49 - AndroidCharacter.getMirror('0'));
            info.put(keyCacheId.intern(), deviceIdInfo.getCachedId());

            String keyIsEnabled = decodeFixedBytes("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            info.put(keyIsEnabled.intern(), deviceIdInfo.isEnabled());

            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime above zero makes the ternary 1, so 3 - 1 gives a 2-char key.
            String keyTimezoneGMT = decodeXorString("", 3 - (uptimeMillis > 0L ? 1 : (uptimeMillis == 0L ? 0 : -1)));
            // Raw time zone offset in hours
            info.put(keyTimezoneGMT.intern(), Calendar.getInstance().getTimeZone().getRawOffset() / ((double) (60 * 60 * 1000)));

            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction makes the ternary 1, so the key is 1 char long.
            String keySdkVersion = decodeFixedBytes("", scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
            info.put(keySdkVersion.intern(), IronSourceAdQuality.getSDKVersion());

            String keyRuntime = decodeFixedBytes("", (KeyEvent.getMaxKeyCode() >> 16) + 1);
            info.put(keyRuntime.intern(), PackageUtils.resolveRuntimeName());

            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is at least 0 and so above -1, which makes the ternary 1 and the
            // length 5.
            String keyModel = decodeXorString("", 6 - (threadTimeMillis > -1L ? 1 : (threadTimeMillis == -1L ? 0 : -1)));
            info.put(keyModel.intern(), Build.MODEL);

            String keyManufacturer = decodeXorString("", TextUtils.getCapsMode("", 0, 0) + 12);
            info.put(keyManufacturer.intern(), Build.MANUFACTURER);

            String keyBundle = decodeXorString("", TextUtils.indexOf("", "") + 8);
            int nestedLen = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
            // The value stored under keyBundle is also a decoded string and does not come from the
            // device.
            String nestedVal = decodeXorString("", nestedLen);
            info.put(keyBundle.intern(), nestedVal.intern());

            String keyActName = decodeXorString("", 3 - View.resolveSizeAndState(0, 0, 0));
            info.put(keyActName.intern(), ActivityHelper.getActivityName());

            // Each helper writes into info in place; a later helper using a key that was already
            // set replaces the earlier value.
            PackageUtils.addPackageInfo(context, info);

            ActivityHelper.addActivityState(context, info);

            // attribution is used only by this call.
            ActivityHelper.addActivityFlags(context, info, attribution);

            ActivityHelper.addActivityCount(info);

            ActivityHelper.addActivityTimes(info);

            String keyFromIs = decodeFixedBytes("", -TextUtils.indexOf("", '0', 0, 0));
            // The boolean passed as value is stored unchanged.
            info.put(keyFromIs.intern(), value);

            ActivityHelper.addAppState(context, info);

            ActivityHelper.addAppFlags(info);

            return info;
        }
        return info;
    }

    public final DeviceIdInfo getDeviceIdInfo() {
        return deviceIdInfo;
    }

    // Reverses a 16-round block cipher over pairs of chars and keeps the first "shift" chars.
    private static String decodeXorString(String data, int shift) {
        char[] buffer = data == null ? null : data.toCharArray();
        int keyA = 58224;
        char keyB = (char) 40503;
        char keyC = '\u2bf2';
        char keyD = '\u7419';
        char keyE = '\uc493';
        char keyF = '\u58c8';

        // DecodeState2.position is static, so the lock keeps concurrent calls from moving each
        // other's index.
        synchronized (DecodeState2.lock) {
            char[] result = new char[buffer.length];
            DecodeState2.position = 0;
            char[] block = new char[2];

            // Chars are handled in pairs: one 2-char block per pass.
            while (DecodeState2.position < buffer.length) {
                block[0] = buffer[DecodeState2.position];
                block[1] = buffer[DecodeState2.position + 1];

                // The round key starts at keyA and drops by keyB after each of the 16 rounds; all
                // char arithmetic wraps at 16 bits.
                int key = keyA;
                for (int round = 0; round < 0x10; round++) {
                    block[1] -= ((block[0] << 4) + keyD) ^ (block[0] + key) ^ ((block[0] >>> 5) + keyC);
                    block[0] -= ((block[1] << 4) + keyF) ^ (block[1] + key) ^ ((block[1] >>> 5) + keyE);
                    key -= keyB;
                }

                result[DecodeState2.position] = block[0];
                result[DecodeState2.position + 1] = block[1];
                DecodeState2.position += 2;
            }

            // Only the first shift chars are kept, so shift must not exceed the decoded length.
            return new String(result, 0, shift);
        }
    }

    // Drops the 4-char header and XORs every other char with the header and a position-based key.
    private static String decodeFixedBytes(String data, int shift) {
        char[] buffer = (data == null ? null : data.toCharArray());
        long key = -634846844277546253L;

        // DecodeStateA.index and offset are static fields shared by all callers, hence the lock.
        synchronized (DecodeStateA.lock) {
            // The first 4 chars of the combined array serve as the header that later chars are
            // XORed with.
            char[] working = DecodeStateA.combineChars(key, buffer, shift);
            DecodeStateA.index = 4;

            while (DecodeStateA.index < working.length) {
                DecodeStateA.offset = DecodeStateA.index - 4;
                // index % 4 cycles through the header chars, and offset times key is cut to 16
                // bits. At offset 0 only the header char is XORed in.
                working[DecodeStateA.index] = (char) (working[DecodeStateA.index] ^ working[DecodeStateA.index % 4] ^ (DecodeStateA.offset * key));
                DecodeStateA.index++;
            }

            // The 4 header chars are dropped from the returned string.
            return new String(working, 4, working.length - 4);
        }
    }
}
