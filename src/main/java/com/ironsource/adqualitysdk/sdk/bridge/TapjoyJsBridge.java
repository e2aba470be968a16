package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyJsBridge extends BridgeBase {
    private static int slot;
    private static int counter = 1;
    private static char key = '\u0006';
    private static char[] alphabetA = {};
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int shift = 183;
    private static char[] alphabetB = {};

    static String placementLabelOf(TJPlacement placement) {
        int next = slot + 87;
        counter = next % 128;
        boolean even = next % 2 == 0;
        String name = getPlacementLabel(placement);
        if (even) {
            int failure = 42 / 0;
        }
        int after = slot + 53;
        counter = after % 128;
        if (after % 2 != 0) {
            return name;
        }
        int length = ((Object[]) null).length;
        return name;
    }

    static String placementUrlOf(TJPlacementData data) {
        int next = counter + 65;
        slot = next % 128;
        boolean odd = next % 2 != 0;
        String url = getPlacementUrl(data);
        if (odd) {
            ((TapjoyJsBridge) null).superHashCode();
        }
        int after = counter + 21;
        slot = after % 128;
        if (after % 2 != 0) {
            ((TapjoyJsBridge) null).superHashCode();
            return url;
        }
        return url;
    }

    static TJPlacementListener placementListenerOf(TJPlacement placement) {
        int next = counter + 111;
        slot = next % 128;
        boolean odd = next % 2 != 0;
        TJPlacementListener listener = getPlacementListener(placement);
        if (odd) {
            int failure = 32 / 0;
        }
        int after = slot + 55;
        counter = after % 128;
        int parity = after % 2;
        return listener;
    }

    static String placementNameOf(TJPlacementData data) {
        int next = counter + 63;
        slot = next % 128;
        boolean odd = next % 2 != 0;
        String placementName = getPlacementName(data);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return placementName;
    }

    static void assignPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = slot + 93;
        counter = next % 128;
        boolean even = next % 2 == 0;
        setPlacementVideoListener(placement, listener);
        if (even) {
            int failure = 30 / 0;
        }
        int after = counter + 111;
        slot = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static TJPlacementVideoListener placementVideoListenerOf(TJPlacement placement) {
        int next = counter + 5;
        slot = next % 128;
        int parity = next % 2;
        TJPlacementVideoListener videoListener = getPlacementVideoListener(placement);
        int after = slot + 81;
        counter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
            return videoListener;
        }
        return videoListener;
    }

    static String httpResponseOf(TJPlacementData data) {
        int next = counter + 75;
        slot = next % 128;
        boolean odd = next % 2 != 0;
        String httpResponse = getHttpResponse(data);
        if (odd) {
            int failure = 4 / 0;
        }
        int after = slot + 49;
        counter = after % 128;
        int parity = after % 2;
        return httpResponse;
    }

    static String lastUrlOf(TJSplitWebView view) {
        int next = slot + 53;
        counter = next % 128;
        int parity = next % 2;
        String lastUrl = getLastUrl(view);
        int after = counter + 63;
        slot = after % 128;
        int afterParity = after % 2;
        return lastUrl;
    }

    // Decodes a digraph-substituted string over the alphabetA grid.
    private static String decodeString(String text, byte b, int length) {
        char[] chars = null;
        String result;

        if (text != null) {
            chars = text.toCharArray();
        }
        char[] data = chars;

        synchronized (StringDecoderLockH.lock) {
            char[] alphabet = alphabetA;
            char rows = key;

            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (data[length] - b);
            }

            if (length > 1) {
                StringDecoderLockH.index = 0;
                while (StringDecoderLockH.index < length) {
                    StringDecoderLockH.charA = data[StringDecoderLockH.index];
                    StringDecoderLockH.charB = data[StringDecoderLockH.index + 1];

                    if (StringDecoderLockH.charA == StringDecoderLockH.charB) {
                        output[StringDecoderLockH.index] = (char) (StringDecoderLockH.charA - b);
                        output[StringDecoderLockH.index + 1] = (char) (StringDecoderLockH.charB - b);
                    } else {
                        StringDecoderLockH.rowA = StringDecoderLockH.charA / rows;
                        StringDecoderLockH.colA = StringDecoderLockH.charA % rows;
                        StringDecoderLockH.rowB = StringDecoderLockH.charB / rows;
                        StringDecoderLockH.colB = StringDecoderLockH.charB % rows;

                        if (StringDecoderLockH.colA == StringDecoderLockH.colB) {
                            StringDecoderLockH.rowA = (StringDecoderLockH.rowA + rows - 1) % rows;
                            StringDecoderLockH.rowB = (StringDecoderLockH.rowB + rows - 1) % rows;
                            int pos1 = StringDecoderLockH.rowA * rows + StringDecoderLockH.colA;
                            int pos2 = StringDecoderLockH.rowB * rows + StringDecoderLockH.colB;
                            output[StringDecoderLockH.index] = alphabet[pos1];
                            output[StringDecoderLockH.index + 1] = alphabet[pos2];
                        } else if (StringDecoderLockH.rowA == StringDecoderLockH.rowB) {
                            StringDecoderLockH.colA = (StringDecoderLockH.colA + rows - 1) % rows;
                            StringDecoderLockH.colB = (StringDecoderLockH.colB + rows - 1) % rows;
                            int pos1 = StringDecoderLockH.rowA * rows + StringDecoderLockH.colA;
                            int pos2 = StringDecoderLockH.rowB * rows + StringDecoderLockH.colB;
                            output[StringDecoderLockH.index] = alphabet[pos1];
                            output[StringDecoderLockH.index + 1] = alphabet[pos2];
                        } else {
                            int pos1 = StringDecoderLockH.rowA * rows + StringDecoderLockH.colB;
                            int pos2 = StringDecoderLockH.rowB * rows + StringDecoderLockH.colA;
                            output[StringDecoderLockH.index] = alphabet[pos1];
                            output[StringDecoderLockH.index + 1] = alphabet[pos2];
                        }
                    }
                    StringDecoderLockH.index += 2;
                }
            }

            result = new String(output);
        }

        return result;
    }

    // Decodes a reversed, shifted lookup into the alphabetB table.
    private static String decodeText(String s, int i, int[] intArr, String s2) {
        try {
            byte[] bytes = null;
            if (s2 != null) bytes = s2.getBytes("");

            char[] data = null;
            if (s != null) data = s.toCharArray();

            String result;
            synchronized (ByteCipherState.lock) {
                char[] key = alphabetB;
                int offset = shift;

                if (flagB) {
                    ByteCipherState.length = bytes.length;
                    char[] output = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        output[ByteCipherState.index] = (char) (key[
                                bytes[ByteCipherState.length - 1 - ByteCipherState.index] + i
                                ] - offset);
                        ByteCipherState.index++;
                    }
                    return new String(output);
                } else if (flagA) {
                    ByteCipherState.length = data.length;
                    char[] output = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        output[ByteCipherState.index] = (char) (key[
                                data[ByteCipherState.length - 1 - ByteCipherState.index] - i
                                ] - offset);
                        ByteCipherState.index++;
                    }
                    return new String(output);
                } else {
                    ByteCipherState.length = intArr.length;
                    char[] output = new char[ByteCipherState.length];
                    ByteCipherState.index = 0;
                    while (ByteCipherState.index < ByteCipherState.length) {
                        output[ByteCipherState.index] = (char) (key[
                                intArr[ByteCipherState.length - 1 - ByteCipherState.index] - i
                                ] - offset);
                        ByteCipherState.index++;
                    }
                    result = new String(output);
                }
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    public TapjoyJsBridge(String name) {
        super(name);
    }

    // Maps an encoded class name to the matching Tapjoy class.
    @Override
    final Class resolveClass(String name) {
        int index;
        switch (name.hashCode()) {
            case -1983375197: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString("",
                        (byte) (37 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int next = counter + 111;
                    slot = next % 128;
                    int parity = next % 2;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case -1687314074:
                if (name.equals(decodeString("",
                        (byte) (126 - TextUtils.getTrimmedLength("")), TextUtils.lastIndexOf("", '0', 0, 0) + 30)
                        .intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -1640254126:
                if (!name.equals(decodeString("",
                        (byte) (117 - View.MeasureSpec.getMode(0)), 17 - Color.alpha(0)).intern())) {
                    index = -1;
                    break;
                }
                {
                    int next = counter + 119;
                    slot = next % 128;
                    int parity = next % 2;
                }
                index = 2;
                break;
            case -1628534628:
                if (name.equals(decodeText(null, TextUtils.getTrimmedLength("") + 127, null, "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1429063965:
                if (name.equals(decodeText(null, TextUtils.indexOf("", '0') + 128, null, "").intern())) {
                    int next = slot + 123;
                    counter = next % 128;
                    index = next % 2 == 0 ? 57 : 14;
                    break;
                }
                index = -1;
                break;
            case -1414965228:
                if (name.equals(decodeString("",
                        (byte) (103 - (ViewConfiguration.getTapTimeout() >> 16)),
                        android.os.Process.getGidForName("") + 14).intern())) {
                    int next = slot + 89;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1147119309:
                if (name.equals(decodeString("",
                        (byte) (108 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        20 - View.MeasureSpec.getMode(0)).intern())) {
                    int next = slot + 83;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        index = 12;
                        break;
                    }
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -872754855:
                if (name.equals(decodeText(null, 127 - View.MeasureSpec.getMode(0), null, "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -721136035:
                if (name.equals(decodeText(null, 126 - TextUtils.indexOf("", '0', 0, 0), null, "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -668579974:
                if (name.equals(decodeString("",
                        (byte) (18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        31 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -593336436:
                if (name.equals(decodeString("",
                        (byte) (96 - MotionEvent.axisFromString("")),
                        ExpandableListView.getPackedPositionChild(0L) + 24).intern())) {
                    int next = counter + 5;
                    slot = next % 128;
                    if (next % 2 != 0) {
                        index = 21;
                        break;
                    }
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -217417742:
                if (name.equals(decodeText(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, "")
                        .intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 178410181:
                if (name.equals(decodeString("",
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 109),
                        TextUtils.getOffsetBefore("", 0) + 25).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 206635148: {
                byte b = (byte) (TextUtils.indexOf("", '0', 0, 0) + 99);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decodeString("", b,
                        17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 268330895: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeText(null,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, "")
                        .intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case 327820672:
                if (name.equals(decodeText(null, TextUtils.getOffsetBefore("", 0) + 127, null, "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 705136807:
                if (name.equals(decodeString("",
                        (byte) (105 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        10 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 741045788:
                if (name.equals(decodeString("",
                        (byte) (116 - Color.red(0)), 27 - TextUtils.getTrimmedLength("")).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 832039888: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString("",
                        (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 99),
                        22 - android.os.Process.getGidForName("")).intern())) {
                    int next = slot + 67;
                    counter = next % 128;
                    int parity = next % 2;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            }
            case 906946425:
                if (name.equals(decodeText(null, -16777089 - Color.rgb(0, 0, 0), null, "").intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1317517621:
                if (!name.equals(decodeString("",
                        (byte) (65 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        View.getDefaultSize(0, 0) + 14).intern())) {
                    index = -1;
                    break;
                }
                index = 24;
                break;
            case 1504750787:
                if (name.equals(decodeText(null, 127 - View.resolveSize(0, 0), null, "").intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1519750415: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeText(null,
                        128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), null, "")
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            }
            case 1815593736: {
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeString("",
                        (byte) (116 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())) {
                    int next = slot + 49;
                    counter = next % 128;
                    index = next % 2 != 0 ? 7 : 35;
                    break;
                }
                index = -1;
                break;
            }
            case 1891461874:
                if (name.equals(decodeText(null, 127 - TextUtils.getTrimmedLength(""), null, "").intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2041573826:
                if (name.equals(decodeString("",
                        (byte) (46 - TextUtils.indexOf("", "", 0)),
                        28 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20: {
                int next = slot + 115;
                counter = next % 128;
                if (next % 2 == 0) {
                    ((TapjoyJsBridge) null).superHashCode();
                }
                return TJCurrency.class;
            }
            case 21:
                return TJPlacement.class;
            case 22: {
                int next = slot + 117;
                counter = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return TJActionRequest.class;
            }
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    private static String getPlacementName(TJPlacementData tJPlacementData) {
        int i = counter + 71;
        slot = i % 128;
        int i2 = i % 2;
        String placementName = tJPlacementData.getPlacementName();

        int i3 = counter + 69;
        slot = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return placementName;
        }
        return placementName;
    }

    private static String getPlacementUrl(TJPlacementData tJPlacementData) {
        int i = slot + 23;
        counter = i % 128;
        int i2 = i % 2;
        String url = tJPlacementData.getUrl();

        int i3 = counter + 99;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    private static String getHttpResponse(TJPlacementData tJPlacementData) {
        int i = counter + 75;
        slot = i % 128;
        boolean odd = i % 2 != 0;
        String httpResponse = tJPlacementData.getHttpResponse();
        if (odd) {
            int i2 = 30 / 0;
        }
        return httpResponse;
    }

    private static String getPlacementLabel(TJPlacement tJPlacement) {
        int i = counter + 11;
        slot = i % 128;
        boolean odd = i % 2 != 0;
        String name = tJPlacement.getName();
        if (odd) {
            ((TapjoyJsBridge) null).superHashCode();
        }
        return name;
    }

    private static TJPlacementListener getPlacementListener(TJPlacement tJPlacement) {
        int i = counter + 7;
        slot = i % 128;
        boolean odd = i % 2 != 0;
        TJPlacementListener listener = tJPlacement.getListener();
        if (odd) {
            int length = ((Object[]) null).length;
        }

        int i3 = counter + 95;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    private static TJPlacementVideoListener getPlacementVideoListener(TJPlacement tJPlacement) {
        int i = slot + 85;
        counter = i % 128;
        boolean even = i % 2 == 0;
        TJPlacementVideoListener videoListener = tJPlacement.getVideoListener();
        if (even) {
            int i2 = 5 / 0;
        }
        return videoListener;
    }

    private static void setPlacementVideoListener(TJPlacement tJPlacement, TJPlacementVideoListener tJPlacementVideoListener) {
        int i = slot + 65;
        counter = i % 128;
        int i2 = i % 2;
        tJPlacement.setVideoListener(tJPlacementVideoListener);
        int i3 = counter + 99;
        slot = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((TapjoyJsBridge) null).superHashCode();
    }

    private static String getLastUrl(TJSplitWebView tJSplitWebView) {
        int i = slot + 103;
        counter = i % 128;
        boolean even = i % 2 == 0;
        String lastUrl = tJSplitWebView.getLastUrl();
        if (even) {
            ((TapjoyJsBridge) null).superHashCode();
        }

        int i3 = counter + 125;
        slot = i3 % 128;
        int i4 = i3 % 2;
        return lastUrl;
    }

    @Override
    public final String getSdkVersion() {
        int i = counter + 105;
        slot = i % 128;
        String version;
        if (i % 2 == 0) {
            version = Tapjoy.getVersion();
        } else {
            version = Tapjoy.getVersion();
            int length = ((Object[]) null).length;
        }
        return version;
    }

    @Override
    final Map<String, BridgeBase.Function> createHandlers() {
        Map<String, BridgeBase.Function> handlers = new HashMap<>();
        TapjoyJsBridge thisT = this;
        float maxVolume = AudioTrack.getMaxVolume();
        handlers.put(decodeText(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null, "")
                .intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.placementNameOf((TJPlacementData) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        handlers.put(decodeString("",
                (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15), Color.blue(0) + 6).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.placementUrlOf((TJPlacementData) list.get(0));
            }
        });
        handlers.put(decodeText(null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, "").intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.httpResponseOf((TJPlacementData) list.get(0));
            }
        });
        handlers.put(decodeText(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, "")
                .intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.placementLabelOf((TJPlacement) list.get(0));
            }
        });
        handlers.put(decodeString("",
                (byte) (86 - TextUtils.indexOf("", "")), View.MeasureSpec.getSize(0) + 11).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.placementListenerOf((TJPlacement) list.get(0));
            }
        });
        handlers.put(decodeText(null, 127 - View.MeasureSpec.getSize(0), null, "").intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext args) {
                return TapjoyJsBridge.placementVideoListenerOf((TJPlacement) list.get(0));
            }
        });
        handlers.put(decodeString("",
                (byte) (Color.green(0) + 43), 64 - AndroidCharacter.getMirror('0')).intern(),
                new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext args) {
                TapjoyJsBridge.assignPlacementVideoListener((TJPlacement) list.get(0),
                        (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        float maxVolume1 = AudioTrack.getMaxVolume();
        handlers.put(decodeText(null, (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 126, null, "")
                .intern(), new BridgeBase.Function() {
            @Override
            public final Object handle(List<Object> list, CallContext args) {
                return TapjoyJsBridge.lastUrlOf((TJSplitWebView) list.get(0));
            }
        });
        int i = slot + 43;
        counter = i % 128;
        int i2 = i % 2;
        return handlers;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
