package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetClassMapper extends BridgeBase {
    private static int counterB = 1;
    private static int counterA;
    private static char decodeGridWidth = '\u0006';
    private static char[] decodeGrid = {};
    private static long decryptMaskLong = 0L;
    private static int decryptMaskInt = 0;
    private static char decryptMaskChar = '\u2795';

    public MyTargetClassMapper(String name) {
        super(name);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    public final String getSdkVersion() {
        int tick = counterA + 125;
        counterB = tick % 128;
        int tickParity = tick % 2;
        String fallback = null;
        String version;
        try {
            version = (String) MyTargetVersion.class.getDeclaredField(decodeString("", (byte) (Gravity.getAbsoluteGravity(0, 0) + 99), TextUtils.lastIndexOf("", '0') + 8).intern()).get(null);
        } catch (Exception e) {
            try {
                fallback = SettingsRegistry.getInstance().getReflection().getStaticString(MyTargetVersion.class, decodeString("", (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 116), (KeyEvent.getMaxKeyCode() >> 16) + 12).intern());
            } catch (Exception ignored) {
                // the version stays null when it cannot be read
            }
            return fallback;
        }
        int nextTick = counterA + 59;
        counterB = nextTick % 128;
        if (nextTick % 2 != 0) {
            return version;
        }
        throw null;
    }

    // Maps a class key to the myTarget SDK class it stands for.
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    final Class resolveClass(String key) {
        int tick = counterA + 5;
        counterB = tick % 128;
        int tickParity = tick % 2;
        int classIndex = -1;
        int hashCode = key.hashCode();
        if (tickParity == 0) {
            // obfuscation trap: always throws ArithmeticException
            int trap = 17 / 0;
        }
        switch (hashCode) {
            case -2103294848: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (key.equals(decryptString(-439448861 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "", "", (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 9;
                }
                break;
            }
            case -1850459313: {
                byte shift = (byte) (57 - TextUtils.indexOf("", "", 0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                if (key.equals(decodeString("", shift, 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    classIndex = 13;
                }
                break;
            }
            case -1766129765: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (key.equals(decodeString("", (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14), 15 - Color.blue(0)).intern())) {
                    classIndex = 2;
                }
                break;
            }
            case -1282477456: {
                if (key.equals(decodeString("", (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 93), TextUtils.getOffsetAfter("", 0) + 15).intern())) {
                    classIndex = 1;
                }
                break;
            }
            case -958537051: {
                if (key.equals(decryptString(1706428218 - MotionEvent.axisFromString(""), "", "", (char) TextUtils.getTrimmedLength(""), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 7;
                }
                break;
            }
            case -609786639: {
                if (key.equals(decodeString("", (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 54), (ViewConfiguration.getTapTimeout() >> 16) + 10).intern())) {
                    classIndex = 14;
                }
                break;
            }
            case -498709917: {
                if (key.equals(decryptString(View.getDefaultSize(0, 0), "", "", (char) View.MeasureSpec.makeMeasureSpec(0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 12;
                }
                break;
            }
            case -393802555: {
                if (key.equals(decodeString("", (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 119), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18).intern())) {
                    int step = counterA + 39;
                    counterB = step % 128;
                    classIndex = step % 2 == 0 ? 55 : 15;
                }
                break;
            }
            case 65555862: {
                if (key.equals(decodeString("", (byte) ((android.os.Process.myTid() >> 22) + 82), MotionEvent.axisFromString("") + 21).intern())) {
                    classIndex = 19;
                }
                break;
            }
            case 320151695: {
                if (key.equals(decryptString(Color.blue(0), "", "", (char) (51973 - (byte) KeyEvent.getModifierMetaStateMask()), "\u0000\u0000\u0000\u0000").intern())) {
                    int step = counterA + 93;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    classIndex = 11;
                }
                break;
            }
            case 421929408: {
                if (key.equals(decryptString(Drawable.resolveOpacity(0, 0), "", "", (char) (TextUtils.indexOf("", "", 0, 0) + 46918), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 10;
                }
                break;
            }
            case 448638071: {
                byte shift = (byte) (21 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (key.equals(decodeString("", shift, 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    classIndex = 16;
                }
                break;
            }
            case 487251537: {
                if (key.equals(decryptString(ViewConfiguration.getEdgeSlop() >> 16, "", "", (char) (53904 - (ViewConfiguration.getTapTimeout() >> 16)), "\u0000\u0000\u0000\u0000").intern())) {
                    int step = counterB + 11;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    classIndex = 5;
                }
                break;
            }
            case 544598087: {
                if (key.equals(decodeString("", (byte) (Color.rgb(0, 0, 0) + 16777233), 36 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    classIndex = 4;
                }
                break;
            }
            case 1125320581: {
                if (key.equals(decryptString(164712707 - ImageFormat.getBitsPerPixel(0), "", "", (char) View.getDefaultSize(0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 8;
                }
                break;
            }
            case 1146816194: {
                if (key.equals(decryptString(Color.green(0), "", "", (char) Color.argb(0, 0, 0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 17;
                }
                break;
            }
            case 1413638316: {
                if (key.equals(decodeString("", (byte) (ExpandableListView.getPackedPositionChild(0L) + 99), 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    classIndex = 3;
                }
                break;
            }
            case 1955824356: {
                if (key.equals(decryptString(ViewConfiguration.getScrollBarSize() >> 8, "", "", (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17641), "\u0000\u0000\u0000\u0000").intern())) {
                    classIndex = 18;
                }
                break;
            }
            case 1982630644: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (key.equals(decryptString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, "", "", (char) (Color.argb(0, 0, 0, 0) + 53943), "\u0000\u0000\u0000\u0000").intern())) {
                    int step = counterB + 123;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    classIndex = 6;
                }
                break;
            }
            case 2040577055: {
                int indexOf = TextUtils.indexOf("", "");
                float length = PointF.length(0.0F, 0.0F);
                if (key.equals(decryptString(indexOf, "", "", (char) (19132 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "\u0000\u0000\u0000\u0000").intern())) {
                    int step = counterA + 41;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    classIndex = 0;
                }
                break;
            }
            default:
                break;
        }
        switch (classIndex) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase
    final Map<String, BridgeBase.Function> createHandlers() {
        Map<String, BridgeBase.Function> hashMap = new HashMap<>();
        hashMap.put(decryptString(591440034 - KeyEvent.keyCodeFromString(""), "", "", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27169), "\u0000\u0000\u0000\u0000").intern(), new BridgeBase.Function() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BridgeBase.Function
            public final Object handle(List<Object> args, CallContext context) {
                return getRewardType((Reward) args.get(0));
            }
        });
        int tick = counterB + 81;
        counterA = tick % 128;
        int tickParity = tick % 2;
        return hashMap;
    }

    private static String getRewardType(Reward reward) {
        int tick = counterA + 81;
        counterB = tick % 128;
        int tickParity = tick % 2;
        String type = reward.type;
        int nextTick = counterA + 119;
        counterB = nextTick % 128;
        int nextTickParity = nextTick % 2;
        return type;
    }

    // Decodes a string whose character pairs were substituted through a square grid table.
    private static String decodeString(String encoded, byte shift, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairDecoderState.LOCK) {
            char[] grid = decodeGrid;
            char width = decodeGridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < length) {
                    PairDecoderState.first = source[PairDecoderState.index];
                    PairDecoderState.second = source[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        output[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        output[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstColumn = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondColumn = PairDecoderState.second % width;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width;
                            int firstPosition = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondPosition = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            output[PairDecoderState.index] = grid[firstPosition];
                            output[PairDecoderState.index + 1] = grid[secondPosition];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = (PairDecoderState.firstColumn + width - 1) % width;
                            PairDecoderState.secondColumn = (PairDecoderState.secondColumn + width - 1) % width;
                            int firstPosition = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondPosition = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            output[PairDecoderState.index] = grid[firstPosition];
                            output[PairDecoderState.index + 1] = grid[secondPosition];
                        } else {
                            int firstPosition = PairDecoderState.firstRow * width + PairDecoderState.secondColumn;
                            int secondPosition = PairDecoderState.secondRow * width + PairDecoderState.firstColumn;
                            output[PairDecoderState.index] = grid[firstPosition];
                            output[PairDecoderState.index + 1] = grid[secondPosition];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Decrypts a string with a rolling keystream seeded from the given state and key.
    private static String decryptString(int offset, String encoded, String seed, char seedMask, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (StreamDecoderState.LOCK) {
            char[] state = seedChars.clone();
            char[] carry = keyChars.clone();
            state[0] = (char) (seedMask ^ state[0]);
            carry[2] += (char) offset;
            int length = source.length;
            char[] output = new char[length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < length) {
                int carryIndex = (StreamDecoderState.index + 2) % 4;
                int targetIndex = (StreamDecoderState.index + 3) % 4;
                StreamDecoderState.value = (char) ((state[StreamDecoderState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[targetIndex] = (char) ((state[targetIndex] * 32718 + carry[carryIndex]) / 65535);
                state[targetIndex] = StreamDecoderState.value;
                int position = StreamDecoderState.index;
                char current = source[StreamDecoderState.index];
                output[position] = (char) (state[targetIndex] ^ current ^ decryptMaskLong ^ decryptMaskInt ^ decryptMaskChar);
                StreamDecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
