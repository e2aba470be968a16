/*
 * Translates ad lifecycle callbacks into named events on a CallContext. Each onAd* override casts
 * its view and activity arguments and calls one onView* override, which decodes an event suffix
 * with decodeString and passes it to sendEvent; sendEvent prefixes a second decoded string and
 * dispatches the name with a four-item argument list. The static stateIndex and stateCounter pair
 * is advanced on every call by all instances alike, and in some methods its parity picks whether
 * decodeString reverses. decodeString runs under CipherState.lock because its loops step through
 * the shared CipherState.position field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

 final class EventReporter extends ViewEventAdapter {
    /**
     * Both counters are static and stay within 0 to 127, since each update stores a sum taken
     * modulo 128.
     */
    private static int stateIndex = 0;
    /**
     * Source table for decodeString; each decoded string starts as a slice of it chosen by offset
     * and length.
     */
    private static char[] encodedChars = {};
    private static int stateCounter = 1;
    /**
     * Target of every dispatch made by sendEvent; set once in the constructor.
     */
    private CallContext callContext;
    /**
     * Passed as the first flag of every dispatchEvent call in sendEvent, so one reporter sends all
     * its events with the same setting.
     */
    private boolean enabled;

    EventReporter(CallContext context, boolean enabled) {
        this.callContext = context;
        this.enabled = enabled;
    }

    @Override
    public final void onAdError(JSONObject properties, Object view, Object activity) {
        int i = stateCounter;
        int i2 = (i + 91) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        onViewShown(properties, (View) view, (Activity) activity);
        int i4 = (stateIndex + 71) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    @Override
    public final void onAdUrlChangedWithData(JSONObject properties, Object view, Object data, Object activity) {
        int i = stateCounter;
        int i3 = (i + 93) % 128;
        stateIndex = i3;
        boolean intern = i3 % 2 != 0;
        onViewHiddenWithData(properties, (View) view, data, (Activity) activity);
        if (intern) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onAdLoaded(JSONObject properties, Object view, Object activity) {
        int i = stateCounter;
        int i2 = (i + 43) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        onViewLoaded(properties, (View) view, (Activity) activity);
        int i4 = (stateIndex + 33) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    @Override
    public final void onAdUrlChanged(JSONObject properties, Object view, Object activity) {
        int i = stateIndex;
        int i2 = (i + 25) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        onViewHidden(properties, (View) view, (Activity) activity);
        int i4 = stateCounter;
        int i5 = i4 + 97;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 72 / 0;
        }
    }

    @Override
    public final void onAdImpressionWithData(JSONObject properties, Object view, Object data, Object activity) {
        int i = stateCounter;
        int i2 = (i + 85) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        onViewLoadedWithData(properties, (View) view, data, (Activity) activity);
        int i4 = (stateCounter + 5) % 128;
        stateIndex = i4;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onAdImpression(JSONObject properties, Object view, Object activity) {
        int i = stateIndex;
        int i2 = i + 113;
        stateCounter = i2 % 128;
        boolean intern = i2 % 2 == 0;
        onViewClicked(properties, (View) view, (Activity) activity);
        if (intern) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = stateIndex;
        int i4 = i3 + 29;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 26 / 0;
        }
    }

    @Override
    public final void onAdReport(JSONObject properties, Object view, Object activity) {
        int i = stateIndex;
        int i2 = i + 23;
        stateCounter = i2 % 128;
        boolean intern = i2 % 2 == 0;
        onViewResumed(properties, (View) view, (Activity) activity);
        if (intern) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onAdLoadedWithData(JSONObject properties, Object view, Object data, Object activity) {
        int i = stateCounter;
        int i2 = (i + 29) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        onViewResumedWithData(properties, (View) view, data, (Activity) activity);
        int i4 = (stateIndex + 37) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    @Override
    public final void onViewLoaded(JSONObject properties, View view, Activity activity) {
        int i = stateIndex;
        int i2 = i + 115;
        stateCounter = i2 % 128;
        boolean z = i2 % 2 != 0;
        String decodeString = decodeString(new int[]{}, z, "");
        if (!z) {
            sendEvent(decodeString.intern(), properties, view, null, activity);
        } else {
            sendEvent(decodeString.intern(), properties, view, null, activity);
        }
    }

    @Override
    public final void onViewResumed(JSONObject properties, View view, Activity activity) {
        int i = stateCounter;
        int i2 = (i + 125) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        sendEvent(decodeString(new int[]{}, true, (String) null).intern(), properties, view, null, activity);
        int i4 = stateCounter;
        int i5 = i4 + 49;
        stateIndex = i5 % 128;
        if (!(i5 % 2 == 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onViewLoadedWithData(JSONObject properties, View view, Object data, Activity activity) {
        int i = stateCounter;
        int i2 = (i + 63) % 128;
        stateIndex = i2;
        boolean intern = i2 % 2 != 0;
        String decodeString = decodeString(new int[]{}, intern, "");
        if (!intern) {
            sendEvent(decodeString.intern(), properties, view, data, activity);
        } else {
            sendEvent(decodeString.intern(), properties, view, data, activity);
        }
        int i3 = (stateCounter + 117) % 128;
        stateIndex = i3;
        if (!(i3 % 2 == 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onViewResumedWithData(JSONObject properties, View view, Object data, Activity activity) {
        int i = stateIndex;
        int i2 = (i + 57) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        sendEvent(decodeString(new int[]{}, false, "").intern(), properties, view, data, activity);
        int i4 = (stateIndex + 61) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    @Override
    public final void onViewShown(JSONObject properties, View view, Activity activity) {
        int i = stateCounter;
        int i2 = i + 41;
        stateIndex = i2 % 128;
        boolean z = i2 % 2 != 0;
        String decodeString = decodeString(new int[]{}, z, "");
        if (!z) {
            sendEvent(decodeString.intern(), properties, view, null, activity);
        } else {
            sendEvent(decodeString.intern(), properties, view, null, activity);
        }
    }

    @Override
    public final void onViewClicked(JSONObject properties, View view, Activity activity) {
        int i = stateIndex;
        int i2 = (i + 17) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        sendEvent(decodeString(new int[]{}, false, "").intern(), properties, view, null, activity);
        int i4 = (stateCounter + 89) % 128;
        stateIndex = i4;
        int i5 = i4 % 2;
    }

    @Override
    public final void onViewHiddenWithData(JSONObject properties, View view, Object data, Activity activity) {
        int i = stateCounter;
        int i2 = (i + 77) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        sendEvent(decodeString(new int[]{}, false, "").intern(), properties, view, data, activity);
        int i4 = stateCounter;
        int i5 = i4 + 3;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 51 / 0;
        }
    }

    @Override
    public final void onViewHidden(JSONObject properties, View view, Activity activity) {
        int i = stateCounter;
        int i2 = (i + 27) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        sendEvent(decodeString(new int[]{}, false, "").intern(), properties, view, null, activity);
        int i4 = (stateIndex + 43) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    /**
     * Builds the final event name as a decoded prefix followed by eventName, then dispatches it
     * with the reporter's enabled flag and false. The list is always properties, view, data,
     * activity in that order; Arrays.asList keeps null entries, so the no-data callbacks still
     * send four items.
     */
    private void sendEvent(String eventName, JSONObject properties, View view, Object data, Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(new int[]{}, false, "").intern());
        sb.append(eventName);
        CallContext.dispatchEvent(this.callContext, sb.toString(), this.enabled, false, Arrays.asList(new Object[]{properties, view, data, activity}));
        int i = stateCounter;
        int i2 = i + 69;
        stateIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Declaring RuntimeException as the return type lets callers write throw rethrow(th),
        // which satisfies the compiler's return checks, while the cast to T lets checked
        // exceptions pass without a throws clause.
        throw (T) th;
    }

    /**
     * params holds offset, length, subtrahend and rotation in slots 0 to 3. The slice is mixed
     * with the key bytes, rotated left, reversed and finally shifted down, in that order; changing
     * the order changes the result.
     */
    private static String decodeString(int[] params, boolean reverse, String key) {
        try {
            // A null key gives null bytes, which skips the mixing stage below.
            byte[] bytes = key != null ? key.getBytes("") : null;
            // The lock is held for the whole decode because every loop uses the static
            // CipherState.position as its index.
            synchronized (CipherState.lock) {
                int i = params[0];
                int i2 = params[1];
                int i3 = params[2];
                int i4 = params[3];
                char[] source = encodedChars;
                char[] chars = new char[i2];
                // Copies length chars from the offset; the slice must lie inside encodedChars.
                System.arraycopy(source, i, chars, 0, i2);
                if (bytes != null) {
                    char[] mixed = new char[i2];
                    CipherState.position = 0;
                    char c = 0;
                    while (CipherState.position < i2) {
                        if (bytes[CipherState.position] == 1) {
                            // Each output char is twice the input plus the key bit, minus the
                            // previous output; for example inputs 3 and 5 with bits 1 and 0 give
                            // 7, then 10 - 7 = 3. The key needs at least length bytes.
                            mixed[CipherState.position] = (char) ((chars[CipherState.position] << 1) + 1 - c);
                        } else {
                            mixed[CipherState.position] = (char) ((chars[CipherState.position] << 1) - c);
                        }
                        c = mixed[CipherState.position];
                        CipherState.position++;
                    }
                    chars = mixed;
                }
                // Rotates left by params[3]: with length 5, rotation 2 turns abcde into cdeab.
                if (i4 > 0) {
                    char[] copy = new char[i2];
                    System.arraycopy(chars, 0, copy, 0, i2);
                    System.arraycopy(copy, 0, chars, i2 - i4, i4);
                    System.arraycopy(copy, i4, chars, 0, i2 - i4);
                }
                // Reverses the whole array, after the rotation.
                if (reverse) {
                    char[] reversed = new char[i2];
                    CipherState.position = 0;
                    while (CipherState.position < i2) {
                        reversed[CipherState.position] = chars[(i2 - CipherState.position) - 1];
                        CipherState.position++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char; a zero or negative value skips this step.
                if (i3 > 0) {
                    CipherState.position = 0;
                    while (CipherState.position < i2) {
                        chars[CipherState.position] = (char) (chars[CipherState.position] - params[2]);
                        CipherState.position++;
                    }
                }
                String result = new String(chars);
                return result;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
