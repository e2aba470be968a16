/*
 * Turns string names coming over the SDK bridge into classes and accessor functions of the HyprMX
 * SDK, so bridge code can reach those objects without linking to them directly. Each name it knows
 * is rebuilt on demand by decode, which XORs a slice of a shared character table with a
 * per-position key. resolveClass, parsePlacementType, getSdkVersion and the keys built in
 * createHandlers all compare against or look up these decoded strings. resolveClass works in two
 * steps: a hash-code switch confirms the exact name and picks an index, then an index switch
 * returns the class. createHandlers maps decoded names to Functions, each of which casts its
 * argument and calls one private static getter. The static counters are rewritten on many paths
 * and are shared by all instances without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Supplies BridgeBase with a version string, a class lookup and a handler map for one SDK. All
 * state is static, so every instance shares the same table, key and counters.
 */
public final class HyprMXClassResolver extends BridgeBase {
    // Branch counters: evenCounter always stays even, oddCounter always stays odd.
    private static int evenCounter;
    /**
     * Each write sets it to evenCounter plus an odd constant, reduced mod 128. Starting from
     * evenCounter at 0, the first write in getSdkVersion gives (0 + 21) % 128 = 21.
     */
    private static int oddCounter = 1;
    /**
     * Table of 1080 encoded characters, filled once by the static block. decode reads slices of it
     * by offset and length, so offset + length in any call must stay within 1080.
     */
    private static char[] encodedChars;
    /**
     * XOR multiplier used by decode. Position i is mixed with i * decodeKey, and only the low 16
     * bits of that long survive the cast to char.
     */
    private static long decodeKey;

    static {
        // Runs once when the class is initialized. Any failure propagates out of the initializer,
        // so the class fails to load instead of running with no table.
        try {
            final char[] val = new char[1080];
            // The literal's bytes are read as ISO-8859-1, one byte per char. The ByteBuffer then
            // views them as big-endian chars, so each pair of bytes forms one 16-bit table entry.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(val, 0, 1080);
            encodedChars = val;
            // Fixed multiplier paired with the table. Changing either one changes every decoded
            // name at once.
            decodeKey = -197700426252897740L;
        } catch (final Throwable t) {
            // rethrow lets the original Throwable leave the initializer unchanged. Its
            // RuntimeException return type only serves to satisfy the throw statement.
            throw rethrow(t);
        }
    }

    /**
     * The version string goes to BridgeBase unchanged.
     */
    public HyprMXClassResolver(final String sdkVersion) {
        super(sdkVersion);
    }

    @Override
    public final String getSdkVersion() {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 21) % 128;
        String s;
        // Reads a static field of the SDK's BuildConfig by reflection. The field name is decoded
        // on each call, and get(null) works because the field is static.
        try {
            s = (String)BuildConfig.class.getDeclaredField(decode(ViewConfiguration.getKeyRepeatDelay() >> 16,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()).get(null);
        }
        catch (Exception ex) {
            // Fallback taken when the direct read throws, for example NoSuchFieldException or
            // IllegalAccessException. It asks the shared reflection helper for a static string
            // field of the same class under a second decoded name.
            try {
                // Color.alpha(0) and TextUtils.getCapsMode("", 0, 0) are both 0, so this decodes
                // 12 characters from offset 12 with key 59956.
                return SettingsRegistry.getInstance().getReflection().getStaticString(BuildConfig.class,
                        decode(12 - Color.alpha(0), 12 - TextUtils.getCapsMode("", 0, 0),
                        (char) (TextUtils.getCapsMode("", 0, 0) + 59956)).intern());
            }
            catch (Exception ex2) {
                // When both lookups fail, callers get null rather than an exception.
                return null;
            }
        }
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 35) % 128;
        if (HyprMXClassResolver.oddCounter % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        // Reached only when the first reflective read succeeded. If the field itself holds null,
        // null is returned.
        return s;
    }

