package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.ads.ofw.OfferWallActivity;

public final class OfferWallInfo implements AdapterInfo {

    private static char gridSize = '\u0005';
    // Counters that only drive the opaque branches below.
    private static int flowStep;
    private static int flowState = 1;
    private static char[] grid = {};

    @Override
    public final String getSdkName() {
        int i = flowState + 45;
        flowStep = i % 128;
        int parity = i % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String name = decode("",
                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 71),
                36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        int next = flowStep + 115;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int i = flowState + 1;
        flowStep = i % 128;
        int even = i % 2 != 0 ? 0 : 1;
        Class<OfferWallActivity> sdkClass = OfferWallActivity.class;
        if (even == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final Pairs.NameValuePair getCredentials() {
        Pairs.NameValuePair credentials = new Pairs.NameValuePair(decode("",
                (byte) (12 - View.combineMeasuredStates(0, 0)), Gravity.getAbsoluteGravity(0, 0) + 16).intern(),
                decode("", (byte) (65 - Color.red(0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3)
                .intern());
        int i = flowState + 57;
        flowStep = i % 128;
        int parity = i % 2;
        return credentials;
    }

    @Override
    public final BridgeBase getAdapter() {
        FyberAdapter bridge = new FyberAdapter(decode("", (byte) (Color.argb(0, 0, 0, 0) + 118),
                4 - MotionEvent.axisFromString("")).intern());
        int i = flowStep + 23;
        flowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((OfferWallInfo) null).superHashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int i = flowStep + 49;
        flowState = i % 128;
        byte shift;
        int length;
        if ((i % 2 == 0 ? 91 : 32) != 32) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            shift = (byte) (5 / (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            length = 4 >> View.resolveSizeAndState(1, 0, 1);
        } else {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            shift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 118);
            length = View.resolveSizeAndState(0, 0, 0) + 5;
        }
        String version = decode("", shift, length).intern();
        int next = flowState + 73;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 90 : 91) != 91) {
            try {
                int trap = ((Object[]) null).length;
                return version;
            } catch (Throwable e) {
                throw e;
            }
        }
        return version;
    }

    // Playfair-style decoding over the char grid; equal pairs and a trailing odd char are only shifted.
    private static String decode(String encoded, byte shift, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (PlayfairState.lock) {
            char[] table = grid;
            char size = OfferWallInfo.gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (PlayfairState.index < length) {
                    PlayfairState.first = chars[PlayfairState.index];
                    PlayfairState.second = chars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        output[PlayfairState.index] = (char) (PlayfairState.first - shift);
                        output[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / size;
                        PlayfairState.firstColumn = PlayfairState.first % size;
                        PlayfairState.secondRow = PlayfairState.second / size;
                        PlayfairState.secondColumn = PlayfairState.second % size;
                        if (PlayfairState.firstColumn == PlayfairState.secondColumn) {
                            PlayfairState.firstRow = (PlayfairState.firstRow + size - 1) % size;
                            PlayfairState.secondRow = (PlayfairState.secondRow + size - 1) % size;
                            int firstPosition = PlayfairState.firstRow * size + PlayfairState.firstColumn;
                            int secondPosition = PlayfairState.secondRow * size + PlayfairState.secondColumn;
                            output[PlayfairState.index] = table[firstPosition];
                            output[PlayfairState.index + 1] = table[secondPosition];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstColumn = (PlayfairState.firstColumn + size - 1) % size;
                            PlayfairState.secondColumn = (PlayfairState.secondColumn + size - 1) % size;
                            int firstPosition = PlayfairState.firstRow * size + PlayfairState.firstColumn;
                            int secondPosition = PlayfairState.secondRow * size + PlayfairState.secondColumn;
                            output[PlayfairState.index] = table[firstPosition];
                            output[PlayfairState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PlayfairState.firstRow * size + PlayfairState.secondColumn;
                            int secondPosition = PlayfairState.secondRow * size + PlayfairState.firstColumn;
                            output[PlayfairState.index] = table[firstPosition];
                            output[PlayfairState.index + 1] = table[secondPosition];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
