/*
 * Handles a batch on the sender's handler thread. It builds one device-info envelope without a
 * touch snapshot, attaches the whole events array under one key, and dispatches
 * SendEventsCallbackTask so the caller's callback gets the result. If attaching fails, the error
 * is logged and the envelope is still delivered without the array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SendEventsTask extends MainThreadTask {

    private EventSender backgroundTask;
    private boolean suppressLogs;
    private JSONArray eventParams;
    final EventSender.EventCallback callback;
    /**
     * keyTable, keyCounter and keySeed are xored into every char that decodeText produces.
     */
    private static char keyTable  = 0x9d27;
    private static int keyCounter;
    private static long keySeed;

    SendEventsTask(EventSender backgroundTask, boolean suppressLogs, JSONArray eventParams, EventSender.EventCallback callback) {
        this.backgroundTask = backgroundTask;
        this.suppressLogs = suppressLogs;
        this.eventParams = eventParams;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {

        // A null source and false flags give the base envelope only, with no touch snapshot.
        JSONObject event
                = backgroundTask.buildDeviceInfo(null, suppressLogs, false, false);

        try {
            event.put(decodeText(ViewConfiguration.getFadingEdgeLength() >> 16, "",
                    "", (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44650),
                    "\0\0\0\0")
            .intern(), eventParams);
        } catch (JSONException e) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeText(1185557536 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    "",
                    "", (char) TextUtils.getTrimmedLength(""), "\0\0\0\0")
            .intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger.logError(tag, decodeText((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                    "",
                    "", (char) View.MeasureSpec.getSize(0), "\0\0\0\0")
            .intern(), e);
        }

        // Dispatched whether or not the put succeeded.
        TaskDispatcher.dispatch(new SendEventsCallbackTask(this, event));
    }

    // Decodes s1 with a keystream generated from the obj and charsstr seeds.
    private static String decodeText(int integer, String s1, String obj, char c2, String charsstr) {
        char[] chars = charsstr != null ? charsstr.toCharArray() : null;
        char[] chars2 = obj != null ? obj.toCharArray() : null;
        char[] chars3 = s1 != null ? s1.toCharArray() : null;

        synchronized (StringDecoderLock.lock) {

            // Cloned so the per-call changes to the seed and carry arrays never touch the caller's
            // arrays.
            char[] seedChars = chars2.clone();
            char[] carryChars = chars.clone();
            seedChars[0] = (char) (c2 ^ seedChars[0]);
            carryChars[2] += (char) integer;
            // The output length always equals the length of s1.
            int length = chars3.length;
            char[] chars4 = new char[length];

            for (StringDecoderLock.index = 0; StringDecoderLock.index < length; ++StringDecoderLock.index) {
                int second = (StringDecoderLock.index + 2) % 4;
                int third = (StringDecoderLock.index + 3) % 4;
                StringDecoderLock.tmp = (char) ((seedChars[StringDecoderLock.index % 4] * 32718 + carryChars[second]) % 65535);
                carryChars[third] = (char) ((seedChars[third] * 32718 + carryChars[second]) / 65535);
                seedChars[third] = StringDecoderLock.tmp;
                chars4[StringDecoderLock.index] = (char) (seedChars[third] ^ chars3[StringDecoderLock.index] ^ keySeed ^ keyCounter ^ keyTable);
            }
            return new String(chars4);


        }

    }
}