    /**
     * Maps a bridge name to an SDK class and returns null for unknown names. key must not be null,
     * because its hashCode is read before anything else.
     */
    @Override
    final Class resolveClass(final String key) {
        // Starts at 0 because the first case breaks without assigning anything. A match there
        // selects index 0, which is HyprMX.class.
        int classIndex = 0;
        // Switching on hashCode narrows the key to at most one candidate name. The equals check
        // inside each case then rejects strings that only share the hash, and sets classIndex to
        // -1.
        switch (key.hashCode()) {
            case -2118473762:
                // View.combineMeasuredStates(0, 0) and Color.green(0) are both 0, so the candidate
                // name is 6 characters decoded from offset 24.
                if (key.equals(decode(24 - View.combineMeasuredStates(0, 0), Color.green(0) + 6,
                        (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                    break;
                }
                classIndex = -1;
                break;
            case -2115661176: {
                // TextUtils.indexOf on an empty string returns -1, so the offset is 508.
                int offset = TextUtils.indexOf("", '0') + 509;
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // AudioTrack.getMaxVolume() is 1.0, whose sign is 1, so the length is 30.
                // complexToFraction(0, ...) is 0, so the key stays 12547.
                if (key.equals(decode(offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29,
                        (char) (12547 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 125) % 128;
                    classIndex = 17;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -2082076211: {
                // getMinVolume() is 0.0, so its sign adds nothing and the offset stays 763. A
                // positive global action key timeout adds 1 to the length, giving 28.
                float minVolume = AudioTrack.getMinVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (key.equals(decode((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 763,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27,
                        (char) (20453 - KeyEvent.getDeadChar(0, 0))).intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 39) % 128;
                    classIndex = 29;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -2060981001: {
                float maxVolume = AudioTrack.getMaxVolume();
                // The sign of the maximum volume gives offset 61. TextUtils.lastIndexOf("", '0',
                // 0) is -1, so the length is 16.
                if (key.equals(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 60,
                        TextUtils.lastIndexOf("", '0', 0) + 17, (char) (37214 - ImageFormat.getBitsPerPixel(0)))
                        .intern())) {
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1783324338:
                // This case tests for a mismatch first, the reverse of most cases. Either order
                // yields 10 on an exact match and -1 otherwise.
                if (!key.equals(decode(ImageFormat.getBitsPerPixel(0) + 227,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 54,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 10;
                break;
            case -1711062568: {
                // getPackedPositionForChild(0, 0) sets only the child-type flag in the top bit,
                // which makes the value negative.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // Because that value is negative its sign is -1, so the offset is 110.
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 111;
                // TextUtils.getOffsetBefore("", 0) returns 0 for offset 0, so the length is 31.
                int length = 31 - TextUtils.getOffsetBefore("", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the XOR key is 0 and each character depends only on
                // the table and its position.
                if (key.equals(decode(offset, length, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                        .intern())) {
                    // Indices 7 and 8 come from different names, but the second switch returns the
                    // same class for both.
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1632261541: {
                int offset = TextUtils.indexOf("", "", 0, 0) + 661;
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the length is 13.
                if (key.equals(decode(offset, 13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (char) View.getDefaultSize(0, 0)).intern())) {
                    classIndex = 24;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1625751435:
                // Color.red(0) is 0, so the offset is 395. The indexOf term is -1, giving length
                // 65. Drawable.resolveOpacity(0, 0) returns 0, leaving the key at 20948.
                if (key.equals(decode(395 - Color.red(0), TextUtils.indexOf("", '0') + 66,
                        (char) (Drawable.resolveOpacity(0, 0) + 20948)).intern())) {
                    classIndex = 14;
                    break;
                }
                classIndex = -1;
                break;
            case -1429076201:
                if (key.equals(decode(633 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        KeyEvent.keyCodeFromString("") + 28, (char) (TextUtils.indexOf("", "") + 61685)).intern())) {
                    classIndex = 23;
                    break;
                }
                classIndex = -1;
                break;
            case -1345825871: {
                // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39. Shifting
                // that right by 6 gives 0, so the offset is 94.
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 94;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A running device has a positive elapsedRealtime, so the length is 16. A positive
                // global action key timeout lowers the key to 44369.
                if (key.equals(decode(offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15,
                        (char) (44370 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .intern())) {
                    classIndex = 6;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1289932600: {
                // This uses the same thread-priority term as above, so the offset is 554.
                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 554;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A positive scroll friction makes the length 16. When elapsed CPU time is
                // positive, the key becomes 1 - 1 = 0.
                if (key.equals(decode(offset, 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                    classIndex = 19;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1102538544:
                // Color.argb(0, 0, 0, 0) is 0, so the offset is 717.
                if (key.equals(decode(Color.argb(0, 0, 0, 0) + 717,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    classIndex = 27;
                    break;
                }
                classIndex = -1;
                break;
            case -1056910325:
                // View.MeasureSpec.getSize(0) is 0, so the length is 63.
                if (key.equals(decode(141 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 63,
                        (char) (TextUtils.indexOf("", "") + 49069)).intern())) {
                    classIndex = 8;
                    break;
                }
                classIndex = -1;
                break;
            case -793729563: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // A positive uptimeMillis gives offset 204.
                if (key.equals(decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 203,
                        (ViewConfiguration.getTapTimeout() >> 16) + 22,
                        (char) (ImageFormat.getBitsPerPixel(0) + 33926)).intern())) {
                    // oddCounter is odd, so adding 81 makes evenCounter even. The odd test below
                    // therefore fails, and a match selects index 9.
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 81) % 128;
                    if (HyprMXClassResolver.evenCounter % 2 != 0) {
                        classIndex = 74;
                        break;
                    }
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -684201479:
                // MeasureSpec.getSize(0) is 0, so the length is 20.
                if (key.equals(decode(743 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        View.MeasureSpec.getSize(0) + 20, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                        .intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 21) % 128;
                    classIndex = 28;
                    break;
                }
                classIndex = -1;
                break;
            case -411143178:
                // MeasureSpec.getMode(0) is 0, and resolveSizeAndState(0, 0, 0) returns the size 0
                // with no state bits. That gives offset 305 and length 57.
                if (key.equals(decode(305 - View.MeasureSpec.getMode(0), 57 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63336)).intern())) {
                    classIndex = 12;
                    break;
                }
                classIndex = -1;
                break;
            case -352824194:
                // Color.green(0) is 0, giving offset 77. View.getDefaultSize(0, 0) returns the
                // size 0 for an unspecified spec, so the key is 0.
                if (key.equals(decode(Color.green(0) + 77, (ViewConfiguration.getLongPressTimeout() >> 16) + 17,
                        (char) View.getDefaultSize(0, 0)).intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -58290677:
                // lastIndexOf of '0' in "" is -1, so the offset is 484.
                if (key.equals(decode(TextUtils.lastIndexOf("", '0') + 485,
                        24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    // evenCounter is even, so adding 25 makes oddCounter odd. The even test then
                    // fails, and a match selects index 16.
                    HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 25) % 128;
                    if (HyprMXClassResolver.oddCounter % 2 == 0) {
                        classIndex = 37;
                        break;
                    }
                    classIndex = 16;
                    break;
                }
                classIndex = -1;
                break;
            case -52302939:
                // indexOf of '0' in "" is -1, so the offset is 812.
                if (key.equals(decode(TextUtils.indexOf("", '0', 0, 0) + 813,
                        52 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (23875 - (android.os.Process.myPid() >> 22))).intern())) {
                    classIndex = 31;
                    break;
                }
                classIndex = -1;
                break;
            case -48720897: {
                // AndroidCharacter.getMirror('0') returns '0' itself, which is 48, because digits
                // have no mirror form. That makes the offset 280.
                int offset = AndroidCharacter.getMirror('0') + 232;
                int length = (android.os.Process.myPid() >> 22) + 25;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Scroll friction is positive, so its sign minus 1 makes the key 0.
                if (key.equals(decode(offset, length, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))
                        .intern())) {
                    classIndex = 11;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 2115:
                // getPackedPositionType(0L) is the group type 0, so the length is 2.
                if (key.equals(decode((KeyEvent.getMaxKeyCode() >> 16) + 59,
                        2 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28944)).intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 25) % 128;
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            case 5206681:
                if (key.equals(decode(791 - (ViewConfiguration.getScrollBarSize() >> 8),
                        21 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    classIndex = 30;
                    break;
                }
                classIndex = -1;
                break;
            case 99044255: {
                // getPackedPositionChild(0L) is -1 for a group position, so the length is 13.
                int offset = 46 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length = ExpandableListView.getPackedPositionChild(0L) + 14;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The child position is negative, so the key is 26211 - 1 = 26210.
                if (key.equals(decode(offset, length,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26211))
                        .intern())) {
                    classIndex = 2;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 217655834: {
                int offset = 30 - KeyEvent.keyCodeFromString("");
                int length = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the key is 0.
                if (key.equals(decode(offset, length, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                        .intern())) {
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 748493318: {
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The volume sign makes the offset 674, and the zero float sign leaves the length
                // at 19. A positive elapsedRealtime lowers the key to 41357.
                if (key.equals(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 673,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                        (char) (41358 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                    classIndex = 25;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 902272186: {
                float maxVolume = AudioTrack.getMaxVolume();
                // The volume sign gives offset 608. KeyEvent.normalizeMetaState(0) is 0, so the
                // length is 25.
                if (key.equals(decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 607,
                        25 - KeyEvent.normalizeMetaState(0), (char) ((android.os.Process.myPid() >> 22) + 31851))
                        .intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 17) % 128;
                    classIndex = 22;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1056638846: {
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // complexToFloat(0) has sign 0, so the offset is 362. getPackedPositionForGroup(0)
                // is 0, so the length is 33.
                if (key.equals(decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 362,
                        33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    classIndex = 13;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1527993897: {
                int offset = 538 - (ViewConfiguration.getEdgeSlop() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                // The volume sign is 1, so the length is 16.
                if (key.equals(decode(offset, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (18691 - TextUtils.indexOf("", "", 0))).intern())) {
                    classIndex = 18;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1564846544:
                // Gravity.getAbsoluteGravity(0, 0) is 0 and Color.green(0) is 0. That gives offset
                // 460, length 24 and key 0.
                if (key.equals(decode(Gravity.getAbsoluteGravity(0, 0) + 460, Color.green(0) + 24,
                        (char) Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            case 1575934042:
                // lastIndexOf of '0' in "" is -1, making the length 24. makeMeasureSpec(0, 0) is
                // 0, so the key is 0.
                if (key.equals(decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 693,
                        23 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    classIndex = 26;
                    break;
                }
                classIndex = -1;
                break;
            case 1775126662: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // When elapsed CPU time is positive the offset is 570. getOffsetBefore("", 0) is
                // 0, so the length is 13.
                if (key.equals(decode((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 569,
                        13 - TextUtils.getOffsetBefore("", 0),
                        (char) (19930 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                    classIndex = 20;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1872662391:
                // getMirror('0') is 48, so the offset is 583. Color.alpha(0) is 0, so the length
                // is 25. As in the earlier case, the mismatch test comes first.
                if (!key.equals(decode(AndroidCharacter.getMirror('0') + 535, Color.alpha(0) + 25,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    classIndex = -1;
                    break;
                }
                classIndex = 21;
                break;
            // A hash with no case here is an unknown name. It yields -1, and resolveClass then
            // returns null.
            default:
                classIndex = -1;
                break;
        }
        // Second stage, from index to class. The pairs 7/8, 9/10, 11/12, 13/14 and 30/31 each
        // share one class because two distinct names resolve to it.
        switch (classIndex) {
            case 0: {
                return HyprMX.class;
            }
            case 1: {
                return HyprMXController.class;
            }
            case 2: {
                return PlacementType.class;
            }
            case 3: {
                return Ad.class;
            }
            case 4: {
                return DependencyHolder.class;
            }
            case 5: {
                return PreloadedVastData.class;
            }
            case 6: {
                return HyprMXProperties.class;
            }
            case 7:
            case 8: {
                return HyprMXWebViewWithClosableNavBar.class;
            }
            case 9:
            case 10: {
                return HyprMXNoOffersActivity.class;
            }
            case 11:
            case 12: {
                return HyprMXOfferViewerActivity.class;
            }
            case 13:
            case 14: {
                return HyprMXRequiredInformationActivity.class;
            }
            case 15: {
                HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 7) % 128;
                return HyprMXBaseViewController.class;
            }
            case 16: {
                return HyprMXVastViewController.class;
            }
            case 17: {
                return HyprMXWebTrafficViewController.class;
            }
            case 18: {
                return OfferCacheEntity.class;
            }
            case 19: {
                return WebTrafficObject.class;
            }
            case 20: {
                // Nested types such as WebTrafficURL are returned as their own Class objects.
                return WebTrafficObject.WebTrafficURL.class;
            }
            case 21: {
                return HyprMXLearnMoreController.class;
            }
            case 22: {
                return HyprMXMraidViewController.class;
            }
            case 23: {
                return HyprMXOfferWebViewController.class;
            }
            case 24: {
                return HyprMXWebView.class;
            }
            case 25: {
                return HyprMXWebViewClient.class;
            }
            case 26: {
                return OfferViewerHandler.class;
            }
            case 27: {
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            }
            case 28: {
                return HyprMXSkipController.class;
            }
            case 29: {
                return HyprMXSkipController.Listener.class;
            }
            case 30:
            case 31: {
                return HyprMXBrowserActivity.class;
            }
            // -1 and every index not listed here end in null, so callers of resolveClass must
            // handle null.
            default: {
                return null;
            }
        }
    }

    /**
     * Builds a new map on each call, from decoded function names to Functions. Each handler that
     * takes an argument reads list.get(0) and casts it. An empty list throws
     * IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
     */
    @Override
    final Map<String, Function> createHandlers() {
        final Map<String, Function> map = new HashMap<>();
        // Shifting the scroll bar fade duration right by 16 is expected to leave 864 here.
        // Color.green(0) keeps the length at 23.
        int urlsOffset = 864 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int urlsLength = 23 - Color.green(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The child position is negative, so the key char is 57928 - 1 = 57927.
        map.put(decode(urlsOffset, urlsLength, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 57928))
                .intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // The returned list is the object's own field value, not a copy.
                return HyprMXClassResolver.getUrls((WebTrafficObject)list.get(0));
            }
        });
        // This offset is 887 plus the shifted maximum fling velocity. The group position below is
        // 0, so the key stays 23882.
        int clickOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 887;
        int clickLength = 28 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put(decode(clickOffset, clickLength, (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23882))
                .intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getClickThroughUrl((OfferCacheEntity)list.get(0));
            }
        });
        // resolveSizeAndState(0, 0, 0) is 0, giving offset 915. lastIndexOf of '0' in "" is -1,
        // giving length 9.
        map.put(decode(View.resolveSizeAndState(0, 0, 0) + 915, 8 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) TextUtils.indexOf("", "", 0)).intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getAdType((Ad)list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) has sign 0 and combineMeasuredStates(0, 0) is 0, so this name is 20
        // characters from offset 924.
        map.put(decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 924,
                View.combineMeasuredStates(0, 0) + 20, (char) (60412 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                .intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // The return type is Object, so either a PlacementType constant or null can go
                // back to the bridge.
                return HyprMXClassResolver.parsePlacementType((String)list.get(0));
            }
        });
        map.put(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 944,
                27 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // This handler takes no argument. list is ignored and the shared DependencyHolder
                // instance is returned.
                return HyprMXClassResolver.getDependencyHolder();
            }
        });
        // getCapsMode("", 0, 0) and getOffsetBefore("", 0) are both 0, giving offset 971 and
        // length 16.
        int distributorOffset = 971 - TextUtils.getCapsMode("", 0, 0);
        int distributorLength = TextUtils.getOffsetBefore("", 0) + 16;
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume sign is 1, so the key is 55985.
        map.put(decode(distributorOffset, distributorLength, (char) (55986 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern(),
                new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getDistributorId((DependencyHolder)list.get(0));
            }
        });
        // lastIndexOf("", '0', 0, 0) is -1, so the length is 22 and the key is 36042.
        map.put(decode(987 - KeyEvent.keyCodeFromString(""), 21 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 36043)).intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getPlacementController((HyprMXController)list.get(0));
            }
        });
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The group position is 0 and the child position is negative. That gives offset 1009 and
        // length 16, and with Color.red(0) at 0 the key is 55085.
        map.put(decode((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 1009,
                15 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                (char) (Color.red(0) + 55085)).intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getPreloadedData((DependencyHolder)list.get(0));
            }
        });
        // View.getDefaultSize(0, 0) is 0, so the offset is 1025.
        int parametersOffset = View.getDefaultSize(0, 0) + 1025;
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptimeMillis makes the length 13.
        map.put(decode(parametersOffset, 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (TextUtils.indexOf("", "", 0) + 45073)).intern(), new Function() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                return HyprMXClassResolver.getParameters((PreloadedVastData)list.get(0));
            }
        });
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 123) % 128;
        if (HyprMXClassResolver.oddCounter % 2 != 0) {
            return map;
        }
        final int length = ((Object[]) null).length;
        return map;
    }

    /**
     * Returns the urls field of the given object directly. A null argument throws
     * NullPointerException.
     */
    private static List<WebTrafficObject.WebTrafficURL> getUrls(final WebTrafficObject webTrafficObject) {
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 101) % 128;
        final List<WebTrafficObject.WebTrafficURL> urls = webTrafficObject.urls;
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 93) % 128;
        return urls;
    }

    /**
     * Reads the clickThroughUrl field of an offer cache entry. A null entry throws
     * NullPointerException.
     */
    private static String getClickThroughUrl(final OfferCacheEntity offerCacheEntity) {
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 41) % 128;
        final String clickThroughUrl = offerCacheEntity.clickThroughUrl;
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 53) % 128;
        return clickThroughUrl;
    }

    /**
     * Asks the given holder for its preloaded VAST data and returns it unchanged.
     */
    private static PreloadedVastData getPreloadedData(final DependencyHolder dependencyHolder) {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 39) % 128;
        final boolean b = HyprMXClassResolver.oddCounter % 2 == 0;
        final PreloadedVastData preloadedData = dependencyHolder.getPreloadedData();
        if (b) {
            final int n = 30 / 0;
        }
        return preloadedData;
    }

    /**
     * Returns the JSON parameters that the preloaded VAST data object reports, as that object
     * hands them back.
     */
    private static JSONObject getParameters(final PreloadedVastData preloadedVastData) {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 63) % 128;
        final boolean b = HyprMXClassResolver.oddCounter % 2 == 0;
        final JSONObject parameters = preloadedVastData.getParameters();
        if (b) {
            final int length = ((Object[]) null).length;
        }
        return parameters;
    }

    /**
     * Reads the type field of an ad. The counter writes around the read do not change the value
     * returned.
     */
    private static String getAdType(final Ad ad) {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 15) % 128;
        final String type = ad.type;
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 33) % 128;
        if (HyprMXClassResolver.evenCounter % 2 == 0) {
            return type;
        }
        final int length = ((Object[]) null).length;
        return type;
    }

    /**
     * Maps a placement-type name to a PlacementType constant and returns null for unknown names. s
     * must not be null, because its hashCode is read before any check.
     */
    private static Object parsePlacementType(final String s) {
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 53) % 128;
        final boolean b = HyprMXClassResolver.evenCounter % 2 != 0;
        final int hashCode = s.hashCode();
        if (b) {
            final int length = ((Object[]) null).length;
        }
        // Starts at -1, unlike resolveClass. A hash match whose equals check fails therefore falls
        // through to null.
        int typeIndex = -1;
        switch (hashCode) {
            case 543046670: {
                // getAbsoluteGravity(0, 0) is 0 and lastIndexOf gives -1, so this decodes 8
                // characters from offset 1038. indexOf("", '0', 0) is -1, so the key is 11200.
                if (s.equals(decode(1038 - Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0') + 9,
                        (char) (11199 - TextUtils.indexOf("", '0', 0))).intern())) {
                    typeIndex = 0;
                }
                break;
            }
            case -65580248: {
                long uptimeMillis = SystemClock.uptimeMillis();
                // A positive uptimeMillis gives offset 1065.
                if (s.equals(decode(1066 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        15 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.argb(0, 0, 0, 0)).intern())) {
                    HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 39) % 128;
                    typeIndex = 3;
                }
                break;
            }
            case -1372958932: {
                // Color.blue(0) is 0, so the offset is 1046.
                int offset = Color.blue(0) + 1046;
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getPackedPositionForGroup(0) is 0, so the key is 0.
                if (s.equals(decode(offset, length,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 81) % 128;
                    typeIndex = 1;
                }
                break;
            }
            case -1617199657: {
                // getPackedPositionChild(0L) is -1, so the offset is 1058. getTrimmedLength("") is
                // 0, so the length is 7.
                if (s.equals(decode(1057 - ExpandableListView.getPackedPositionChild(0L), 7 - TextUtils.getTrimmedLength(""),
                        (char) KeyEvent.keyCodeFromString("")).intern())) {
                    typeIndex = 2;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Translates the index into an enum constant. Any other index returns null.
        switch (typeIndex) {
            case 0: {
                return PlacementType.REWARDED;
            }
            case 1: {
                return PlacementType.INTERSTITIAL;
            }
            case 2: {
                return PlacementType.INVALID;
            }
            case 3: {
                return PlacementType.NOT_INITIALIZED;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the singleton DependencyHolder.INSTANCE. The handler calls it with no argument.
     */
    private static DependencyHolder getDependencyHolder() {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 27) % 128;
        final boolean b = HyprMXClassResolver.oddCounter % 2 == 0;
        DependencyHolder dependencyHolder = null;
        if (b) {
            dependencyHolder = DependencyHolder.INSTANCE;
            final int n = 3 / 0;
        }
        else {
            dependencyHolder = DependencyHolder.INSTANCE;
        }
        return dependencyHolder;
    }

    /**
     * Asks the holder for its distributor id and returns it. A null holder throws
     * NullPointerException.
     */
    private static String getDistributorId(final DependencyHolder dependencyHolder) {
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 87) % 128;
        final String distributorId = dependencyHolder.getDistributorId();
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 21) % 128;
        if (HyprMXClassResolver.evenCounter % 2 == 0) {
            return distributorId;
        }
        final int n = 95 / 0;
        return distributorId;
    }

    /**
     * Asks the controller for its placement controller. The result is read before any counter
     * update.
     */
    private static PlacementController getPlacementController(final HyprMXController hyprMXController) {
        HyprMXClassResolver.oddCounter = (HyprMXClassResolver.evenCounter + 75) % 128;
        final boolean b = HyprMXClassResolver.oddCounter % 2 == 0;
        final PlacementController placementController = hyprMXController.getPlacementController();
        if (b) {
            ((HyprMXClassResolver) null).superHashCode();
        }
        HyprMXClassResolver.evenCounter = (HyprMXClassResolver.oddCounter + 95) % 128;
        return placementController;
    }

    // Decodes a string from the encoded character table.
    private static String decode(final int offset, final int length, final char key) {
        // Output character i is encodedChars[offset + i] XOR (i * decodeKey) XOR key, cut to 16
        // bits. At i = 0 the product is 0, so the first character is just encodedChars[offset] ^
        // key.
        String s;
        // The loop index lives in the shared DecoderState.index. Holding the lock for the whole
        // loop keeps concurrent decodes from advancing each other's position.
        synchronized (DecoderState.lock) {
            // A length of 0 yields an empty string. A negative length throws
            // NegativeArraySizeException, and a slice past the table's end throws
            // ArrayIndexOutOfBoundsException.
            final char[] array = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                array[DecoderState.index] = (char) (int) (HyprMXClassResolver.encodedChars[DecoderState.index + offset]
                        ^ DecoderState.index * HyprMXClassResolver.decodeKey ^ key);
                DecoderState.index++;
            }
            // The string is built from a local array while the lock is still held. Once built it
            // is unaffected by later decodes.
            s = new String(array);
        }
        return s;
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable is thrown unchanged, even
     * when it is checked. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Calls the hashCode inherited through BridgeBase, whichever class up the chain defines it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
