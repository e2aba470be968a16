/*
 * Enriches, logs and forwards ad lifecycle events (impression, report, load, error and URL change,
 * with or without an extra data object) for any ActionDispatcher. Every handler follows the same
 * path: addRequiredFields writes a primary key and a timestamp into the caller's JSONObject when
 * they are missing, an event label is decoded by decryptString or decryptReversed,
 * logWithClassName emits a debug line, and the same object goes to getDelegate(). Until
 * setDelegate is given a non-null dispatcher, events end at a do-nothing dispatcher. Subclasses
 * supply only toKey, which maps the target to its primary key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the event source K and target T; it both implements ActionDispatcher and wraps one,
 * so loggers can be chained through setDelegate.
 */
public abstract class AbstractLogger<K, T> implements ActionDispatcher<K, T> {
    /**
     * flowStateA and flowStateB are shared static counters; each method advances one from the
     * other by a fixed step modulo 128, and where they are read only their parity picks a branch.
     */
    private static int flowStateA = 1;
    private static int flowStateB;
    private static boolean useReverseChars = true;
    /**
     * decodeShift and decodeTable drive decryptReversed, where each output char is a table entry
     * minus this shift.
     */
    private static int decodeShift = 76;
    private static boolean useReverseBytes = true;
    /**
     * keySeedLong, keySeedInt and keySeedChar are narrowed to chars and XORed together into every
     * char that decryptString produces.
     */
    private static long keySeedLong;
    private static int keySeedInt = -817653125;
    private static char keySeedChar;
    private static char[] decodeTable = {};
    /**
     * Null until setDelegate is called; getDelegate substitutes nullDelegate while it stays null.
     */
    private ActionDispatcher<K, T> delegate;
    // Used when no delegate has been set; ignores every call.
    private ActionDispatcher<K, T> nullDelegate = new ActionDispatcher<K, T>() {
        @Override
        public final void onAdImpression(JSONObject properties, K source, T target) {
        }

        @Override
        public final void onAdImpressionWithData(JSONObject properties, K source, Object data, T target) {
        }

        @Override
        public final void onAdReport(JSONObject properties, K source, T target) {
        }

        @Override
        public final void onAdLoaded(JSONObject properties, K source, T target) {
        }

        @Override
        public final void onAdLoadedWithData(JSONObject properties, K source, Object data, T target) {
        }

        @Override
        public final void onAdError(JSONObject properties, K source, T target) {
        }

        @Override
        public final void onAdUrlChanged(JSONObject properties, K source, T target) {
        }

        @Override
        public final void onAdUrlChangedWithData(JSONObject properties, K source, Object data, T target) {
        }
    };

    /**
     * Called only from addRequiredFields, and only when the properties lack JsonKeys.primaryKey; a
     * key the caller already set is never overwritten.
     */
    protected abstract String toKey(T target);

