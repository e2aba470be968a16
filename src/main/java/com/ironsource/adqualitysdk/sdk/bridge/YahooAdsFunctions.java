/*
 * Exposes a fixed set of Yahoo Ads SDK classes and getters to the BridgeBase machinery by string
 * name. resolveClass turns a lookup key into a Class object, and createHandlers builds a map from
 * names to Function objects. Each Function unpacks its argument list, casts the entries to the
 * expected SDK types and calls one package-level access method. Each access method hands off to a
 * private get method that makes the actual SDK call, such as reading a placement id, ad session,
 * creative info or ad content. All names used in both lookups are produced at run time by
 * decodeString from the static character table, and each access and get method updates one or both
 * of the shared static counters as it runs.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final subclass of BridgeBase whose two overridden hooks supply the class table and the handler
 * map. All state is static, so every instance shares the counters, the character table and the
 * key.
 */
public final class YahooAdsFunctions extends BridgeBase {
    // Counters that drive the opaque branch checks throughout this class.
    private static int flowCounter = 1;
    /**
     * flowState and flowCounter are each written as a sum taken modulo 128, so while the sums stay
     * non-negative both hold values from 0 to 127. Most methods read one counter and write the
     * other, so each call shifts the values the next call starts from.
     */
    private static int flowState;
    /**
     * Character table that decodeString reads by offset; it holds 1004 chars, so every offset plus
     * length passed to decodeString must stay within that size or the read falls outside the
     * array.
     */
    private static char[] encodedChars;
    /**
     * Key mixed into every decoded character together with the character's position; only the low
     * 16 bits of each mixed value reach the result, because the long value is cast down to char.
     */
    private static long decodeKey;

    static {
        // The table is filled by viewing the bytes of an ISO-8859-1 string as chars, each char
        // built from two consecutive bytes with the high byte first, as ByteBuffer does by
        // default.
        char[] cArr = new char[1004];
        ByteBuffer.wrap("".getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(cArr, 0, 1004);
        encodedChars = cArr;
        // Set once in the static block, before any method of the class can run, so every
        // decodeString call sees the same key.
        decodeKey = 4852075780544900917L;
    }

    /**
     * Returns the AdSession of an interstitial ad by way of getAdSession; its handler passes list
     * entry 0 cast to InterstitialAd.
     */
    static AdSession accessAdSession(InterstitialAd interstitialAd) {
        // With flowCounter still at its starting value of 1, this sum is 28 and flowState becomes
        // 28 % 128 = 28.
        int next = flowCounter + 27;
        flowState = next % 128;
        int flag = next % 2 != 0 ? 1 : 0;
        AdSession adSession = getAdSession(interstitialAd);
        if (flag == 1) {
            int fault = 26 / 0;
        }
        int after = flowCounter + 85;
        flowState = after % 128;
        if ((after % 2 != 0 ? 40 : 47) != 40) {
            return adSession;
        }
        int length = ((Object[]) null).length;
        return adSession;
    }

    /**
     * Returns the SDKInfo object through getSdkInfo; it takes no argument, and its handler ignores
     * both the list and the call context.
     */
    static SDKInfo accessSdkInfo() {
        int next = flowCounter + 115;
        flowState = next % 128;
        int parity = next % 2;
        SDKInfo sdkInfo;
        if ((parity != 0 ? 1 : 0) != 1) {
            sdkInfo = getSdkInfo();
        } else {
            sdkInfo = getSdkInfo();
            int fault = 7 / 0;
        }
        int after = flowCounter + 43;
        flowState = after % 128;
        if ((after % 2 != 0 ? 21 : 1) != 21) {
            return sdkInfo;
        }
        int fault = 36 / 0;
        return sdkInfo;
    }

    /**
     * Reads the session of an inline ad view; unlike the interstitial version, it reads flowState
     * and writes flowCounter.
     */
    static AdSession accessInlineAdSession(InlineAdView inlineAdView) {
        int next = flowState + 89;
        flowCounter = next % 128;
        int flag = next % 2 == 0 ? 65 : 1;
        AdSession adSession = getInlineAdSession(inlineAdView);
        if (flag == 65) {
            int length = ((Object[]) null).length;
        }
        return adSession;
    }

    /**
     * Returns the metadata of an ad content object as a raw Map, so the generic type that
     * getMetadata declares is dropped at this point.
     */
    static Map accessMetadata(AdContent adContent) {
        int next = flowCounter + 49;
        flowState = next % 128;
        int flag = next % 2 != 0 ? 65 : 33;
        Map<String, Object> metadata = getMetadata(adContent);
        if (flag != 33) {
            ((YahooAdsFunctions) null).hashCode();
        }
        return metadata;
    }

    /**
     * Reads the CreativeInfo of a placement; the handler casts its first argument to YASPlacement,
     * so any other type fails with ClassCastException before this method is reached.
     */
    static CreativeInfo accessCreativeInfo(YASPlacement yasPlacement) {
        int next = flowCounter + 59;
        flowState = next % 128;
        CreativeInfo creativeInfo = getCreativeInfo(yasPlacement);
        int after = flowCounter + 71;
        flowState = after % 128;
        return creativeInfo;
    }

    /**
     * Returns the site id held by the YASAds class; it takes no argument because the value comes
     * from the SDK as a whole rather than from one ad.
     */
    static String accessSiteId() {
        int next = flowState + 103;
        flowCounter = next % 128;
        String siteId = getSiteId();
        int after = flowCounter + 81;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            int fault = 11 / 0;
            return siteId;
        }
        return siteId;
    }

