/*
 * Maps encoded class names to ironSource mediation classes, controller activities and DTBAdView,
 * and registers handlers that read placement names and impression data and that add or remove
 * impression-data listeners through the IronSource API. resolveClass and createHandlers both get
 * their string keys at run time from two static decoders. decryptIntString runs a 16-round block
 * transform over pairs of ints using the 18-entry intKeyTable. decryptShortString rebuilds a
 * string as a chain of character deltas read backwards from byteKeyTable. Each decoder holds a
 * class-wide lock while it uses shared static state in StringDecodeState or IntTransform, so
 * concurrent lookups run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Resolves ironSource mediation classes by their encoded names and exposes handlers
 * for placement, banner and impression data calls.
 */
public final class ApiBridge extends BridgeBase
{
    /**
     * Passes the bridge name unchanged to BridgeBase; no other state is set up here.
     */
    public ApiBridge(final String name) { super(name); }

    /**
     * Returns the class whose decoded name equals javaClassName, or null when the hash matches no
     * case or the full string comparison fails. The switch on hashCode narrows the input to one
     * candidate, and equals then rules out a hash collision. DTBAdView, InterstitialActivity,
     * ControllerActivity, OpenUrlActivity and IronSourceBannerLayout each sit under two different
     * hashes, so either of two names resolves to the same class.
     */
    @Override public final Class resolveClass(final String javaClassName) {
        // Stays null unless a case both matches the hash and passes equals.
        Class<?> clazz = null;
        // Dispatch on the hash first, then compare against the decoded name.
        switch (javaClassName.hashCode()) {
            case -1879025222:
                // The second argument is the number of decoded characters kept. It is computed
                // from platform calls on every lookup, so this case decodes its string again each
                // time it is reached.
                if (javaClassName.equals(decryptIntString(new int[]{-694342103, 343338225, -730807060, -1711280713, 954888530, 245109923},
                        9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    clazz = DTBAdView.class;
                }
                break;
            case -1704786309:
                if (javaClassName.equals(decryptIntString(new int[]{698318567, -43042008, -209444482, 448670249, -1191145990, 131241364,
                        702890526, 916534297, 1172443528, -1920810048}, 19 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    clazz = InterstitialActivity.class;
                }
                break;
            case -1678289205:
                if (javaClassName.equals(decryptIntString(new int[]{-807485842, 531368494, -616900675, -1831976939, 1318773799, 1197556102,
                        -1198653241, -1957150161, -210089835, -408118206, -1228515611, -1425821478, -551743596,
                        1974389235, 1571522272, -1602861537, -41217390, 21995414, 2097500386, -1792468408, 702890526,
                        916534297, 1172443528, -1920810048}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48).intern())) {
                    clazz = ControllerActivity.class;
                }
                break;
            case -1627944928:
                if (javaClassName.equals(decryptIntString(new int[]{346211723, 955551494, 2127783720, -300848350, -1455791062, -1942386960,
                        -562127497, -1055342130}, 14 - View.combineMeasuredStates(0, 0)).intern())) {
                    clazz = BannerListener.class;
                }
                break;
            case -1474736959:
                if (javaClassName.equals(decryptIntString(new int[]{-517217257, 770972342, 1375077381, -379522740, -1797192149, -1038410642,
                        -196180323, -966230282, -60551126, 852990862, 1468546016, 454736917},
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21).intern())) {
                    clazz = RewardedVideoListener.class;
                }
                break;
            case -1406023077:
                if (javaClassName.equals(decryptIntString(new int[]{-807485842, 531368494, -616900675, -1831976939, 1318773799, 1197556102,
                        -1198653241, -1957150161, -210089835, -408118206, -1228515611, -1425821478, -551743596,
                        1974389235, -1067722367, 2066356179, -1919329413, -107854012, -1273205716, 1722012250, 42268735,
                        18289659, 2043141375, -1894083390, 1532002660, -1933805280},
                        50 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    clazz = InterstitialActivity.class;
                }
                break;
            // Braced so that the packed-position local is scoped to this case. The three-way
            // comparison turns the value into -1, 0 or 1 before it is added to the length.
            case -1323215337: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (javaClassName.equals(decryptIntString(new int[]{33352541, -1227890828, -712167964, -1030936856, -1838035215, -1367677708},
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13).intern())) {
                    clazz = ISBannerSize.class;
                }
                break;
            }
            case -1276273849:
                // decryptShortString takes its key, table offset, length adjustment, per-entry
                // subtrahend and first-character term in that order. Each argument is built from a
                // constant plus a platform call.
                if (javaClassName.equals(decryptShortString((byte) (TextUtils.lastIndexOf("", '0', 0) - 126),
                        -1072496870 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) - 115, (short) (125 - TextUtils.indexOf("", "", 0)),
                        -1091987814 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    clazz = ImpressionDataListener.class;
                }
                break;
            case -1115843213:
                if (javaClassName.equals(decryptIntString(new int[]{-285912776, -706493817, 1869474965, -393147897, -1207280921, -1001500205,
                        458145731, 99608524}, TextUtils.lastIndexOf("", '0') + 15).intern())) {
                    clazz = ImpressionData.class;
                }
                break;
            case -755171110:
                if (javaClassName.equals(decryptIntString(new int[]{952795211, 1409629928, 493821980, 93207926, -930131031, 2103343161,
                        -60551126, 852990862, 1468546016, 454736917}, 17 - TextUtils.indexOf("", "", 0)).intern())) {
                    clazz = OfferwallListener.class;
                }
                break;
            case -643050252:
                if (javaClassName.equals(decryptIntString(new int[]{-807485842, 531368494, -616900675, -1831976939, 1318773799, 1197556102,
                        -1198653241, -1957150161, -210089835, -408118206, -1228515611, -1425821478, -551743596,
                        1974389235, 1855171969, -1354772044, -909952131, 332827378, 1814536327, -49826700, 156543936,
                        1205722070, -917378843, -1904246526}, ImageFormat.getBitsPerPixel(0) + 46).intern())) {
                    clazz = OpenUrlActivity.class;
                }
                break;
            case -559540471:
                if (javaClassName.equals(decryptIntString(new int[]{-1272076609, -1106821673, 170109554, -183737346, 191707231, -1657770908,
                        1776757607, -675010201, -2119674819, 1711944970, -208728102, 926269812, -1455791062,
                        -1942386960, -562127497, -1055342130}, 30 - Color.green(0)).intern())) {
                    clazz = LevelPlayRewardedVideoListener.class;
                }
                break;
            case -498060603:
                if (javaClassName.equals(decryptShortString((byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22),
                        -1072496911 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0) - 116,
                        (short) (-16 - TextUtils.getTrimmedLength("")), -1091987807 - TextUtils.indexOf("", "")).intern())) {
                    clazz = Placement.class;
                }
                break;
            // The elapsed CPU time is read once into a local so that both halves of the sign test
            // use the same sample.
            case 30304559: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (javaClassName.equals(decryptShortString((byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 30),
                        -1072496765 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        -115 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (short) (121 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (KeyEvent.getMaxKeyCode() >> 16) - 1091987811).intern())) {
                    clazz = LevelPlayRewardedVideoManualListener.class;
                }
                break;
            }
            case 149942051: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (javaClassName.equals(decryptShortString((byte) (-59 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        TextUtils.indexOf("", '0', 0, 0) - 1072496879,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 116,
                        (short) (Color.rgb(0, 0, 0) + 16777144), -1091987814 - TextUtils.indexOf("", "", 0)).intern())) {
                    clazz = IronSource.class;
                }
                break;
            }
            case 334118616:
                if (javaClassName.equals(decryptShortString((byte) (8 - (ViewConfiguration.getTapTimeout() >> 16)),
                        -1072496817 - TextUtils.indexOf("", ""), (ViewConfiguration.getTouchSlop() >> 8) - 116,
                        (short) (-127 - android.os.Process.getGidForName("")),
                        TextUtils.getOffsetAfter("", 0) - 1091987811).intern())) {
                    clazz = LevelPlayBannerListener.class;
                }
                break;
            case 663296747:
                if (javaClassName.equals(decryptIntString(new int[]{1362160868, 145098085, -53908772, -1969142868, -52857259, -489025240,
                        2043141375, -1894083390, 1532002660, -1933805280}, 17 - TextUtils.lastIndexOf("", '0')).intern())) {
                    clazz = ControllerActivity.class;
                }
                break;
            case 779287609: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The float comparison is a three-way sign test, giving 1, 0 or -1, which is then
                // offset by -117 to form the length adjustment.
                if (javaClassName.equals(decryptShortString((byte) (111 - KeyEvent.keyCodeFromString("")),
                        TextUtils.indexOf("", "", 0, 0) - 1072496902,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 117,
                        (short) (124 - (byte) KeyEvent.getModifierMetaStateMask()), Color.blue(0) - 1091987814).intern())) {
                    clazz = IronSourceBannerLayout.class;
                }
                break;
            }
            case 1180349927:
                if (javaClassName.equals(decryptIntString(new int[]{-807485842, 531368494, -616900675, -1831976939, 1318773799, 1197556102,
                        -1976846440, -2061090047, 198390266, 1391545668, 2129545205, 755804408, 1775544905, 78772463,
                        -1493316745, 806103702, 987621646, -748049823, -1510052518, 1543024989, -712167964, -1030936856,
                        -951809321, -1623316252, 903201252, -1860329301}, 50 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    clazz = IronSourceBannerLayout.class;
                }
                break;
            case 1297340448:
                if (javaClassName.equals(decryptIntString(new int[]{698318567, -43042008, -209444482, 448670249, -1191145990, 131241364,
                        -155709407, 1066566935, 135791720, -127277151},
                        20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    clazz = InterstitialListener.class;
                }
                break;
            case 1304950957: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Unlike the other sign tests, this one compares against -1 rather than 0, so any
                // non-negative thread time gives 1.
                if (javaClassName.equals(decryptShortString((byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 115),
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1072496927,
                        android.os.Process.getGidForName("") - 115, (short) (TextUtils.indexOf("", '0', 0, 0) + 29),
                        -1091987822 - Color.argb(0, 0, 0, 0)).intern())) {
                    clazz = AbstractAdapter.class;
                }
                break;
            }
            case 1432059210:
                if (javaClassName.equals(decryptIntString(new int[]{-1272076609, -1106821673, 170109554, -183737346, 191707231, -1657770908,
                        1776757607, -675010201, -2119674819, 1711944970, 1052422566, -945994700, -665324867, 2057470820,
                        -1753154604, -290051687, -525465850, -1306920362, -881310094, 1260938396},
                        38 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    clazz = LevelPlayRewardedVideoAutomaticListener.class;
                }
                break;
            case 1517126868: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (javaClassName.equals(decryptIntString(new int[]{1858787040, 285212382, 1723296846, -487806645, -1109391286, -823226232,
                        -1333537388, -1310439801},
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14).intern())) {
                    clazz = OpenUrlActivity.class;
                }
                break;
            }
            case 1910219460:
                if (javaClassName.equals(decryptIntString(new int[]{346211723, 955551494, 182856570, -279639681, 930388505, 59245142,
                        -525465850, -1306920362, -881310094, 1260938396}, 18 - MotionEvent.axisFromString("")).intern())) {
                    clazz = BannerSmashListener.class;
                }
                break;
            case 1955530641:
                if (javaClassName.equals(decryptIntString(new int[]{-2073239092, 1646728894, 1940762306, -862499029},
                        6 - KeyEvent.normalizeMetaState(0)).intern())) {
                    clazz = AdInfo.class;
                }
                break;
            // One read of the zoom-controls timeout feeds both the table offset and the
            // subtrahend, so both arguments use the same value.
            case 2019413793: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (javaClassName.equals(decryptShortString((byte) (-111 - ExpandableListView.getPackedPositionType(0L)),
                        -1072496847 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getLongPressTimeout() >> 16) - 116,
                        (short) (-101 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (android.os.Process.myTid() >> 22) - 1091987788).intern())) {
                    clazz = DTBAdView.class;
                }
                break;
            }
            case 2019599576: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (javaClassName.equals(decryptShortString((byte) (TextUtils.indexOf("", "") - 81),
                        KeyEvent.getDeadChar(0, 0) - 1072496794, -116 - (ViewConfiguration.getTouchSlop() >> 8),
                        (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 106),
                        -1091987810 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    clazz = LevelPlayInterstitialListener.class;
                }
                break;
            }
            // Any hash that is not listed ends here, and the method returns null.
            default:
                break;
        }
        return clazz;
    }

    /**
     * Reports the mediation SDK version directly from IronSourceUtils.
     */
    @Override public final String getSdkVersion () { return IronSourceUtils.getSDKVersion(); }

    /**
     * Builds a new map on each call, keyed by decoded handler names. Each Function takes element 0
     * of args, casts it and delegates to one of the private helpers below. An empty args list
     * makes get(0) throw, and an argument of the wrong type throws ClassCastException at the cast.
     * If two decoded names were equal, put would keep only the later handler.
     */
    @Override final Map<String, Function> createHandlers() {
        final Map<String, Function> handlers = new HashMap<>();

        handlers.put(decryptIntString(new int[]{1853149973, 444449644, 1745820918, 1398405817, 1855027416, -1002900493, -1269695903, 185441597},
                TextUtils.getOffsetAfter("", 0) + 16).intern(), new Function() {
            @Override public final Object handle(final List<Object> args, final CallContext ctx) {
                // A null placement passes the cast, and placementNameOf turns it into a null
                // result.
                return placementNameOf((Placement) args.get(0));
            }
        });

        // Both floats exist only to feed the sign tests in the length-adjustment and
        // first-character arguments of the next put.
        float complexToFloat = TypedValue.complexToFloat(0);
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decryptShortString((byte) (-74 - KeyEvent.getDeadChar(0, 0)), MotionEvent.axisFromString("") - 1072496728,
                TextUtils.indexOf("", '0', 0, 0) - 115,
                (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 117),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1091987784).intern(),
            new Function() {
                @Override public final Object handle(final List<Object> args, final CallContext ctx) {
                    // The cast is the only type check before the layout's placement name is read.
                    return bannerPlacementName((IronSourceBannerLayout) args.get(0));
                }
            });

        handlers.put(decryptIntString(new int[]{915658745, -1432018610, -1577018357, -1472814128, 1361445650, 1026934022, 885401043,
                -2080625990, -20694977, 1394332472, 234023159, -1591076066}, Gravity.getAbsoluteGravity(0, 0) + 21).intern(),
            new Function() {
                @Override public final Object handle(final List<Object> args, final CallContext ctx) {
                    // The handler's result is the impression data's getAllData JSONObject, passed
                    // straight back to the caller.
                    return toJsonData((ImpressionData) args.get(0));
                }
            });

        handlers.put(decryptIntString(new int[]{-1292477154, -1981901393, -1577018357, -1472814128, 1361445650, 1026934022, 885401043,
                -2080625990, 25892383, -309307919, -60551126, 852990862, 1468546016, 454736917},
                24 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
            new Function() {
                @Override public final Object handle(final List<Object> args, final CallContext ctx) {
                    // Registration has no result, so the handler returns null; the removal handler
                    // below does the same.
                    addListener((ImpressionDataListener) args.get(0));
                    return null;
                }
            });

        // Sampled before the put so that its sign can shift the decoded length by -1, 0 or 1.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decryptIntString(new int[]{1397574224, -711919362, -427711906, -1251995139, -1352583754, 862865375, -1229896381,
                140050897, -1029136095, 752393631, -155709407, 1066566935, 135791720, -127277151},
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27).intern(),
            new Function() {
                @Override public final Object handle(final List<Object> args, final CallContext ctx) {
                    removeListener((ImpressionDataListener) args.get(0));
                    return null;
                }
            });
        // The map is not stored in a field here; whoever calls createHandlers holds the only
        // reference.
        return handlers;
    }

    // Returns the placement's name, or null when no placement is given.
    private static String placementNameOf(final Placement p) {
        return (p != null) ? p.getPlacementName() : null;
    }

    /**
     * Needs a non-null layout: a null argument throws NullPointerException at getPlacementName,
     * because unlike placementNameOf there is no null check.
     */
    private static String bannerPlacementName(final IronSourceBannerLayout b) {
        return b.getPlacementName();
    }

    /**
     * Same rule as above: a null argument throws when getAllData is called.
     */
    private static JSONObject toJsonData(final ImpressionData d) {
        return d.getAllData();
    }

    /**
     * Passes the listener straight to IronSource without tracking it here, so pairing each add
     * with a remove is up to the caller.
     */
    private static void addListener(final ImpressionDataListener l) {
        IronSource.addImpressionDataListener(l);
    }

    private static void removeListener(final ImpressionDataListener l) {
        IronSource.removeImpressionDataListener(l);
    }



    /* Begin of string decryption code */
    private static int decryptionKey = 1072496926;
    /**
     * Rebuilds a string of len characters. The first character is keysub + 1091987887 cast to
     * char. Each later character adds to the previous one a table entry plus subtrahend, narrowed
     * to byte or short and XORed with key. Table indices are decryptionKey + offset, so offset is
     * relative to that field. When len is zero or negative, the result is an empty string.
     */
    private static String decryptShortString(byte key, int offset, int adjustLen, short subtrahend, int keysub) {
        // The lock is held for the whole decode because position, key, current, previous and count
        // are shared static fields, and two threads would otherwise interleave their walks.
        synchronized (StringDecodeState.lock) {
            StringBuilder strBuilder = new StringBuilder();
            // adjustLen is offset by 115. For example, -116 gives len -1, which switches to the
            // stored length, while -112 gives a 3-character string.
            int len = adjustLen + 115;
            // A length of -1 means the real length is stored in the table.
            boolean lengthFromTable = len == -1;
            // In this mode, the table entry at decryptionKey + offset, plus 115, is the length,
            // and that entry is skipped when characters are read.
            if (lengthFromTable) {
                if (byteKeyTable != null) {
                    // The byte cast wraps the sum. A hypothetical entry of 20 gives 135, which
                    // wraps to -121, fails the len > 0 test and yields an empty string.
                    len = (byte) (byteKeyTable[decryptionKey + offset] + 115);
                } else {
                    len = (short) (shortKeyTable[decryptionKey + offset] + 115);
                }
            }

            if (len > 0) {
                // Reading runs backwards for len - 1 entries. With base = offset + decryptionKey,
                // the indices used run from base + len - 2 down to base, or from base + len - 1
                // down to base + 1 when the first entry held the length. For len 3 from the table,
                // that is base + 2 and then base + 1.
                StringDecodeState.position = offset + len - 2 + decryptionKey + (lengthFromTable ? 1 : 0);
                StringDecodeState.key = key;
                // The first character does not come from the table, and the char cast keeps only
                // the low 16 bits of the sum.
                StringDecodeState.current = (char) (keysub + 1091987887);
                strBuilder.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;

                // Each character depends on the one before it, so the string is rebuilt strictly
                // in order, and changing one entry shifts every later character.
                while (StringDecodeState.count < len) {
                    if (byteKeyTable != null) {
                        // The byte cast wraps entry plus subtrahend into -128..127 before the XOR;
                        // the short branch below wraps into the short range instead.
                        StringDecodeState.current = (char) (StringDecodeState.previous + (((byte) (byteKeyTable[StringDecodeState.position--] + subtrahend)) ^ StringDecodeState.key));
                    } else {
                        StringDecodeState.current = (char) (StringDecodeState.previous + (((short) (shortKeyTable[StringDecodeState.position--] + subtrahend)) ^ StringDecodeState.key));
                    }
                    strBuilder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }

            return strBuilder.toString();
        }
    }

    /**
     * Decodes data two ints at a time into four chars and returns the first length chars. data
     * must have even length because each step reads data[indexC + 1], and length may not exceed
     * twice data.length or the String constructor throws. For example, 6 ints give 3 blocks and 12
     * chars, and a length of 9 keeps the first 9.
     */
    private static String decryptIntString(int[] data, int length) {
        // Holds the lock for the whole decode because indexA, indexB and indexC are shared static
        // fields of IntTransform.
        synchronized (IntTransform.lock) {
            char[] chunk = new char[4];
            char[] decrypted = new char[data.length << 1];
            // Works on a clone, so the reversals below never change intKeyTable itself between
            // calls.
            int[] localKeyTable = intKeyTable.clone();
            IntTransform.indexC = 0;
            while (IntTransform.indexC < data.length) {
                // Splitting each int into high and low chars and then recombining them rebuilds
                // the same 32-bit value, because char is unsigned and the shift puts the high half
                // back in place.
                chunk[0] = (char) (data[IntTransform.indexC] >> 16);
                chunk[1] = (char) (data[IntTransform.indexC]);
                chunk[2] = (char) (data[IntTransform.indexC + 1] >> 16);
                chunk[3] = (char) (data[IntTransform.indexC + 1]);
                IntTransform.indexB = (chunk[0] << 16) + chunk[1];
                IntTransform.indexA = (chunk[2] << 16) + chunk[3];
                // reverseArray is applied to the clone here, before the rounds, and again after
                // each block is finished.
                IntTransform.reverseArray(localKeyTable);
                // Each of the 16 rounds XORs half B with that round's key entry, mixes the result
                // through applyTTable into half A, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB ^= localKeyTable[round]) ^ IntTransform.indexA;
                    int temp = IntTransform.indexB;
                    IntTransform.indexB = IntTransform.indexA;
                    IntTransform.indexA = temp;
                }
                // This swap undoes the last round's swap before key entries 16 and 17 are XORed
                // into the two halves.
                int temp = IntTransform.indexB;
                IntTransform.indexB = IntTransform.indexA;
                IntTransform.indexA = temp;
                IntTransform.indexA = temp ^ localKeyTable[16];
                IntTransform.indexB ^= localKeyTable[17];
                // Splits the two output halves back into two chars each, with the high half of B
                // first.
                chunk[0] = (char) (IntTransform.indexB >>> 16);
                chunk[1] = (char) (IntTransform.indexB);
                chunk[2] = (char) (IntTransform.indexA >>> 16);
                chunk[3] = (char) (IntTransform.indexA);
                IntTransform.reverseArray(localKeyTable);
                // The block at indexC writes chars indexC * 2 through indexC * 2 + 3. With indexC
                // at 2, that is positions 4 to 7, directly after the first block.
                decrypted[IntTransform.indexC << 1] = chunk[0];
                decrypted[(IntTransform.indexC << 1) + 1] = chunk[1];
                decrypted[(IntTransform.indexC << 1) + 2] = chunk[2];
                decrypted[(IntTransform.indexC << 1) + 3] = chunk[3];
                // Advances by two ints, one full block, per loop pass.
                IntTransform.indexC += 2;
            }
            // Any chars beyond length are decoded but dropped here.
            return new String(decrypted, 0, length);
        }
    }

    /**
     * Read only when byteKeyTable is null. Each entry plus 115 serves as a stored length, and each
     * entry plus subtrahend serves as a character delta.
     */
    private static short[] shortKeyTable;
    /**
     * Entries are read at absolute index decryptionKey + offset and backwards from there, so
     * reordering or inserting entries would change every string decoded from this table.
     */
    private static byte[] byteKeyTable = {-100, 98, 102, 91, 96, 114, 52, -94, 70, 85, -128, 113, 86, 70, 54, -106, 32, 47, -2,
            46, 36, 36, -13, 26, -93, 19, -20, 28, -6, -3, 56, -27, 27, -14, -27, -13, 53, -16, 33, 21, -20, -10, 13,
            19, 21, -55, -105, 14, 125, -127, 10, 32, 105, -125, -127, 53, -93, 15, -7, 11, -13, 3, 14, 31, -19, -17,
            21, 31, -38, 1, 10, -6, 4, 18, -11, 6, 5, 40, -84, -23, -45, -24, -55, 24, -44, -27, -25, -19, -112, 4, -8,
            8, -66, -7, -47, -56, -26, -10, 13, -73, -44, -54, -18, -53, 3, 8, -74, -43, 3, -92, -125, 125, 127, 119,
            -121, -128, -109, 80, -125, 125, -122, -125, -107, 63, -114, 123, -110, 106, -115, 101, -105, -113, -86, 12,
            -62, 16, -56, 24, 15, 28, -71, 14, -63, -60, 14, -60, 24, 24, 12, -56, 19, -12, -23, 33, -60, 29, -75, 18,
            -86, 40, 32, -79, 117, -101, 113, -103, 105, 110, -123, -120, 111, -108, 107, 117, 124, -62, 110, 105, -97,
            119, -106, -93, 105, -106, 121, -114, 118, 119, -63, -128, -99, -124, -116, 107, -109, 121, -127, -87, -61,
            47, 26, -31, 37, 52, -61, 51, 41, 41, -72, 31, -33, -66, 37, -75, 35, 24, -31, 48, -74, 43, 48, 30, -19, 46,
            -67};
    /**
     * Holds 18 keys: entries 0 to 15 serve the 16 rounds, and entries 16 and 17 the final XOR
     * step. decryptIntString reads only clones of this table.
     */
    private static int[] intKeyTable = {-1395142231, -1219466891, -65576362, -1808077200, 362098268, -935731789, -793983571,
            -344424470, -2134603809, -589649002, -282048781, -1130301379, 490204188, 528058660, -790264918, -451814813,
            384955195, 1789412084};
}
