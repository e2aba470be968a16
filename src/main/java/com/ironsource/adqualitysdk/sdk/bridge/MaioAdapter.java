/*
 * Bridges the maio SDK into BridgeBase by reporting MaioAds.getSdkVersion, registering one handler
 * that installs an ads listener, and mapping string keys onto maio classes. resolveClass first
 * picks an index by hashCode plus an equals check against decrypt output, then turns that index
 * into a class in a second switch. The handler forwards its first argument through setAdsListener
 * to MaioAds.setMaioAdsListener. Static counters shared by all instances are stepped in several
 * methods, and some index choices depend on their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends BridgeBase {
    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int i = counterB + 75;
        counterA = i % 128;
        String version = MaioAds.getSdkVersion();
        int i2 = counterB + 17;
        counterA = i2 % 128;
        return version;
    }

    /**
     * Both counters are static and always taken modulo 128 from a nonnegative sum, so they stay
     * within 0..127.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    final Map<String, Function> createHandlers() {
        Map<String, Function> hashMap = new HashMap();
        // This single handler is keyed by a string of length 18 when the minimum fling velocity is
        // below 65536, and the key is interned like the keys compared in resolveClass.
        hashMap.put(decrypt("", 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new Function() {
            @Override
            public final Object handle(List<Object> list, CallContext commandContext) {
                int i = counterA + 27;
                counterB = i % 128;
                boolean isOdd = i % 2 != 0;
                MaioAdapter.setAdsListener((MaioAdsListenerInterface) list.get(0));
                if (isOdd) {
                    // Deliberately fails on odd counter values
                    int quotient = 43 / 0;
                }
                int i2 = counterA + 101;
                counterB = i2 % 128;
                return null;
            }
        });
        int i = counterB + 17;
        counterA = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    @Override
    final Class resolveClass(String key) {
        // The hash selects one case, and equals then confirms the key, so a different key that
        // shares a hash keeps index -1 and resolves to null.
        int hashCode = key.hashCode();
        int index = -1;
        switch (hashCode) {
            case -1799290762:
                // makeMeasureSpec(0, 0) is 0, so the length is 7.
                if (key.equals(decrypt("", View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())) {
                    index = 0;
                }
                break;
            case -1455130644:
                // lastIndexOf over an empty range finds nothing and returns -1, which makes the
                // length 40.
                if (key.equals(decrypt("", 39 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    int i2 = counterA + 81;
                    counterB = i2 % 128;
                    index = 2;
                }
                break;
            case -1303622385:
                if (key.equals(decrypt("", 24 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    int i3 = counterA + 79;
                    counterB = i3 % 128;
                    // The counter sum decides the index. For example, counterA 0 gives 79, which
                    // is odd, so the index is 34; no case below handles 34, so the result is null.
                    // An even sum gives 7, which is MaioAdsListenerInterface.
                    index = i3 % 2 != 0 ? 34 : 7;
                }
                break;
            case -1069735125:
                // For format 0, getBitsPerPixel returns -1, so the length is 15.
                if (key.equals(decrypt("", ImageFormat.getBitsPerPixel(0) + 16).intern())) {
                    index = 5;
                }
                break;
            case -278703286:
                // resolveSize(0, 0) returns 0, so the length is 15.
                if (key.equals(decrypt("", View.resolveSize(0, 0) + 15).intern())) {
                    int i4 = counterB + 81;
                    counterA = i4 % 128;
                    // An even sum gives 10, which reaches the default case and returns null; an
                    // odd sum gives 6, which is MaioAdsListener.
                    index = i4 % 2 == 0 ? 10 : 6;
                }
                break;
            case 357386522:
                // The length is 19 while the touch slop is below 256, because the shift then
                // yields 0.
                if (key.equals(decrypt("", 19 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    int i5 = counterB + 71;
                    counterA = i5 % 128;
                    // Parity picks 4 or 3, but both indexes map to HtmlBasedAdActivity, so the
                    // returned class is the same either way.
                    if (i5 % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 3;
                    break;
                }
                break;
            case 1819361677: {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // The sign of the elapsed CPU time is added to 19, so a positive time gives a
                // length of 20.
                if (key.equals(decrypt("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19).intern())) {
                    index = 1;
                }
                break;
            }
            case 1914325723: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // complexToFraction with all-zero arguments is 0, so the length is 39.
                if (key.equals(decrypt("", 39 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern())) {
                    index = 4;
                }
                break;
            }
            default:
                break;
        }
        // Indexes that share a case return one class: 1 and 2 give AdFullscreenActivity, and 3 and
        // 4 give HtmlBasedAdActivity, while -1, 10 and 34 reach the default case and yield null.
        switch (index) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                Class cls = MaioAdsListener.class;
                int i6 = counterA + 51;
                counterB = i6 % 128;
                return cls;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    /**
     * In the shown code this is called only from the handler registered in createHandlers; it
     * passes the listener unchanged to MaioAds.
     */
    private static void setAdsListener(MaioAdsListenerInterface listener) {
        int i = counterA + 13;
        counterB = i % 128;
        boolean isOdd = i % 2 != 0;
        MaioAds.setMaioAdsListener(listener);
        if (isOdd) {
            // Deliberately dereferences null on odd counter values
            int length = ((Object[]) null).length;
        }
    }

    /**
     * These words are applied in a different order from FyberAdapter's: keyD and keyC act on the
     * second word, and keyA and keyB on the first.
     */
    private static char keyA = 63752;
    private static char keyB = 50157;
    private static char keyC = 37576;
    private static char keyD = 23534;

    // Decodes an obfuscated literal with a 16-bit TEA variant and cuts it to the given length
    private static String decrypt(String str, int length) {
        char[] charArray = str.toCharArray();
        // Shares TeaPairState.lock with FyberAdapter, because both adapters move the same static
        // position cursor.
        synchronized (TeaPairState.lock) {
            char[] output = new char[charArray.length];
            TeaPairState.position = 0;
            char[] block = new char[2];
            // Two chars are consumed per step, so the input length must be even.
            while (TeaPairState.position < charArray.length) {
                block[0] = charArray[TeaPairState.position];
                block[1] = charArray[TeaPairState.position + 1];
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char[] current = block;
                    current[1] = (char) (current[1] - ((current[0] + sum) ^ ((current[0] << 4) + keyD) ^ ((current[0] >>> 5) + keyC)));
                    current = block;
                    current[0] = (char) (current[0] - ((current[1] + sum) ^ ((current[1] << 4) + keyA) ^ ((current[1] >>> 5) + keyB)));
                    round++;
                    sum -= 40503;
                }
                output[TeaPairState.position] = (char) block[0];
                output[TeaPairState.position + 1] = (char) block[1];
                TeaPairState.position += 2;
            }
            // length must not exceed the decoded array size, or the String constructor throws.
            return new String((char[]) output, 0, length);
        }
    }
}