    /**
     * Fetches the AdContent of a VAST interstitial adapter; accessWebAdContent does the same for
     * the web adapter, so callers pick the method that matches the adapter type they hold.
     */
    static AdContent accessVastAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int next = flowCounter + 17;
        flowState = next % 128;
        AdContent adContent = getVastAdContent(interstitialVASTAdapter);
        int after = flowCounter + 17;
        flowState = after % 128;
        return adContent;
    }

    /**
     * Turns an AdContent into its content string through getContentString; an AdContent returned
     * by either adapter accessor fits its handler.
     */
    static String accessContentString(AdContent adContent) {
        int next = flowState + 29;
        flowCounter = next % 128;
        String content = getContentString(adContent);
        int after = flowState + 73;
        flowCounter = after % 128;
        return content;
    }

    /**
     * Returns the demand source recorded in a CreativeInfo, such as one obtained from
     * accessCreativeInfo.
     */
    static String accessDemandSource(CreativeInfo creativeInfo) {
        int next = flowState + 17;
        flowCounter = next % 128;
        String demandSource = getDemandSource(creativeInfo);
        int after = flowCounter + 13;
        flowState = after % 128;
        if ((after % 2 != 0 ? 53 : 77) != 53) {
            return demandSource;
        }
        ((YahooAdsFunctions) null).hashCode();
        return demandSource;
    }

    /**
     * Returns the placement id of an interstitial ad; this pairs with accessInlinePlacementId,
     * which reads the same value from an InlineAdView.
     */
    static String accessPlacementId(InterstitialAd interstitialAd) {
        int next = flowState + 7;
        flowCounter = next % 128;
        int flag = next % 2 == 0 ? 1 : 0;
        String placementId = getPlacementId(interstitialAd);
        if (flag != 0) {
            int fault = 75 / 0;
        }
        int after = flowState + 105;
        flowCounter = after % 128;
        return placementId;
    }

    /**
     * Fetches the AdContent of a web interstitial adapter through getWebAdContent.
     */
    static AdContent accessWebAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int next = flowState + 43;
        flowCounter = next % 128;
        AdContent adContent = getWebAdContent(interstitialWebAdapter);
        int after = flowState + 103;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 16 : 51) != 51) {
            ((YahooAdsFunctions) null).hashCode();
            return adContent;
        }
        return adContent;
    }

    /**
     * Returns the creative id of a CreativeInfo; it shares the CreativeInfo input with
     * accessDemandSource.
     */
    static String accessCreativeId(CreativeInfo creativeInfo) {
        int next = flowCounter + 53;
        flowState = next % 128;
        String creativeId = getCreativeId(creativeInfo);
        int after = flowState + 53;
        flowCounter = after % 128;
        return creativeId;
    }

    /**
     * Returns the placement id of an inline ad view; it reads flowCounter twice and writes
     * flowState twice, so only the second write survives.
     */
    static String accessInlinePlacementId(InlineAdView inlineAdView) {
        int next = flowCounter + 5;
        flowState = next % 128;
        String placementId = getInlinePlacementId(inlineAdView);
        int after = flowCounter + 107;
        flowState = after % 128;
        return placementId;
    }

    /**
     * Installs a listener on a VAST controller; it is the only access method with two arguments
     * and no return value, which is why its handler reads list entries 0 and 1 and returns null.
     */
    static void accessAttachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int next = flowState + 23;
        flowCounter = next % 128;
        attachListener(vASTController, vASTControllerListener);
        int after = flowCounter + 105;
        flowState = after % 128;
    }

    /**
     * The name goes unchanged to the BridgeBase constructor; this class adds no per-instance
     * state.
     */
    public YahooAdsFunctions(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int next = flowCounter + 91;
        flowState = next % 128;
        // Reads the version field directly from YASAds.getSDKInfo() instead of going through
        // accessSdkInfo or getSdkInfo.
        String versionSdk = YASAds.getSDKInfo().version;
        int after = flowState + 107;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 73 : 9) != 9) {
            ((YahooAdsFunctions) null).hashCode();
            return versionSdk;
        }
        return versionSdk;
    }

    // Resolves a lookup key to one of the Yahoo Ads SDK classes.
    @Override
    final Class resolveClass(String key) {
        // Calling hashCode on a null key throws NullPointerException, so callers must pass a
        // non-null key. The first switch narrows by String.hashCode and then confirms with equals,
        // because two different strings can share a hash; only a confirmed match keeps an index
        // for the second switch.
        int hashCode = key.hashCode();
        // Starts at 1, so a branch that confirms the key without assigning an index, such as the
        // -709745342 case, still selects the index-1 class. The value 0 has two uses: in the
        // -1275452944 and 1376601446 cases it marks a failed compare, while in the 2105422458 case
        // it is the chosen index.
        int match = 1;
        // The labeled block separates the two outcomes: break found leaves with the index kept,
        // while a plain break only exits the switch and falls through to the reset to -1.
        found: {
            switch (hashCode) {
                case -1985702360:
                    // Each case decodes its expected key from offset, length and mask arguments
                    // and compares it; intern returns the pooled copy of the decoded text, and
                    // equals does the comparison.
                    if (key.equals(decodeString(44 - TextUtils.getOffsetAfter("", 0), 14 - ImageFormat.getBitsPerPixel(0),
                            (char) (38455 - (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                        match = 2;
                        break found;
                    }
                    break;
                case -1930600868:
                    if (key.equals(decodeString(MotionEvent.axisFromString("") + 626, 65 - AndroidCharacter.getMirror('0'),
                            (char) (android.os.Process.getGidForName("") + 1)).intern())) {
                        match = 29;
                        break found;
                    }
                    break;
                case -1863073574:
                    if (key.equals(decodeString(487 - TextUtils.getOffsetAfter("", 0), View.resolveSize(0, 0) + 12,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        int next = flowState + 17;
                        flowCounter = next % 128;
                        match = 20;
                        break found;
                    }
                    break;
                case -1684405659:
                    {
                        int offset = KeyEvent.getDeadChar(0, 0) + 474;
                        int count = 6 - View.combineMeasuredStates(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if ((key.equals(decodeString(offset, count,
                                (char) (41906
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern())
                                ? 1 : 0) != 1) {
                            break;
                        }
                        match = 18;
                        break found;
                    }
                case -1628275736:
                    {
                        int offset = 480 - (android.os.Process.myTid() >> 22);
                        int count = android.os.Process.getGidForName("") + 8;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        if ((key.equals(decodeString(offset, count,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern()) ? 72
                                : 55) != 72) {
                            break;
                        }
                        int next = flowState + 47;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            match = 20;
                            break found;
                        }
                        match = 19;
                        break found;
                    }
                case -1275452944:
                    // When the compare fails, the index is cleared to 0 and the next test sends it
                    // to the reset. When it succeeds, the starting 1 is kept and then replaced by
                    // 32.
                    if (!key.equals(decodeString(TextUtils.indexOf("", "", 0) + 678, TextUtils.getTrimmedLength("") + 13,
                            (char) (TextUtils.indexOf("", '0', 0) + 4867)).intern())) {
                        match = 0;
                    }
                    if (match != 0) {
                        match = 32;
                        break found;
                    }
                    break;
                case -1205394009:
                    if (key.equals(decodeString(291 - View.combineMeasuredStates(0, 0),
                            18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (64007 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
                        match = 10;
                        break found;
                    }
                    break;
                case -1041559633:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (key.equals(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 721,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                            match = 35;
                            break found;
                        }
                        break;
                    }
                case -934975289:
                    if (key.equals(decodeString(515 - Color.alpha(0), 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (Color.argb(0, 0, 0, 0) + 36032)).intern())) {
                        match = 22;
                        break found;
                    }
                    break;
                case -744650788:
                    if ((key.equals(decodeString(android.os.Process.getGidForName("") + 657,
                            TextUtils.lastIndexOf("", '0', 0) + 23, (char) (48 - AndroidCharacter.getMirror('0')))
                            .intern()) ? 42 : 62) != 42) {
                        break;
                    }
                    match = 31;
                    break found;
                case -716864842:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 553;
                        int count = MotionEvent.axisFromString("") + 10;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (key.equals(decodeString(offset, count,
                                (char) (36764
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern())) {
                            int next = flowState + 13;
                            flowCounter = next % 128;
                            if (next % 2 == 0) {
                                match = 127;
                                break found;
                            }
                            match = 24;
                            break found;
                        }
                        break;
                    }
                case -709745342:
                    {
                        int offset = Color.alpha(0) + 11;
                        float minVolume = AudioTrack.getMinVolume();
                        if (key.equals(decodeString(offset, 33 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 59168)).intern())) {
                            // A confirmed key leaves the block with match still at its starting 1,
                            // which the second switch maps to YASActivity.
                            int next = flowCounter + 89;
                            flowState = next % 128;
                            break found;
                        }
                        break;
                    }
                case -550936197:
                    if (key.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 111,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                            (char) (42645 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
                        match = 4;
                        break found;
                    }
                    break;
                case -498709917:
                    {
                        int offset = Color.rgb(0, 0, 0) + 16777639;
                        int count = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (key.equals(decodeString(offset, count,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern())) {
                            match = 16;
                            break found;
                        }
                        break;
                    }
                case -305273429:
                    if (key.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 123,
                            MotionEvent.axisFromString("") + 51, (char) View.getDefaultSize(0, 0)).intern())) {
                        match = 5;
                        break found;
                    }
                    break;
                case -127691628:
                    if (key.equals(decodeString(444 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getCapsMode("", 0, 0) + 29,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53626)).intern())) {
                        int next = flowCounter + 103;
                        flowState = next % 128;
                        match = 17;
                        break found;
                    }
                    break;
                case -94572171:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (key.equals(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 309,
                                39 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 4490)).intern())) {
                            match = 11;
                            break found;
                        }
                        break;
                    }
                case 19250561:
                    {
                        int offset = 236 - TextUtils.lastIndexOf("", '0');
                        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (key.equals(decodeString(offset, count,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 52397)).intern())) {
                            match = 8;
                            break found;
                        }
                        break;
                    }
                case 60535239:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (key.equals(decodeString(581 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            match = 27;
                            break found;
                        }
                        break;
                    }
                case 250475836:
                    if (key.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 250,
                            42 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (2961 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern())) {
                        match = 9;
                        break found;
                    }
                    break;
                case 282975770:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (key.equals(decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 58, 52 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            int next = flowState + 61;
                            flowCounter = next % 128;
                            if (next % 2 == 0) {
                                match = 5;
                                break found;
                            }
                            match = 3;
                            break found;
                        }
                        break;
                    }
                case 316592339:
                    if (key.equals(decodeString(561 - android.os.Process.getGidForName(""),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        match = 25;
                        break found;
                    }
                    break;
                case 320151695:
                    if (key.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 409,
                            14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (56882 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                        match = 15;
                        break found;
                    }
                    break;
                case 562184145:
                    {
                        int offset = 194 - TextUtils.indexOf("", "", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (key.equals(decodeString(offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            match = 7;
                            break found;
                        }
                        break;
                    }
                case 658170611:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (key.equals(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 538,
                                (ViewConfiguration.getTapTimeout() >> 16) + 15, (char) Color.alpha(0)).intern())) {
                            match = 23;
                            break found;
                        }
                        break;
                    }
                case 791823967:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (key.equals(decodeString(174 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 22,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27627)).intern())) {
                            match = 6;
                            break found;
                        }
                        break;
                    }
                case 1082677956:
                    if (key.equals(decodeString(KeyEvent.keyCodeFromString("") + 691,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21,
                            (char) (ImageFormat.getBitsPerPixel(0) + 40233)).intern())) {
                        match = 33;
                        break found;
                    }
                    break;
                case 1229221076:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (key.equals(decodeString(737 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                13 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            match = 36;
                            break found;
                        }
                        break;
                    }
                case 1327838359:
                    {
                        if (key.equals(decodeString(602 - Color.red(0),
                                23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                            match = 88;
                        }
                        // A confirmed key has just set the marker 88. Otherwise match is still 1
                        // and this test takes the plain break, so an unmatched key still ends at
                        // -1.
                        if (match != 88) {
                            break;
                        }
                        int next = flowState + 71;
                        flowCounter = next % 128;
                        if ((next % 2 != 0 ? 22 : 12) != 22) {
                            match = 85;
                            break found;
                        }
                        match = 28;
                        break found;
                    }
                case 1376601446:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (!key.equals(decodeString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 361, 35 - Color.argb(0, 0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
                            match = 0;
                        }
                        if (match != 0) {
                            match = 13;
                            break found;
                        }
                        break;
                    }
                case 1580628368:
                    if ((!key.equals(decodeString(499 - TextUtils.indexOf("", ""), 16 - View.combineMeasuredStates(0, 0),
                            (char) (View.resolveSize(0, 0) + 4486)).intern()) ? 1 : 0) != 1) {
                        match = 21;
                        break found;
                    }
                    break;
                case 1629516599:
                    if (key.equals(decodeString(571 - Color.argb(0, 0, 0, 0), 9 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) TextUtils.indexOf("", "")).intern())) {
                        int next = flowState + 97;
                        flowCounter = next % 128;
                        if (next % 2 == 0) {
                            match = 82;
                            break found;
                        }
                        match = 26;
                        break found;
                    }
                    break;
                case 1715070728:
                    {
                        int offset = 642 - TextUtils.getTrimmedLength("");
                        int count = KeyEvent.getDeadChar(0, 0) + 14;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (key.equals(decodeString(offset, count,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 24533)).intern())) {
                            match = 30;
                            break found;
                        }
                        break;
                    }
                case 1790335218:
                    if (key.equals(decodeString(712 - Color.alpha(0), 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (7926 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                        match = 34;
                        break found;
                    }
                    break;
                case 1836825076:
                    if (key.equals(decodeString(349 - Gravity.getAbsoluteGravity(0, 0), 13 - Color.alpha(0),
                            (char) TextUtils.indexOf("", "", 0)).intern())) {
                        match = 12;
                        break found;
                    }
                    break;
                case 1942105373:
                    {
                        int offset = 397 - View.getDefaultSize(0, 0);
                        int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (key.equals(decodeString(offset, count,
                                (char) (63580 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern())) {
                            match = 14;
                            break found;
                        }
                        break;
                    }
                case 2105422458:
                    {
                        int offset = android.os.Process.myPid() >> 22;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (key.equals(decodeString(offset, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myPid() >> 22)).intern())) {
                            // Here 0 is the chosen index, not a failure marker, and it maps to
                            // YASActivity just like index 1.
                            match = 0;
                            break found;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached by every plain break and by any key whose hash matches no case; -1 has no
            // case below, so such keys resolve to null.
            match = -1;
        }
        // Indices 0 to 13 come in pairs that share one class, while 14 to 36 each name a single
        // class. Any index outside 0 to 36, including -1 and the larger values some cases can
        // assign, falls to the default.
        switch (match) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                {
                    Class<Waterfall> waterfallClass = Waterfall.class;
                    int next = flowCounter + 35;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                        return waterfallClass;
                    }
                    return waterfallClass;
                }
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            // Unknown keys and unmapped indices both yield null, so a null result means no class
            // is bound to that key and must be checked before use.
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeBase.Function> createHandlers() {
        // A fresh map is built on each call and filled by fourteen puts, one for each access
        // method. If two decoded names were ever equal, the later put would replace the earlier
        // handler.
        Map<String, BridgeBase.Function> hashMap = new HashMap<>();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Each put pairs a decoded name with an anonymous Function; this handler and the next
        // ignore the argument list and the context entirely.
        hashMap.put(decodeString(750 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                9 - TextUtils.getTrimmedLength(""), (char) (44127 - View.combineMeasuredStates(0, 0))).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessSiteId();
            }
        });
        hashMap.put(decodeString(758 - KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0') + 11,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessSdkInfo();
            }
        });
        hashMap.put(decodeString(Color.blue(0) + 768, Color.argb(0, 0, 0, 0) + 26,
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Handlers that take an argument read list entry 0 and cast it. An empty list
                // throws IndexOutOfBoundsException and a wrong type throws ClassCastException. A
                // null entry passes the cast and then fails when the get method calls through it.
                return YahooAdsFunctions.accessPlacementId((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decodeString(ExpandableListView.getPackedPositionType(0L) + 794, (KeyEvent.getMaxKeyCode() >> 16) + 24,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessAdSession((InterstitialAd) list.get(0));
            }
        });
        hashMap.put(decodeString(818 - KeyEvent.getDeadChar(0, 0), 68 - AndroidCharacter.getMirror('0'),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38028)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessInlinePlacementId((InlineAdView) list.get(0));
            }
        });
        hashMap.put(decodeString(838 - (android.os.Process.myTid() >> 22), 18 - TextUtils.getCapsMode("", 0, 0),
                (char) Color.argb(0, 0, 0, 0)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessInlineAdSession((InlineAdView) list.get(0));
            }
        });
        // The offset and length for this name are computed into locals first, but they feed
        // decodeString in the same way as the inline arguments of the other puts.
        int creativeInfoKeyOffset = (ViewConfiguration.getTouchSlop() >> 8) + 856;
        int creativeInfoKeyLength = View.MeasureSpec.getSize(0) + 15;
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeString(creativeInfoKeyOffset, creativeInfoKeyLength,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 29313)).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessCreativeInfo((YASPlacement) list.get(0));
            }
        });
        hashMap.put(decodeString(871 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 13,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessCreativeId((CreativeInfo) list.get(0));
            }
        });
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashMap.put(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 883, Color.rgb(0, 0, 0) + 16777231,
                (char) (39248 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessDemandSource((CreativeInfo) list.get(0));
            }
        });
        int webAdContentKeyOffset = 899 - Drawable.resolveOpacity(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decodeString(webAdContentKeyOffset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The cast picks the web adapter path; a VAST adapter must go to the handler that
                // calls accessVastAdContent instead.
                return YahooAdsFunctions.accessWebAdContent((InterstitialWebAdapter) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float pointLength = PointF.length(0.0F, 0.0F);
        hashMap.put(decodeString(930 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28, (char) (-1 - ImageFormat.getBitsPerPixel(0)))
                .intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessVastAdContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        hashMap.put(decodeString(958 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                9 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (24214 - TextUtils.lastIndexOf("", '0', 0, 0)))
                .intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdsFunctions.accessContentString((AdContent) list.get(0));
            }
        });
        int metadataKeyOffset = 968 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        hashMap.put(decodeString(metadataKeyOffset, 11 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1),
                (char) (21165 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1))).intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Returns the metadata map as given by the SDK; the handler adds no copying or
                // filtering of its entries.
                return YahooAdsFunctions.accessMetadata((AdContent) list.get(0));
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString(980 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                KeyEvent.keyCodeFromString("") + 25, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Entry 0 must be the controller and entry 1 the listener; a list with fewer than
                // two entries throws before setListener is reached.
                YahooAdsFunctions.accessAttachListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
                // The bridge Function has to return an Object, so this void call reports null.
                return null;
            }
        });
        int next = flowCounter + 71;
        flowState = next % 128;
        if ((next % 2 != 0 ? 78 : 16) != 78) {
            return hashMap;
        }
        ((YahooAdsFunctions) null).hashCode();
        return hashMap;
    }

    /**
     * Makes the single SDK call, YASAds.getSiteId, whose value accessSiteId passes on unchanged.
     */
    private static String getSiteId() {
        String siteId;
        int i = flowState + 35;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 25 : 99) != 25) {
            siteId = YASAds.getSiteId();
        } else {
            siteId = YASAds.getSiteId();
            ((YahooAdsFunctions) null).hashCode();
        }
        return siteId;
    }

    /**
     * Makes the YASAds.getSDKInfo call that accessSdkInfo returns; getSdkVersion reads the same
     * object on its own.
     */
    private static SDKInfo getSdkInfo() {
        int i = flowState + 33;
        flowCounter = i % 128;
        SDKInfo sDKInfo;
        if ((i % 2 == 0 ? 57 : 97) != 97) {
            sDKInfo = YASAds.getSDKInfo();
            int fault = 33 / 0;
        } else {
            sDKInfo = YASAds.getSDKInfo();
        }
        return sDKInfo;
    }

    private static String getPlacementId(InterstitialAd interstitialAd) {
        int i = flowState + 43;
        flowCounter = i % 128;
        int flag = i % 2 == 0 ? 31 : 98;
        // A null interstitialAd throws NullPointerException here, because getPlacementId is called
        // on it directly.
        String placementId = interstitialAd.getPlacementId();
        if (flag == 31) {
            int fault = 42 / 0;
        }
        return placementId;
    }

    private static AdSession getAdSession(InterstitialAd interstitialAd) {
        int i = flowCounter + 75;
        flowState = i % 128;
        int flag = i % 2 != 0 ? 74 : 82;
        // The session comes straight from the ad object, so a null ad throws NullPointerException
        // at this call.
        AdSession adSession = interstitialAd.getAdSession();
        if (flag != 82) {
            int fault = 16 / 0;
        }
        return adSession;
    }

    private static String getInlinePlacementId(InlineAdView inlineAdView) {
        int i = flowCounter + 27;
        flowState = i % 128;
        // Reads the placement id from the inline view; a null view throws NullPointerException
        // here.
        String placementId = inlineAdView.getPlacementId();
        int after = flowCounter + 63;
        flowState = after % 128;
        return placementId;
    }

    private static AdSession getInlineAdSession(InlineAdView inlineAdView) {
        int i = flowCounter + 51;
        flowState = i % 128;
        int flag = i % 2 != 0 ? 98 : 30;
        // Same pattern as the interstitial getAdSession, applied to an InlineAdView.
        AdSession adSession = inlineAdView.getAdSession();
        if (flag == 98) {
            int fault = 35 / 0;
        }
        return adSession;
    }

    private static CreativeInfo getCreativeInfo(YASPlacement yASPlacement) {
        int i = flowState + 65;
        flowCounter = i % 128;
        // The placement argument is used only for this one call; a null placement throws
        // NullPointerException.
        CreativeInfo creativeInfo = yASPlacement.getCreativeInfo();
        int after = flowCounter + 53;
        flowState = after % 128;
        if ((after % 2 != 0 ? 89 : 29) != 89) {
            return creativeInfo;
        }
        ((YahooAdsFunctions) null).hashCode();
        return creativeInfo;
    }

    private static String getCreativeId(CreativeInfo creativeInfo) {
        int i = flowState + 105;
        flowCounter = i % 128;
        int flag = i % 2 == 0 ? 1 : 0;
        // The creative id is read from the CreativeInfo as stored, with no change.
        String creativeId = creativeInfo.getCreativeId();
        if (flag != 0) {
            int length = ((Object[]) null).length;
        }
        return creativeId;
    }

    private static String getDemandSource(CreativeInfo creativeInfo) {
        int i = flowCounter + 13;
        flowState = i % 128;
        // This getter and getCreativeId both read from a CreativeInfo and differ only in the field
        // they return.
        String demandSource = creativeInfo.getDemandSource();
        int after = flowState + 117;
        flowCounter = after % 128;
        return demandSource;
    }

    private static AdContent getWebAdContent(InterstitialWebAdapter interstitialWebAdapter) {
        int i = flowCounter + 121;
        flowState = i % 128;
        int flag = i % 2 != 0 ? 19 : 49;
        // Reads the content held by the web adapter; a null adapter throws NullPointerException
        // here.
        AdContent adContent = interstitialWebAdapter.getAdContent();
        if (flag == 19) {
            int fault = 78 / 0;
        }
        int after = flowCounter + 13;
        flowState = after % 128;
        return adContent;
    }

    private static AdContent getVastAdContent(InterstitialVASTAdapter interstitialVASTAdapter) {
        int i = flowCounter + 15;
        flowState = i % 128;
        // Same call as getWebAdContent, made on the VAST adapter type.
        AdContent adContent = interstitialVASTAdapter.getAdContent();
        int after = flowState + 125;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return adContent;
        }
        ((YahooAdsFunctions) null).hashCode();
        return adContent;
    }

    private static String getContentString(AdContent adContent) {
        int i = flowCounter + 85;
        flowState = i % 128;
        int flag = i % 2 != 0 ? 0 : 1;
        // The text is read once into a local, and that same value is what the method returns.
        String content = adContent.getContent();
        if (flag == 0) {
            ((YahooAdsFunctions) null).hashCode();
        }
        int after = flowCounter + 37;
        flowState = after % 128;
        if ((after % 2 != 0 ? 41 : 17) != 41) {
            return content;
        }
        int length = ((Object[]) null).length;
        return content;
    }

    private static Map<String, Object> getMetadata(AdContent adContent) {
        int i = flowCounter + 23;
        flowState = i % 128;
        // Declared as a raw Map and returned as Map<String, Object>; because the conversion is
        // unchecked, the entry types are not verified here.
        Map metadata = adContent.getMetadata();
        int after = flowCounter + 65;
        flowState = after % 128;
        if ((after % 2 != 0 ? 40 : 76) != 40) {
            return metadata;
        }
        int fault = 88 / 0;
        return metadata;
    }

    private static void attachListener(VASTController vASTController, VASTController.VASTControllerListener vASTControllerListener) {
        int i = flowState + 83;
        flowCounter = i % 128;
        int flag = i % 2 == 0 ? 31 : 7;
        // A null controller throws NullPointerException; the listener, null or not, is passed
        // through as given.
        vASTController.setListener(vASTControllerListener);
        if (flag == 31) {
            int fault = 42 / 0;
        }
    }

    // Decodes a string from the shared character table.
    private static String decodeString(int offset, int length, char mask) {
        String result;
        // Locking DecodeState.lock serializes decoding, because the loop index lives in the shared
        // field DecodeState.position; without the lock, two threads would advance the same index
        // and corrupt each other's output.
        synchronized (DecodeState.lock) {
            // A length of zero yields an empty string; a negative length throws
            // NegativeArraySizeException before the loop starts.
            char[] cArr = new char[length];
            // Reset before each decode, because the previous call leaves position equal to its own
            // length.
            DecodeState.position = 0;
            while (DecodeState.position < length) {
                // Each output char is the table char at offset plus position, XOR position times
                // key, XOR mask, cut to 16 bits by the casts. At position 0 the key term is zero,
                // so the first char is just the table char XOR mask. The loop reads indices offset
                // to offset+length-1 of the table.
                cArr[DecodeState.position] = (char) (int) (encodedChars[DecodeState.position + offset] ^ DecodeState.position * decodeKey ^ mask);
                DecodeState.position++;
            }
            // The string is built from the local array while the lock is still held, so a later
            // decode cannot change it.
            result = new String(cArr);
        }
        return result;
    }
}