    @Override
    public void onAdReport(JSONObject properties, K source, T target) {
        int i = flowStateB + 15;
        flowStateA = i % 128;
        int i2 = i % 2;
        // The properties must be non-null, because has is called on them directly; the returned
        // object is that same instance, now filled in.
        JSONObject content = addRequiredFields(properties, target);
        float minVolume = AudioTrack.getMinVolume();
        // Each sign test yields -1, 0 or 1, so the key char stays within one of 8921, and
        // getTouchSlop() >> 8 is 0 for any slop under 256, which leaves the int argument at
        // 1669163601.
        String eventName = decryptString("\0\0\0\0", "", "", (char) (8921 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 1669163601 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        logWithClassName(eventName, content);
        // The delegate receives the enriched object, so downstream dispatchers see the added key
        // and timestamp.
        getDelegate().onAdReport(content, source, target);
        int i3 = flowStateB + 39;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onAdUrlChanged(JSONObject properties, K source, T target) {
        int i = flowStateA + 85;
        flowStateB = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A positive scroll friction gives key char 56309; a current thread time above -1 ms
        // subtracts 1 from the int argument.
        String eventName = decryptString("\0\0\0\0", "", "", (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 56308), 1312885460 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
        logWithClassName(eventName, content);
        getDelegate().onAdUrlChanged(content, source, target);
        int i3 = flowStateB + 103;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onAdUrlChangedWithData(JSONObject properties, K source, Object data, T target) {
        int i = flowStateA + 73;
        flowStateB = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The offset is 127 while the process has a positive elapsed CPU time and 128 when that
        // time is 0.
        String eventName = decryptReversed(null, null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern();
        logWithClassName(eventName, content);
        getDelegate().onAdUrlChangedWithData(content, source, data, target);
        int i3 = flowStateB + 103;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onAdLoadedWithData(JSONObject properties, K source, Object data, T target) {
        int i = flowStateB + 91;
        flowStateA = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        // Both shifts reduce to 0 for a jump-tap timeout under 65536 ms and a pid under 4194304,
        // which leaves 47591 and -851921872.
        String eventName = decryptString("\0\0\0\0", "", "", (char) (47591 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (Process.myPid() >> 22) - 851921872).intern();
        logWithClassName(eventName, content);
        getDelegate().onAdLoadedWithData(content, source, data, target);
        int i3 = flowStateA + 43;
        flowStateB = i3 % 128;
        if ((i3 % 2 != 0 ? 88 : 97) != 97) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAdImpression(JSONObject properties, K source, T target) {
        int i = flowStateA + 57;
        flowStateB = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        // Drawable.resolveOpacity returns its argument when both arguments are equal, so the
        // offset here is 127.
        String eventName = decryptReversed(null, null, Drawable.resolveOpacity(0, 0) + 127, "").intern();
        logWithClassName(eventName, content);
        getDelegate().onAdImpression(content, source, target);
        int i3 = flowStateA + 3;
        flowStateB = i3 % 128;
        if ((i3 % 2 != 0 ? 40 : 49) != 49) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onAdError(JSONObject properties, K source, T target) {
        int i = flowStateB + 47;
        flowStateA = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The offset is 127 once the uptime is positive and 126 at exactly 0.
        String eventName = decryptReversed(null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, "").intern();
        logWithClassName(eventName, content);
        getDelegate().onAdError(content, source, target);
        int i3 = flowStateB + 11;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onAdImpressionWithData(JSONObject properties, K source, Object data, T target) {
        int i = flowStateB + 1;
        flowStateA = i % 128;
        int i2 = i % 2;
        JSONObject content;
        int offset;
        // Both branches fill the properties alike; the counter's parity only selects the decode
        // offset, which is 127 in the first branch for any double-tap timeout under 65536 ms.
        if ((i2 == 0 ? 0 : 1) != 0) {
            content = addRequiredFields(properties, target);
            offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        } else {
            content = addRequiredFields(properties, target);
            offset = 83 - (ViewConfiguration.getDoubleTapTimeout() - 19);
        }
        String eventName = decryptReversed(null, null, offset, "").intern();
        logWithClassName(eventName, content);
        getDelegate().onAdImpressionWithData(content, source, data, target);
        int i3 = flowStateA + 11;
        flowStateB = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onAdLoaded(JSONObject properties, K source, T target) {
        int i = flowStateB + 11;
        flowStateA = i % 128;
        int i2 = i % 2;
        JSONObject content = addRequiredFields(properties, target);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Any positive global-action key timeout gives offset 127.
        String eventName = decryptReversed(null, null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern();
        logWithClassName(eventName, content);
        getDelegate().onAdLoaded(content, source, target);
        int i3 = flowStateB + 33;
        flowStateA = i3 % 128;
        if ((i3 % 2 == 0 ? 50 : 36) != 36) {
            int i4 = 13 / 0;
        }
    }

    /**
     * Passing null routes later events back to the no-op dispatcher, since getDelegate checks for
     * null on every call.
     */
    public final void setDelegate(ActionDispatcher<K, T> delegate) {
        int i = flowStateA + 43;
        flowStateB = i % 128;
        int i2 = i % 2;
        this.delegate = delegate;
        int i3 = flowStateA + 15;
        flowStateB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Returns the configured delegate, or the no-op one when none is set.
    private ActionDispatcher<K, T> getDelegate() {
        int i = flowStateB + 103;
        flowStateA = i % 128;
        if ((i % 2 == 0 ? 62 : 82) != 62) {
            if (this.delegate != null) {
                int i2 = flowStateB + 37;
                flowStateA = i2 % 128;
                int i3 = i2 % 2;
                return this.delegate;
            }
        } else {
            ActionDispatcher<K, T> actionDispatcher = this.delegate;
            int i4 = 98 / 0;
            if (actionDispatcher != null) {
                int i5 = flowStateB + 37;
                flowStateA = i5 % 128;
                int i6 = i5 % 2;
                return this.delegate;
            }
        }
        // Reached whenever delegate is null, so callers of getDelegate never get null.
        return this.nullDelegate;
    }

    private void logWithClassName(String messageSuffix, JSONObject content) {
        // The key char is 53817 plus resolveSizeAndState(0, 0, 0), which is 0 for a zero size and
        // zero state.
        char tagKey = (char) (View.resolveSizeAndState(0, 0, 0) + 53817);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String TAG = decryptString("\0\0\0\0", "", "", tagKey, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
        // The message is the runtime subclass name, then a decoded separator, then the event
        // label, so each subclass's events can be told apart in one tag.
        String message = new StringBuilder().append(getClass().getName()).append(decryptString("\0\0\0\0", "", "", (char) (13265 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -1504605301 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(messageSuffix).toString();
        AdQualityLogger.logDebug(TAG, message, content);
        int i = flowStateB + 51;
        flowStateA = i % 128;
        if ((i % 2 == 0 ? 61 : 13) != 13) {
            int length = ((Object[]) null).length;
        }
    }

    private JSONObject addRequiredFields(JSONObject properties, T target) {
        try {
            // A primary key already present is kept, so toKey is not called for it.
            if (!properties.has(JsonKeys.primaryKey)) {
                int i = flowStateB + 7;
                flowStateA = i % 128;
                if ((i % 2 == 0 ? 61 : 47) != 61) {
                    properties.put(JsonKeys.primaryKey, toKey(target));
                } else {
                    properties.put(JsonKeys.primaryKey, toKey(target));
                    int i2 = 86 / 0;
                }
            }
            if (!properties.has(JsonKeys.timestampKey)) {
                // The timestamp comes from SdkUtils.currentTimeMillis and is written only when
                // absent.
                properties.put(JsonKeys.timestampKey, SdkUtils.currentTimeMillis());
            }
            int i3 = flowStateB + 5;
            flowStateA = i3 % 128;
            int i4 = i3 % 2;
        } catch (JSONException e) {
            // getTrimmedLength of an empty string is 0, which leaves the key char at 53817, the
            // same value the log tag starts from.
            int trimmedLength = TextUtils.getTrimmedLength("");
            int elapsedRealtimeNanos = TextUtils.getOffsetAfter("", 0);
            AdQualityLogger.logError(decryptString("\0\0\0\0", "", "", (char) (53817 - trimmedLength), elapsedRealtimeNanos).intern(), decryptReversed(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern(), e);
        }
        return properties;
    }

    // Decodes an obfuscated string with a rolling four-slot key state.
    private static String decryptString(String enc, String delimiters, String keySeed, char adj, int off) {
        // Output length equals the length of the delimiters array; the third argument seeds a
        // four-slot state, enc seeds a four-slot nonce, adj is XORed into state slot 0 and off is
        // added to nonce slot 2 before the loop.
        String str;
        char[] seed = (char[]) (keySeed != null ? keySeed.toCharArray() : keySeed);
        char[] data = (char[]) (delimiters != null ? delimiters.toCharArray() : delimiters);
        char[] chars = (char[]) (enc != null ? enc.toCharArray() : enc);
        // CipherState2.index and CipherState2.current are shared static fields, so the whole loop
        // holds CipherState2.lock to stop concurrent calls from interleaving their index.
        synchronized (CipherState2.lock) {
            char[] state = seed.clone();
            char[] nonce = chars.clone();
            state[0] = (char) (state[0] ^ adj);
            nonce[2] = (char) (nonce[2] + off);
            int length = data.length;
            char[] buffer = new char[length];
            for (CipherState2.index = 0; CipherState2.index < length; CipherState2.index++) {
                // The slots rotate with the position: at index 5 the key is taken from state slot
                // 1 and nonce slot 3, and slot 0 is updated.
                int currentIndex = CipherState2.index % 4;
                int i = (CipherState2.index + 2) % 4;
                int nonceIndex = (CipherState2.index + 3) % 4;
                // A linear step (state × 32718 + nonce) modulo 65535 gives the key char, the
                // integer quotient becomes the next nonce, and the key replaces the state slot, so
                // every char depends on all earlier ones.
                char keyByte = (char) (((state[currentIndex] * 32718) + nonce[i]) % 65535);
                CipherState2.current = keyByte;
                nonce[nonceIndex] = (char) (((state[nonceIndex] * 32718) + nonce[i]) / 65535);
                state[nonceIndex] = keyByte;
                // The updated state slot, that is the key char just computed, is XORed with the
                // data char and with the three static key seeds.
                buffer[CipherState2.index] = (char) ((state[nonceIndex] ^ data[CipherState2.index]) ^ (((char) keySeedLong) ^ (((char) keySeedInt) ^ keySeedChar)));
            }
            str = new String(buffer);
        }
        return str;
    }

    // Decodes an obfuscated string by reading its source backwards through the lookup table.
    private static String decryptReversed(String enc, int[] seed, int offset, String delimiters) {
        // Any throwable, including one from getBytes or an index outside decodeTable, is passed on
        // unchanged through sneakyThrow.
        try {
            byte[] data = (byte[]) (delimiters != null ? delimiters.getBytes("") : delimiters);
            char[] chars = (char[]) (enc != null ? enc.toCharArray() : enc);
            synchronized (ByteCipherState.lock) {
                char[] step = decodeTable;
                int xor = decodeShift;
                // useReverseBytes selects the delimiters bytes as source; otherwise
                // useReverseChars chooses between the seed ints and the enc chars.
                if (useReverseBytes) {
                    ByteCipherState.length = data.length;
                    char[] buffer = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        // Sources are read back to front: for length 3, output 0 reads element 2;
                        // the byte path adds the offset to the table index, while the other two
                        // subtract it.
                        buffer[ByteCipherState.index] = (char) (step[data[(ByteCipherState.length - 1) - ByteCipherState.index] + offset] - xor);
                    }
                    String str = new String(buffer);
                    return str;
                } else if (!useReverseChars) {
                    ByteCipherState.length = seed.length;
                    char[] buffer2 = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        buffer2[ByteCipherState.index] = (char) (step[seed[(ByteCipherState.length - 1) - ByteCipherState.index] - offset] - xor);
                    }
                    String str2 = new String(buffer2);
                    return str2;
                } else {
                    ByteCipherState.length = chars.length;
                    char[] buffer3 = new char[ByteCipherState.length];
                    for (ByteCipherState.index = 0; ByteCipherState.index < ByteCipherState.length; ByteCipherState.index++) {
                        buffer3[ByteCipherState.index] = (char) (step[chars[(ByteCipherState.length - 1) - ByteCipherState.index] - offset] - xor);
                    }
                    String str3 = new String(buffer3);
                    return str3;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is rethrown as is and
        // the caller's throw of the return value is never reached.
        throw (E) thrown;
    }
}
