/*
 * Fills a set of public static string constants once, in the static initializer, by folding
 * Android framework calls on fixed inputs into small integers, passing each to one of two decoders
 * and interning the result. initCipherState must run first because both decoders read the key,
 * flags and table it sets. decodeWithKey XORs a buffer against its own first four chars and
 * multiples of cipherKey, while decodeWithTable maps reversed input entries through charTable.
 * Each decoder keeps its counters in a shared state class and holds that class's lock for the
 * whole decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

public final class EventKeys {
    /**
     * Decoder settings written by initCipherState; the two flags choose which of its inputs
     * decodeWithTable reads.
     */
    private static long cipherKey;
    private static boolean useCharReverse;
    private static boolean useByteReverse;
    private static int tableOffset;
    private static char[] charTable;
    private static int initCounter;
    private static int stateIndex;

    static {
        initCounter = 1;
        initCipherState();

        // Color.red(0) is 0, so the key passed here is 1; most lines below follow the same shape,
        // a framework call on constant input folded into a small integer.
        redKey = decodeWithKey("", 1 - Color.red(0)).intern();
        packedPositionTypeKey = decodeWithTable(null, 127 + ExpandableListView.getPackedPositionType(0L), null, "").intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the
        // shift is 16777343 - 16777216 = 127.
        rgbKey = decodeWithTable(null, 16777343 + Color.rgb(0, 0, 0), null, "").intern();
        measureSizeKey = decodeWithKey("", 1 - View.MeasureSpec.getSize(0)).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested comparison against -1 turns the thread time into -1, 0 or 1, so any
        // non-negative reading gives 1 and a shift of 127.
        threadTimeKey = decodeWithTable(null, 126 + (threadTime < -1L ? -1 : ((threadTime == -1L ? 0 : 1))), null, "").intern();
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the key is 1.
        textIndexKey = decodeWithKey("", -TextUtils.indexOf("", '0')).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        maxVolumeKey = decodeWithTable(null, 126 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), null, "").intern();
        keyCodeKey = decodeWithKey("", 1 + KeyEvent.keyCodeFromString("")).intern();
        metaStateKey = decodeWithTable(null, 127 - KeyEvent.normalizeMetaState(0), null, "").intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        elapsedRealtimeKey = decodeWithKey("", elapsedRealtime < 0L ? -1 : ((elapsedRealtime == 0L ? 0 : 1))).intern();
        textSearchKey = decodeWithTable(null, 127 + TextUtils.indexOf("", "", 0), null, "").intern();
        // Shifting right by 24 leaves 0 for any value under 2^24, so the decoder gets a fixed
        // shift rather than the raw setting; the >> 16 forms below work the same way for values
        // under 2^16.
        drawingCacheKey = decodeWithTable(null, 127 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, "").intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        zoomControlsKey = decodeWithTable(null, 126 + (zoomTimeout < 0L ? -1 : ((zoomTimeout == 0L ? 0 : 1))), null, "").intern();
        bitsPerPixelKey = decodeWithTable(null, 128 + ImageFormat.getBitsPerPixel(0), null, "").intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        pointLengthKey = decodeWithTable(null, 127 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), null, "").intern();
        textKey = decodeWithKey("", 1 - KeyEvent.keyCodeFromString("")).intern();
        metaKey = decodeWithTable(null, 127 + KeyEvent.normalizeMetaState(0), null, "").intern();
        long cpuTime = Process.getElapsedCpuTime();
        cpuTimeKey = decodeWithKey("", cpuTime < 0L ? -1 : ((cpuTime == 0L ? 0 : 1))).intern();
        packedPositionChildKey = decodeWithKey("", -ExpandableListView.getPackedPositionChild(0L)).intern();
        threadIdKey = decodeWithKey("", 1 + (Process.myTid() >> 22)).intern();
        processIdKey = decodeWithTable(null, 127 - (Process.myPid() >> 22), null, "").intern();
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        threadTimeKey2 = decodeWithKey("", threadTime2 < -1L ? -1 : ((threadTime2 == -1L ? 0 : 1))).intern();
        textIndexKey2 = decodeWithTable(null, 128 + TextUtils.indexOf("", '0'), null, "").intern();
        flingMaxKey = decodeWithTable(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, "").intern();
        maxKeyCodeKey = decodeWithTable(null, 127 - (KeyEvent.getMaxKeyCode() >> 16), null, "").intern();
        capsModeKey = decodeWithTable(null, 127 + TextUtils.getCapsMode("", 0, 0), null, "").intern();
        resolveSizeKey = decodeWithTable(null, 127 + View.resolveSize(0, 0), null, "").intern();
        tapTimeoutKey = decodeWithTable(null, 127 - (ViewConfiguration.getTapTimeout() >> 16), null, "").intern();
        long threadTime3 = SystemClock.currentThreadTimeMillis();
        threadTimeKey3 = decodeWithKey("", threadTime3 < -1L ? -1 : ((threadTime3 == -1L ? 0 : 1))).intern();
        float complexFloat = TypedValue.complexToFloat(0);
        complexFloatKey = decodeWithKey("", 1 + (complexFloat > 0.0F ? 1 : (complexFloat == 0.0F ? 0 : -1))).intern();
        tapTimeoutKey2 = decodeWithTable(null, 127 - (ViewConfiguration.getTapTimeout() >> 16), null, "").intern();
        float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        complexFractionKey = decodeWithTable(null, 127 - (complexFraction > 0.0F ? 1 : (complexFraction == 0.0F ? 0 : -1)), null, "").intern();
        longPressKey = decodeWithTable(null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, "").intern();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        packedGroupKey = decodeWithKey("", 1 + (packedGroup < 0L ? -1 : ((packedGroup == 0L ? 0 : 1)))).intern();
        flingMinKey = decodeWithTable(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, "").intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        scrollFrictionKey = decodeWithKey("", (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))).intern();
        textSearchKey2 = decodeWithTable(null, 127 + TextUtils.indexOf("", "", 0), null, "").intern();
        // The byte cast keeps only the low eight bits of the mask, sign-extended, before 128 is
        // added.
        modifierMaskKey = decodeWithTable(null, 128 + (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern();
        measureSpecKey = decodeWithKey("", 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        textIndexKey3 = decodeWithKey("", -TextUtils.indexOf("", '0')).intern();
        gravityKey = decodeWithKey("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
        jumpTapKey = decodeWithTable(null, 127 + (ViewConfiguration.getJumpTapTimeout() >> 16), null, "").intern();
        long globalActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        globalActionKey = decodeWithKey("", globalActionTimeout < 0L ? -1 : ((globalActionTimeout == 0L ? 0 : 1))).intern();
        offsetBeforeKey = decodeWithTable(null, 127 + TextUtils.getOffsetBefore("", 0), null, "").intern();
        alphaKey = decodeWithKey("", 1 + Color.alpha(0)).intern();
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6; a priority in
        // the usual -20 to 19 range gives 0 to 39, which shifts to 0, for a shift of 127.
        payloadExtraKey = decodeWithTable(null, 127 + (Process.getThreadPriority(0) + 20 >> 6), null, "").intern();
        redKey2 = decodeWithKey("", 1 + Color.red(0)).intern();
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        packedChildKey2 = decodeWithKey("", -(packedChild < 0L ? -1 : ((packedChild == 0L ? 0 : 1)))).intern();
        long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        zoomControlsKey2 = decodeWithTable(null, 128 - (zoomTimeout2 < 0L ? -1 : ((zoomTimeout2 == 0L ? 0 : 1))), null, "").intern();
        doubleTapKey = decodeWithTable(null, 127 + (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern();
        jumpTapKey2 = decodeWithKey("", 1 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        // Mirrors rgbKey: -16777215 minus -16777216 gives a key of 1.
        rgbKey2 = decodeWithKey("", -16777215 - Color.rgb(0, 0, 0)).intern();
        fadingEdgeKey = decodeWithKey("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        threadPriorityKey2 = decodeWithTable(null, 127 + (Process.getThreadPriority(0) + 20 >> 6), null, "").intern();
        measureSpecKey2 = decodeWithTable(null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, "").intern();
        // With initCounter at 1, this stores 12.
        int i = (initCounter + 11) % 128;
        stateIndex = i;
        if (i % 2 != 0) {
        }
    }

    /**
     * Declared after the static block with no initializer, so the values assigned there stand;
     * static initializers run in textual order, and an initializer added here would overwrite
     * them.
     */
    public static String redKey;
    public static String packedPositionTypeKey;
    public static String rgbKey;
    public static String measureSizeKey;
    public static String threadTimeKey;
    public static String textIndexKey;
    public static String maxVolumeKey;
    public static String keyCodeKey;
    public static String metaStateKey;
    public static String elapsedRealtimeKey;
    public static String textSearchKey;
    public static String drawingCacheKey;
    public static String zoomControlsKey;
    public static String bitsPerPixelKey;
    public static String pointLengthKey;
    public static String textKey;
    public static String metaKey;
    public static String cpuTimeKey;
    public static String packedPositionChildKey;
    public static String threadIdKey;
    public static String processIdKey;
    public static String threadTimeKey2;
    public static String textIndexKey2;
    public static String flingMaxKey;
    public static String maxKeyCodeKey;
    public static String capsModeKey;
    public static String resolveSizeKey;
    public static String tapTimeoutKey;
    public static String threadTimeKey3;
    public static String complexFloatKey;
    public static String tapTimeoutKey2;
    public static String complexFractionKey;
    public static String longPressKey;
    public static String packedGroupKey;
    public static String flingMinKey;
    public static String scrollFrictionKey;
    public static String textSearchKey2;
    public static String modifierMaskKey;
    public static String measureSpecKey;
    public static String textIndexKey3;
    public static String gravityKey;
    public static String jumpTapKey;
    public static String globalActionKey;
    public static String offsetBeforeKey;
    public static String alphaKey;
    public static String payloadExtraKey;
    public static String redKey2;
    public static String packedChildKey2;
    public static String zoomControlsKey2;
    public static String doubleTapKey;
    public static String jumpTapKey2;
    public static String rgbKey2;
    public static String fadingEdgeKey;
    public static String threadPriorityKey2;
    public static String measureSpecKey2;

    // Decodes a string constant by XOR with the cipher key, skipping the 4-char header
    private static String decodeWithKey(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (DecodeStateA.lock) {
            // decodeChars builds the working buffer from cipherKey, the input chars and key, and
            // the buffer's first four chars serve as the mask for the rest.
            char[] buffer = DecodeStateA.decodeChars(cipherKey, chars, key);
            DecodeStateA.position = 4;
            // Entries from index 4 on are XORed with one of the first four chars and with
            // (position - 4) times cipherKey narrowed to 16 bits, e.g. position 6 uses buffer[2]
            // and 2 * cipherKey; the loop writes only from index 4, so every step sees the same
            // four-char mask.
            while (DecodeStateA.position < buffer.length) {
                DecodeStateA.offset = DecodeStateA.position - 4;
                buffer[DecodeStateA.position] = (char) (buffer[DecodeStateA.position] ^ buffer[DecodeStateA.position % 4] ^ (DecodeStateA.offset * cipherKey));
                DecodeStateA.position++;
            }
            // The four-char header is dropped, so the buffer must hold at least four chars.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    // Decodes a string constant by looking up reversed indices in the character table
    private static String decodeWithTable(String encodedChars, int shift, int[] encodedIndices, String encodedText) {
        byte[] encodedBytes;
        String ret_str;
        char[] chars;
        int offset;
        char[] charIndices;

        // The checked encoding exception is rethrown unchecked through sneakyThrow, so the
        // static-block callers need no try.
        try {
            encodedBytes = encodedText != null ? encodedText.getBytes("") : null;
        }
        catch(UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        chars = encodedChars != null ? encodedChars.toCharArray() : null;
        // Index and length live in ByteCipherState, so the lock covers the whole loop to keep
        // concurrent decodes apart.
        synchronized (ByteCipherState.lock) {
            charIndices = charTable;
            offset = tableOffset;
            // useByteReverse is tested first, so with both flags set, as initCipherState leaves
            // them, the bytes of encodedText are decoded and encodedChars is not read.
            if(useByteReverse) {
                ByteCipherState.length = encodedBytes.length;
                char[] chars1 = new char[ByteCipherState.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    // Output char i comes from input position length - 1 - i, so the input is read
                    // in reverse; each entry plus shift indexes charTable and tableOffset is
                    // subtracted, e.g. a byte of -27 with shift 127 reads charTable[100] and
                    // yields that char minus 111.
                    chars1[ByteCipherState.index] = (char)(charIndices[(encodedBytes[(ByteCipherState.length - 1 - ByteCipherState.index)] + shift)] - offset);
                    ByteCipherState.index++;
                }
                ret_str = new String(chars1);
            }    
            else if(useCharReverse) {
                ByteCipherState.length = chars.length;
                char[] chars2 = new char[ByteCipherState.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    // Same reversed mapping over the chars of encodedChars, with shift subtracted
                    // from each entry instead of added.
                    chars2[ByteCipherState.index] = (char)(charIndices[(chars[(ByteCipherState.length - 1 - ByteCipherState.index)] - shift)] - offset);
                    ByteCipherState.index++;
                }
                ret_str = new String(chars2);
            }
            else {
                ByteCipherState.length = encodedIndices.length;
                char[] chars3 = new char[ByteCipherState.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    // Taken when neither flag is set: the int array encodedIndices is mapped the
                    // same way, with shift subtracted.
                    chars3[ByteCipherState.index] = (char)(charIndices[(encodedIndices[(ByteCipherState.length - 1 - ByteCipherState.index)] - shift)] - offset);
                    ByteCipherState.index++;
                }
                ret_str = new String(chars3);
            }
        }
        return ret_str;

    }

    /**
     * Must run before any decode; with useByteReverse set, decodeWithTable takes its byte branch.
     */
    static void initCipherState() {
        cipherKey = 2829509216513907161L;
        useCharReverse = true;
        useByteReverse = true;
        tableOffset = 111;
        charTable = new char[]{};
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
