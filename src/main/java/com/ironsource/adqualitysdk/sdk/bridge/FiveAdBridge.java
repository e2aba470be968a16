/*
 * Connects the host's generic bridge to the FiveAd ad library. resolveClass turns a class name
 * into one of the library's Class objects, and createHandlers builds a table of named Function
 * objects that read or set values on FiveAd objects. Each handler casts its arguments and calls a
 * package-level call* wrapper, which calls a private helper that makes one library call. Wrappers
 * and helpers update the shared static counters callIndex and callCounter modulo 128. The lookup
 * names are built at run time by decodeString and decodeInts, and each of the two decoders holds
 * its own lock while it works.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A final subclass of BridgeBase that adds no instance fields; all its state is static and shared
 * across instances.
 */
public final class FiveAdBridge extends BridgeBase {
    
    // String decoder state
    private static boolean useBytePath = true;
    /**
     * Lookup table for decodeString, indexed by each input element shifted by the caller's offset;
     * the char found there, minus xorKey, becomes one output char.
     */
    private static char[] charTable = {  };
    /**
     * Starts at 1, and each update adds a constant to callIndex and reduces modulo 128. Both
     * operands stay non-negative, so the value stays within 0 to 127.
     */
    private static int callCounter = 1;
    
    // Parity counters guarding the runtime checks below
    private static int callIndex = 0;
    
    /**
     * Read only when useBytePath is false; it picks the char-array input over the int-array input.
     */
    private static boolean useCharPath = true;
    /**
     * decodeString subtracts this value from each table entry it looks up.
     */
    private static int xorKey = 145;
    /**
     * Keys for decodeInts, which uses sixteen of them for rounds and two more for a final step, so
     * it needs at least 18 entries.
     */
    private static int[] keyTable = {  };

