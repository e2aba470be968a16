package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiMapper extends BridgeBase {
    private static char keyC = 45430;
    private static int keyD;
    private static char keyE = 61931;
    private static long seedValue;
    private static char keyB = 56360;
    // Control-flow counters: evenCounter always holds an even value and oddCounter an odd one,
    // so every branch that tests their parity always goes the same way.
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private static char keyF = 16351;
    private static char keyG = 11994;

    public InMobiMapper(final String version) {
        super(version);
    }

    @Override
    public final String getSdkVersion() {
        evenCounter = (oddCounter + 69) % 128;
        String version = InMobiSdk.getVersion();
        int next = evenCounter + 1;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            // never taken, see the counters above
            int length = ((Object[]) null).length;
        }
        return version;
    }

    @Override
    final Map<String, BridgeBase.Function> createHandlers() {
        final Map<String, BridgeBase.Function> handlers = new HashMap<>();
        InMobiMapper inMobiMapper = this;
        handlers.put(decryptString(-1 - android.os.Process.getGidForName(""), "", "", (char) (Long.signum(SystemClock.uptimeMillis()) - 1), "\u0000\u0000\u0000\u0000").intern(), new Function() {


            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return toPlacementType((String) args.get(0));
            }
        });
        handlers.put(decryptName("", 19 - TextUtils.getOffsetBefore("", 0)).intern(), new Function() {


            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return toMarkupType((String) args.get(0));
            }
        });
        handlers.put(decryptName("", 12 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return extractDataModel((AdContainer) args.get(0));
            }
        });
        handlers.put(decryptString(View.getDefaultSize(0, 0) - 369173244, "", "", (char) (64458 - TextUtils.indexOf("", "")), "\u0000\u0000\u0000\u0000").intern(), new Function() {


            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return toCreativeType((String) args.get(0));
            }
        });
        oddCounter = (evenCounter + 13) % 128;
        return handlers;
    }

    @Override
    final Class resolveClass (String className) {
        char c = 65535;
        switch (className.hashCode()) {
            case -2044438337: {
                if ((className.equals(decryptName("", 19 + ExpandableListView.getPackedPositionType(0L)).intern()) ? 'G' : 'K') != 'K') {
                    int next = evenCounter + 75;
                    oddCounter = next % 128;
                    c = next % 2 == 0 ? (char) 71 : (char) 7;
                }
                break;
            }
            case 957243679: {
                if (className.equals(decryptString(-1892268141 - (ViewConfiguration.getLongPressTimeout() >> 16), "", "", (char) TextUtils.indexOf("", "", 0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    evenCounter = (oddCounter + 125) % 128;
                    c = evenCounter % 2 != 0 ? (char) 3 : (char) 18;
                }
                break;
            }
            case -1769689844: {

                if (className.equals(decryptString(1876418454 + TextUtils.getTrimmedLength(""), "", "", (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 12;
                }
                break;
            }
            case -1304544044:
                if (className.equals(decryptName("", android.os.Process.getGidForName("") + 22).intern())) {
                    c = 19;
                }
                break;
            case -808014786: {

                if (className.equals(decryptString(1675935616 + TextUtils.getCapsMode("", 0, 0), "", "", (char) (19447 - Color.argb(0, 0, 0, 0)), "\u0000\u0000\u0000\u0000").intern())) {
                    oddCounter = (evenCounter + 105) % 128;
                    c = 13;
                }
                break;
            }
            case 99044255: {

                if (className.equals(decryptName("", ExpandableListView.getPackedPositionGroup(0L) + 13).intern())) {
                    c = 8;
                }
                break;
            }
            case 1955888231: {
                if (className.equals(decryptName("", 6 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    c = 15;
                }
                break;
            }
            case 515339810: {
                if (className.equals(decryptString(TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1), "", "", (char) KeyEvent.keyCodeFromString(""), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 14;
                }
                break;
            }
            case -1405271692: {
                if ((className.equals(decryptName("", 26 + ImageFormat.getBitsPerPixel(0)).intern()) ? 'K' : 'M') != 'M') {
                    int next = oddCounter + 87;
                    evenCounter = next % 128;
                    c = next % 2 != 0 ? (char) 81 : (char) 16;
                    oddCounter = (evenCounter + 5) % 128;
                }
                break;
            }
            case -560158238: {
                if (className.equals(decryptName("", 17 - TextUtils.indexOf("", '0', 0)).intern())) {
                    c = 2;
                }
                break;
            }
            case -1716191362:
                if (className.equals(decryptString(-2082460725 - View.MeasureSpec.getSize(0), "", "", (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 6;
                }
                break;
            case -93733047: {
                if (className.equals(decryptName("", 15 - Drawable.resolveOpacity(0, 0)).intern())) {
                    c = 4;
                }
                break;
            }
            case -541364416: {
                if ((className.equals(decryptString(ExpandableListView.getPackedPositionType(0L), "", "", (char) (32142 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), "\u0000\u0000\u0000\u0000").intern()) ? '\n' : (char) 0) != 0) {
                    oddCounter = (evenCounter + 99) % 128;
                    c = 0;
                }
                break;
            }
            case -235933147: {
                if (className.equals(decryptString(ViewConfiguration.getDoubleTapTimeout() >> 16, "", "", (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 5;
                }
                break;
            }
            case 1228411167:
                if (className.equals(decryptString(161322366 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", "", (char) (53312 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 17;
                }
                break;
            case -595852006: {

                if (className.equals(decryptString(ViewConfiguration.getMinimumFlingVelocity() >> 16, "", "", (char) (ExpandableListView.getPackedPositionChild(0L) + 1), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 10;
                }
                break;
            }
            case 2035398868: {

                if (className.equals(decryptName("", 9 - Color.argb(0, 0, 0, 0)).intern())) {
                    c = '\t';
                }
                break;
            }
            case -32161126:

                if ((className.equals(decryptString(ViewConfiguration.getKeyRepeatDelay() >> 16, "", "", (char) (922 + (android.os.Process.getThreadPriority(0) + 20 >> 6)), "\u0000\u0000\u0000\u0000").intern()) ? '2' : 'A') != 'A') {
                    c = 11;
                }
                break;
            case -1401317165:
                if (className.equals(decryptString(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "", (char) (AndroidCharacter.getMirror('0') + 23046), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 20;
                }
                break;
            case -1062227179:
                if (className.equals(decryptName("", 37 - TextUtils.getTrimmedLength("")).intern())) {
                    evenCounter = (oddCounter + 35) % 128;
                    c = 1;
                }
                break;
            case -204096109:
                if (className.equals(decryptName("", View.getDefaultSize(0, 0) + 41).intern())) {
                    c = 3;
                }
                break;
        }
        switch (c) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6: {
                int next = oddCounter + 25;
                evenCounter = next % 128;
                if (next % 2 != 0) {
                    // never taken, see the counters above
                    int unreachable = 1 / 0;
                }
                return AdContainer.class;
            }

            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case '\t':
                return AdContainer.EventType.class;
            case '\n':
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case '\f':
                return InMobiSdk.class;
            case '\r':
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return BannerAdEventListener.class;
            case 19:
                return NativeAdEventListener.class;
            case 20:
                return VideoEventListener.class;
            default:
                return null;
        }
    }

    private static Enum toPlacementType(String data) {
        char c = 65535;
        int next = oddCounter + 13;
        evenCounter = next % 128;
        int hash = data.hashCode();
        if (next % 2 != 0) {
            // never taken, see the counters above
            ((InMobiMapper) null).superHashCode();
        }
        switch (hash) {
            case -1097819034: {
                if ((data.equals(decryptName("", TextUtils.lastIndexOf("", '0', 0) + 26).intern()) ? '/' : '%') != '%') {
                    oddCounter = (evenCounter + 1) % 128;
                    c = 1;
                }
                break;
            }
            case 1554700484: {
                if (data.equals(decryptString(-1125411798 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", "", (char) (ViewConfiguration.getScrollBarSize() >> 8), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 0;
                }
                break;
            }
        }
        switch (c) {
            case 0:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
            case 1:
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            default:
                int step = oddCounter + 21;
                evenCounter = step % 128;
                if (step % 2 != 0) {
                    // never taken, see the counters above
                    int length = ((Object[]) null).length;
                }
                break;
        }
        return null;
    }

    private static Enum toMarkupType(String data) {
        char c = 65535;
        int next = evenCounter + 53;
        oddCounter = next % 128;
        int hash = data.hashCode();
        if (next % 2 == 0) {
            // never taken, see the counters above
            int length = ((Object[]) null).length;
        }
        switch (hash) {
            case 556003820: {
                if (data.equals(decryptString(1886603668 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), "", "", (char) ExpandableListView.getPackedPositionType(0L), "\u0000\u0000\u0000\u0000").intern())) {
                    evenCounter = (oddCounter + 55) % 128;
                    c = 0;
                }
                break;
            }
            case 556062505: {

                if (data.equals(decryptString(1712148388 - ExpandableListView.getPackedPositionChild(0L), "", "", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 1;
                }
                break;
            }
            case 1382961856: {
                if ((data.equals(decryptName("", 22 - Gravity.getAbsoluteGravity(0, 0)).intern()) ? '^' : 'J') != 'J') {
                    c = 2;
                }
                break;
            }
        }
        switch (c) {
            case 0:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
            case 1:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
            case 2:
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            default:
                return null;
        }
    }

    private static Enum toCreativeType(String data) {
        char c = 65535;
        oddCounter = (evenCounter + 93) % 128;
        switch (data.hashCode()) {
            case -2102692847: {
                if (data.equals(decryptString(ViewConfiguration.getScrollBarSize() >> 8, "", "", (char) View.MeasureSpec.makeMeasureSpec(0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    c = 2;
                }
                break;
            }
            case 235669401: {

                if (data.equals(decryptString(-1 - ImageFormat.getBitsPerPixel(0), "", "", (char) (ViewConfiguration.getTouchSlop() >> 8), "\u0000\u0000\u0000\u0000").intern())) {
                    int next = evenCounter + 53;
                    oddCounter = next % 128;
                    c = next % 2 == 0 ? (char) 1 : (char) 0;
                }
                break;
            }
            case -1357644918: {

                if ((data.equals(decryptName("", 22 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1))).intern()) ? 'I' : ')') == 'I') {
                    oddCounter = (evenCounter + 111) % 128;
                    c = 1;
                }
                break;
            }
        }
        switch (c) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }

    private static Object extractDataModel(AdContainer ad) {
        evenCounter = (oddCounter + 85) % 128;
        Object dataModel = ad.getDataModel();
        int next = oddCounter + 33;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            // never taken, see the counters above
            ((InMobiMapper) null).superHashCode();
        }
        return dataModel;
    }

    // Decodes an obfuscated string with a four-word keystream.
    private static String decryptString(int m, String b, String c, char d, String mm) {
        char[] cc = (char[]) (mm != null ? mm.toCharArray() : mm);
        char[] bb = (char[]) (c != null ? c.toCharArray() : c);
        char[] str = (char[]) (b != null ? b.toCharArray() : b);
        synchronized (CipherState2.lock) {
            char[] xArr = bb.clone();
            char[] sChars = cc.clone();
            xArr[0] = (char) (xArr[0] ^ d);
            sChars[2] = (char) (sChars[2] + m);
            char[] chars = new char[str.length];
            CipherState2.index = 0;
            while (CipherState2.index < chars.length) {
                int iii = (CipherState2.index + 2) % 4;
                int jjj = (CipherState2.index + 3) % 4;
                CipherState2.lastValue = (char) ((((xArr[CipherState2.index % 4] * 32718) + sChars[iii]) % 65535));
                sChars[jjj] = (char) ((((xArr[jjj] * 32718) + sChars[iii]) / 65535));
                xArr[jjj] = CipherState2.lastValue;
                chars[CipherState2.index] = (char) (str[CipherState2.index] ^ xArr[jjj] ^ seedValue ^ keyD ^ keyG);
                CipherState2.index++;
            }
            return new String(chars);
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs.
    private static String decryptName(String s, int count) {
        String str;
        int i;
        char[] byteBuffer = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (DecodeState2.lock) {
            char[] resultBuffer = new char[byteBuffer.length];
            DecodeState2.index = 0;
            char[] temp = new char[2];
            while (DecodeState2.index < byteBuffer.length) {
                temp[0] = byteBuffer[DecodeState2.index];
                temp[1] = byteBuffer[DecodeState2.index + 1];
                int m = 58224;
                for (i = 0; i < 16; i++) {
                    temp[1] = (char) (temp[1] - (((temp[0] << 4) + keyC) ^ (temp[0] + m) ^ ((temp[0] >>> 5) + keyB)));
                    temp[0] = (char) (temp[0] - (((temp[1] << 4) + keyF) ^ (temp[1] + m) ^ ((temp[1] >>> 5) + keyE)));
                    m -= 40503;
                }
                resultBuffer[DecodeState2.index] = temp[0];
                resultBuffer[DecodeState2.index + 1] = temp[1];
                DecodeState2.index += 2;
            }
            str = new String(resultBuffer, 0, count);
            return str;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