    /**
     * Returns the library singleton through getFiveAd. From the initial callCounter of 1,
     * callIndex becomes (1 + 123) % 128 = 124 before the helper runs.
     */
    static FiveAd callGetFiveAd() {
        callIndex = (callCounter + 123) % 128;
        FiveAd fiveAd = getFiveAd();
        callCounter = (callIndex + 113) % 128;
        if ((callCounter % 2) == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return fiveAd;
    }

    /**
     * Returns the config's appId through getAppId, which reads the field directly, so a null
     * config throws NullPointerException.
     */
    static String callGetAppId(FiveAdConfig config) {
        callIndex = (callCounter + 59) % 128;
        String appId = getAppId(config);
        callCounter = (callIndex + 65) % 128;
        return appId;
    }

    static String callGetAdParameter(FiveAdInterface fai) {
        callIndex = (callCounter + 23) % 128;
        String adParameter = getAdParameter(fai);
        callCounter = (callIndex + 11) % 128;
        return adParameter;
    }

    /**
     * Unlike most wrappers, it sets callCounter both before and after the helper, each time from
     * callIndex, which the helper itself changes.
     */
    static CreativeType callGetCreativeType(FiveAdInterface fai) {
        callCounter = (callIndex + 15) % 128;
        CreativeType creativeType = getCreativeType(fai);
        callCounter = (callIndex + 93) % 128;
        if ((callCounter % 2) == 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return creativeType;
    }

    static String callGetAdvertiserName(FiveAdCustomLayout cl) {
        callCounter = (callIndex + 7) % 128;
        boolean isEven = (callCounter % 2) == 0;
        String advertiserName = getAdvertiserName(cl);
        if (isEven) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return advertiserName;
    }

    /**
     * Returns the ad's slot id from FiveAdInterface.getSlotId via getSlotId.
     */
    static String callGetSlotId(FiveAdInterface fai) {
        callIndex = (callCounter + 71) % 128;
        String slotId = getSlotId(fai);
        callCounter = (callIndex + 117) % 128;
        if ((callCounter % 2) == 0) {
            int quotient = 26 / 0;
        }
        return slotId;
    }

    static String callGetFiveAdTag(FiveAdInterface fai) {
        callIndex = (callCounter + 93) % 128;
        boolean isOdd = (callIndex % 2) != 0;
        String adTag = getFiveAdTag(fai);
        if (isOdd) {
            int quotient = 14 / 0;
        }
        return adTag;
    }

    /**
     * Installs the event listener through setListener; the handler that calls it answers null.
     */
    static void callSetListener(FiveAdInterface fai, FiveAdListener listener) {
        callIndex = (callCounter + 27) % 128;
        boolean isOdd = (callIndex % 2) != 0;
        setListener(fai, listener);
        if (isOdd) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Updates callIndex after the helper returns, so the next wrapper starts from a counter
     * derived from this call.
     */
    static void callSetLoadListener(FiveAdInterface fai, FiveAdLoadListener listener) {
        callCounter = (callIndex + 35) % 128;
        boolean isEven = (callCounter % 2) == 0;
        setLoadListener(fai, listener);
        if (isEven) {
            Object obj = null;
            obj.hashCode();
        }
        callIndex = (callCounter + 97) % 128;
    }

    static FiveAdListener callGetListener(FiveAdInterface fai) {
        callIndex = (callCounter + 31) % 128;
        FiveAdListener listener = getListener(fai);
        callCounter = (callIndex + 57) % 128;
        if ((callCounter % 2) == 0) {
            int quotient = 15 / 0;
        }
        return listener;
    }

    /**
     * Sets callIndex from callCounter before and after the helper. The helper updates callCounter
     * in between, so the second value depends on what the helper computed.
     */
    static void callSetViewEventListener(FiveAdInterface fai, FiveAdViewEventListener listener) {
        callIndex = (callCounter + 105) % 128;
        setViewEventListener(fai, listener);
        callIndex = (callCounter + 11) % 128;
    }

    /**
     * Passes the bridge name to BridgeBase unchanged.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Reports the library version string exactly as FiveAd.getSdkSemanticVersion returns it.
     */
    @Override
    public final String getSdkVersion() {
        callCounter = (callIndex + 27) % 128;
        boolean isEven = (callCounter % 2) == 0;
        String version = FiveAd.getSdkSemanticVersion();
        callCounter = (callIndex + 67) % 128;
        if ((callCounter % 2) == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return version;
    }

    /**
     * Finds the class in two steps. The first switch narrows by String.hashCode and confirms with
     * equals against a decoded name, storing a match index. The second switch maps that index to a
     * Class. Checking equals as well as the hash keeps a different name with a colliding hash from
     * matching. A name that matches nothing leaves the index at -1 and reaches the default branch.
     */
    @Override
    final Class resolveClass(String className) {
        int matchIndex = -1;
        // A null className throws NullPointerException here, before any comparison.
        switch (className.hashCode()) {
            case -962125644:
                // The offset is 127 because MeasureSpec.getSize(0) is 0. The other decodeString
                // calls here reach 127 the same way, for example Color.argb(0, 0, 0, 0) is 0.
                if (className.equals(decodeString(null, 127 - View.MeasureSpec.getSize(0), null, "").intern())) {
                    callIndex = (callCounter + 39) % 128;
                    matchIndex = (callIndex % 2) != 0 ? 30 : 12;
                }
                break;
            case -939888073:
                if (className.equals(decodeString(null, Color.argb(0, 0, 0, 0) + 127, null, "").intern())) {
                    matchIndex = 2;
                }
                break;
            case -853874964:
                if (className.equals(decodeString(null, TextUtils.getOffsetBefore("", 0) + 127, null, "").intern())) {
                    matchIndex = 5;
                }
                break;
            case -624329424:
                if (className.equals(decodeString(null, 127 - (ViewConfiguration.getTapTimeout() >> 16), null, "").intern())) {
                    matchIndex = 3;
                }
                break;
            case -189625759:
                // resolveOpacity returns its first argument when both arguments are equal, so the
                // length passed is 18 - 0 = 18.
                if (className.equals(decodeInts(new int[]{}, 18 - Drawable.resolveOpacity(0, 0)).intern())) {
                    matchIndex = 7;
                }
                break;
            case -6611420:
                if (className.equals(decodeInts(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern())) {
                    callCounter = (callIndex + 75) % 128;
                    matchIndex = 6;
                }
                break;
            case 636996201: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeString(null,
                        127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), null, "").intern())) {
                    matchIndex = 8;
                }
                break;
            }
            case 890103511:
                if (className.equals(decodeInts(new int[]{}, 35 - Color.alpha(0)).intern())) {
                    matchIndex = 4;
                }
                break;
            case 1252059573: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeString(null,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128, null, "").intern())) {
                    matchIndex = 9;
                }
                break;
            }
            case 1508614908:
                if (className.equals(decodeString(null, 127 - View.combineMeasuredStates(0, 0), null, "").intern())) {
                    matchIndex = 10;
                }
                break;
            case 1835584239:
                if (className.equals(decodeString(null, 127 - View.getDefaultSize(0, 0), null, "").intern())) {
                    matchIndex = 11;
                }
                break;
            case 1942443945:
                // TextUtils.lastIndexOf on an empty string returns -1, so the length is 11 - (-1)
                // = 12.
                if (className.equals(decodeInts(new int[]{}, 11 - TextUtils.lastIndexOf("", '0')).intern())) {
                    matchIndex = 1;
                }
                break;
            case 2104624789:
                if (className.equals(decodeString(null, View.MeasureSpec.getSize(0) + 127, null, "").intern())) {
                    callCounter = (callIndex + 83) % 128;
                    matchIndex = 0;
                }
                break;
            default:
                break;
        }
        switch (matchIndex) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            // Two distinct names, stored as index 3 and index 4, both resolve to
            // FiveAdCustomLayout.
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            default:
                callIndex = (callCounter + 11) % 128;
                if ((callIndex % 2) != 0) {
                    int quotient = 59 / 0;
                }
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by interned decoded names. Handlers that take
     * arguments read them by position. Too short a list throws IndexOutOfBoundsException, and an
     * element of the wrong type throws ClassCastException. Getter handlers return the library
     * value, setter handlers return null, and the context argument is not read.
     */
    @Override
    final Map<String, Function> createHandlers() {
        Map<String, Function> handlers = new HashMap<>();
        
        // complexToFraction of 0 is 0.0, whose sign is 0, so the key's offset is 0 + 127 = 127.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decodeString(null,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdConfig config = (FiveAdConfig) args.get(0);
                String appId = callGetAppId(config);
                return appId;
            }
        });

        handlers.put(decodeString(null,
                View.getDefaultSize(0, 0) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
                String slotId = callGetSlotId(adInterface);
                return slotId;
            }
        });

        // The double-tap timeout shifted right by 16 is 0 for any timeout below 65536 ms, giving a
        // length of 21.
        handlers.put(decodeInts(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21).intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface adInterface = (FiveAdInterface) args.get(0);
                String adTag = callGetFiveAdTag(adInterface);
                return adTag;
            }
        });

        handlers.put(decodeString(null,
                (ViewConfiguration.getEdgeSlop() >> 16) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                CreativeType creativeType = callGetCreativeType(fai);
                return creativeType;
            }
        });

        // Absolute gravity of 0 is 0, so decodeInts keeps 29 chars.
        handlers.put(decodeInts(new int[]{}, 29 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                String adParameter = callGetAdParameter(fai);
                return adParameter;
            }
        });

        handlers.put(decodeInts(new int[]{}, KeyEvent.normalizeMetaState(0) + 26).intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                FiveAdListener listener = callGetListener(fai);
                return listener;
            }
        });

        handlers.put(decodeString(null,
                127 - Gravity.getAbsoluteGravity(0, 0), null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                // The listener is the second list element; the ad is the first.
                FiveAdListener listener = (FiveAdListener) args.get(1);
                callSetListener(fai, listener);
                return null;
            }
        });

        // myPid() >> 22 is 0 for any pid below 4194304, which keeps the offset at 127.
        handlers.put(decodeString(null,
                (android.os.Process.myPid() >> 22) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Ignores the argument list and returns the process-wide FiveAd singleton.
                FiveAd fiveAd = callGetFiveAd();
                return fiveAd;
            }
        });

        handlers.put(decodeString(null,
                127 - TextUtils.indexOf("", "", 0, 0), null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdCustomLayout cl = (FiveAdCustomLayout) args.get(0);
                String advertiserName = callGetAdvertiserName(cl);
                return advertiserName;
            }
        });

        // getOffsetAfter on an empty string at offset 0 returns 0, so the length is 15.
        handlers.put(decodeInts(new int[]{}, TextUtils.getOffsetAfter("", 0) + 15).intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
                callSetLoadListener(fai, listener);
                return null;
            }
        });

        handlers.put(decodeString(null,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, "").intern(), new Function() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                FiveAdInterface fai = (FiveAdInterface) args.get(0);
                FiveAdViewEventListener listener =
                        (FiveAdViewEventListener) args.get(1);
                callSetViewEventListener(fai, listener);
                return null;
            }
        });

        // Updates the counter once, after all handlers are registered.
        callCounter = (callIndex + 83) % 128;
        return handlers;
    }

    /**
     * Reads the public appId field directly rather than through a getter.
     */
    private static String getAppId(FiveAdConfig config) {
        callIndex = (callCounter + 87) % 128;
        String appId = config.appId;
        callIndex = (callCounter + 3) % 128;
        return appId;
    }

    private static String getSlotId(FiveAdInterface fai) {
        callCounter = (callIndex + 55) % 128;
        // One library call; the counter updates around it do not affect the returned value.
        String slotId = fai.getSlotId();
        callCounter = (callIndex + 29) % 128;
        return slotId;
    }

    private static String getFiveAdTag(FiveAdInterface fai) {
        callCounter = (callIndex + 11) % 128;
        String adTag = fai.getFiveAdTag();
        callCounter = (callIndex + 25) % 128;
        return adTag;
    }

    private static CreativeType getCreativeType(FiveAdInterface fai) {
        callIndex = (callCounter + 27) % 128;
        // Passes the CreativeType from the library through unchanged.
        CreativeType creativeType = fai.getCreativeType();
        callCounter = (callIndex + 97) % 128;
        return creativeType;
    }

    private static String getAdParameter(FiveAdInterface fai) {
        callCounter = (callIndex + 51) % 128;
        boolean isEven = (callCounter % 2) == 0;
        String adParameter = fai.getAdParameter();
        if (isEven) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return adParameter;
    }

    private static FiveAdListener getListener(FiveAdInterface fai) {
        callCounter = (callIndex + 57) % 128;
        // Returns whatever listener the ad currently holds, as the library reports it.
        FiveAdListener listener = fai.getListener();
        callCounter = (callIndex + 3) % 128;
        return listener;
    }

    private static void setListener(FiveAdInterface fai, FiveAdListener listener) {
        callIndex = (callCounter + 75) % 128;
        // Replaces the ad's event listener with the given one.
        fai.setListener(listener);
        callIndex = (callCounter + 55) % 128;
        if ((callIndex % 2) != 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
    }

    private static FiveAd getFiveAd() {
        callCounter = (callIndex + 117) % 128;
        // FiveAd.getSingleton supplies the shared library instance; this helper adds only counter
        // updates.
        FiveAd singleton = FiveAd.getSingleton();
        callIndex = (callCounter + 89) % 128;
        if ((callIndex % 2) != 0) {
            int quotient = 26 / 0;
        }
        return singleton;
    }

    private static String getAdvertiserName(FiveAdCustomLayout cl) {
        callIndex = (callCounter + 57) % 128;
        // Reads the advertiser name from the custom layout object, not from FiveAdInterface.
        String advertiser = cl.getAdvertiserName();
        callCounter = (callIndex + 47) % 128;
        if ((callCounter % 2) == 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
        return advertiser;
    }

    private static void setViewEventListener(FiveAdInterface fai,
                                             FiveAdViewEventListener listener) {
        callIndex = (callCounter + 7) % 128;
        // Hands the view event listener to the ad before the counter update.
        fai.setViewEventListener(listener);
        callCounter = (callIndex + 3) % 128;
        if ((callCounter % 2) != 0) {
            return;
        }
        Object noop = null;
        noop.hashCode();
    }

    private static void setLoadListener(FiveAdInterface fai, FiveAdLoadListener listener) {
        callIndex = (callCounter + 65) % 128;
        // Hands the load listener to the ad; callCounter is then derived from the callIndex set
        // just before.
        fai.setLoadListener(listener);
        callCounter = (callIndex + 73) % 128;
        if ((callCounter % 2) != 0) {
            return;
        }
        int quotient = 56 / 0;
    }

    // Maps each encoded element, read back to front, through the character table.
    private static String decodeString(String encodedChars, int charOffset, int[] encodedCodes, String encoded) {
        // The body sits in a try block so that any Throwable, including the checked
        // UnsupportedEncodingException that getBytes(String) declares, leaves through rethrow
        // unchanged.
        try {
            byte[] dataBytes = null;
            // Only the non-null inputs are converted. The branch taken below dereferences its own
            // input, so the caller must supply the input that branch reads.
            if (encoded != null) {
                dataBytes = encoded.getBytes("");
            }

            char[] charData = null;
            if (encodedChars != null) {
                charData = encodedChars.toCharArray();
            }

            String result;
            // The loop index and length are static fields of ByteCipherState. Holding the lock
            // stops two threads decoding at once from overwriting each other's counters.
            synchronized (ByteCipherState.lock) {
                char[] mappedChars = FiveAdBridge.charTable;
                int baseKey = FiveAdBridge.xorKey;
                // With useBytePath true as initialized, this branch runs: output[i] is
                // charTable[byte[length-1-i] + charOffset] - xorKey. Bytes are signed, so an
                // offset of 127 lifts a byte of -127 to index 0 and a byte of 0 to index 127.
                if (FiveAdBridge.useBytePath) {
                    char[] output = new char[ByteCipherState.length = dataBytes.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        output[ByteCipherState.index] = (char) (
                                mappedChars[dataBytes[ByteCipherState.length - 1 - ByteCipherState.index] + charOffset] - baseKey
                        );
                    }
                    result = new String(output);
                } else if (FiveAdBridge.useCharPath) {
                    char[] output = new char[ByteCipherState.length = charData.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        output[ByteCipherState.index] = (char) (
                                mappedChars[charData[ByteCipherState.length - 1 - ByteCipherState.index] - charOffset] - baseKey
                        );
                    }
                    result = new String(output);
                } else {
                    // The int path reverses and subtracts the offset just like the char path, but
                    // it reads from encodedCodes.
                    char[] output = new char[ByteCipherState.length = encodedCodes.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        output[ByteCipherState.index] = (char) (
                                mappedChars[encodedCodes[ByteCipherState.length - 1 - ByteCipherState.index] - charOffset] - baseKey
                        );
                    }
                    result = new String(output);
                }
            }
            return result;
        } catch (Throwable err) {
            // rethrow is declared to return RuntimeException, so writing throw here tells the
            // compiler the catch block never falls through.
            throw rethrow(err);
        }
    }

    // Feistel-style block decoding of int pairs with the key table.
    private static String decodeInts(int[] data, int length) {
        String result;
        // Block indices live in static fields of IntTransform, so the lock serializes every use of
        // them.
        synchronized (IntTransform.lock) {
            char[] buffer = new char[4];
            // Each int yields two chars and each pair of ints yields four. The loop reads
            // data[indexC + 1], so data must have an even length.
            char[] output = new char[data.length << 1];
            // The clone lets the per-block reversals reorder a private copy, leaving keyTable
            // itself unchanged.
            int[] localKeys = keyTable.clone();
            for (IntTransform.indexC = 0; IntTransform.indexC < data.length; IntTransform.indexC += 2) {
                // Splitting each int into high and low 16-bit chars and rejoining them restores
                // the same int, because char is unsigned and the low half is added without sign
                // extension.
                buffer[0] = (char) (data[IntTransform.indexC] >> 16);
                buffer[1] = (char) data[IntTransform.indexC];
                buffer[2] = (char) (data[IntTransform.indexC + 1] >> 16);
                buffer[3] = (char) data[IntTransform.indexC + 1];
                IntTransform.indexB = (buffer[0] << 16) + buffer[1];
                IntTransform.indexA = (buffer[2] << 16) + buffer[3];
                // The copy is reversed before each block and reversed back after it, so every
                // block starts from the same order. With an 18-entry table, round j uses
                // keyTable[17 - j], and the final step uses keyTable[1] and keyTable[0].
                IntTransform.reverseArray(localKeys);

                // Each of the 16 rounds XORs the left half with a key, mixes it through
                // applyTTable into the right half, then swaps the halves.
                for (int j = 0; j < 16; j++) {
                    IntTransform.indexB ^= localKeys[j];
                    IntTransform.indexA = IntTransform.applyTTable(IntTransform.indexB) ^ IntTransform.indexA;
                    int tempB = IntTransform.indexB;
                    IntTransform.indexB = IntTransform.indexA;
                    IntTransform.indexA = tempB;
                }

                // Undoes the swap from the last round before the two closing key XORs.
                int tempA = IntTransform.indexB;
                IntTransform.indexB = IntTransform.indexA;
                IntTransform.indexA = tempA;
                IntTransform.indexA = tempA ^ localKeys[16];
                IntTransform.indexB ^= localKeys[17];

                // The unsigned shift takes the high 16 bits without copying the sign bit into the
                // char.
                buffer[0] = (char) (IntTransform.indexB >>> 16);
                buffer[1] = (char) IntTransform.indexB;
                buffer[2] = (char) (IntTransform.indexA >>> 16);
                buffer[3] = (char) IntTransform.indexA;
                IntTransform.reverseArray(localKeys);

                // Block k of the input lands at output offset 2k, since indexC steps by two ints
                // and each int gives two chars.
                output[IntTransform.indexC << 1] = buffer[0];
                output[(IntTransform.indexC << 1) + 1] = buffer[1];
                output[(IntTransform.indexC << 1) + 2] = buffer[2];
                output[(IntTransform.indexC << 1) + 3] = buffer[3];
            }
            // Keeps only the first length chars, dropping any surplus from the last block; length
            // must not exceed output.length.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so err is thrown as is, checked or
     * not, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}
