/*
 * Builds analytics event payloads on a private background HandlerThread and returns them through
 * EventCallback. postEvent and postEvents wrap their arguments in SendEventTask or SendEventsTask
 * and post them to one handler, so all payload building runs one task at a time in posting order.
 * Those tasks call buildDeviceInfo, which extends the superclass output with send and elapsed
 * times, the session name, the source id, the attempt number, a foreground flag and optionally a
 * touch snapshot. retryCount and counter are shared state read here and advanced by SendEventTask.
 * Finished objects go back to the caller through callback tasks given to TaskDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender extends DeviceInfoCollector {

    /**
     * Bound to the looper of the thread started in the constructor, so every posted task runs on
     * that one thread and never overlaps another.
     */
    private Handler handler;

    private int sourceId;

    /**
     * Advanced by SendEventTask for one particular event name; getAttempt reports it, with 0
     * reported as 1.
     */
    int retryCount;
    /**
     * Starts at 1, and each SendEventTask takes the current value as its sequence number before
     * incrementing it. Because tasks run serially on the handler thread, numbers follow posting
     * order with no gaps.
     */
    int counter;
    private String sessionName;

    /**
     * Invoked with the completed event object from a main-thread task, never from the handler
     * thread directly.
     */
    public interface EventCallback {
        void onEventGenerated(final JSONObject event);
    }


    /**
     * sessionName keeps offerId and sourceId keeps the caller's id, and both are written into
     * every payload built by buildDeviceInfo.
     */
    EventSender(final Context context, final DeviceIdInfo config, final int sourceId, final String offerId) {
        super(context, config);
        this.sourceId = sourceId;
        retryCount = 0;
        counter = 1;
        sessionName = offerId;

        final HandlerThread handlerThread = new HandlerThread(decodeString("",
                (byte) (63 - (android.os.Process.myTid() >> 22)), TextUtils.lastIndexOf("", '0') + 24)
        .intern());
        // The thread must be started before getLooper is called, because HandlerThread returns no
        // looper for a thread that is not alive.
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Returns at once, and the event is built later on the handler thread.
     */
    public final synchronized void postEvent(final String eventName, final JSONObject eventParams, final JSONObject srcInfo, final boolean suppressLogs, final EventCallback eventCallback) {
        handler.post(new SendEventTask(this, eventName, eventParams, srcInfo, suppressLogs, eventCallback));
    }

    /**
     * Posts the whole array as one batch task, which adds a single device-info envelope around it
     * rather than one per event.
     */
    public final void postEvents(JSONArray events, final boolean suppressLogs, EventCallback eventCallback) {
        handler.post(new SendEventsTask(this, suppressLogs, events, eventCallback));
    }

    /**
     * Reports retryCount, with 0 mapped to 1 so the first attempt reads 1; for example 0 gives 1
     * and 3 gives 3.
     */
    private int getAttempt() {
        return retryCount == 0 ? 1 : retryCount;
    }

    @Override
    public final JSONObject buildDeviceInfo(JSONObject source, boolean useV1Params, boolean addDeviceList, boolean legacyDeviceInfoOnly) throws JSONException {
        long currentTime;
        long elapsedTime;
        // Both clocks are read under the same lock as postEvent and addDeviceInfo, so the pair is
        // taken together.
        synchronized (this) {
            currentTime = TimeUtils.getTime();
            elapsedTime = TimeUtils.getElapsedTime();
        }
        JSONObject deviceInfo = super.buildDeviceInfo(source, useV1Params, addDeviceList, legacyDeviceInfoOnly);
        try {
            // optLong yields 0 when the key is absent, so 0 means the event has no time of its
            // own. The key is removed so it never appears in the output under that name.
            long eventTime = deviceInfo.optLong(JsonKeys.timestampKey);
            deviceInfo.remove(JsonKeys.timestampKey);
            // An event carrying its own time keeps the send times under separate keys
            // and reports its own time, with the elapsed time shifted by the same delta.
            if (eventTime != 0L) {
                // Shifts elapsed time back by the event's age; for example currentTime 10000,
                // eventTime 9000 and elapsedTime 5000 give 5000 - 1000 = 4000.
                long adjustedElapsedTime = elapsedTime - (currentTime - eventTime);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                deviceInfo.put(decodeChars(resolveSizeAndState,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), currentTime);
                deviceInfo.put(decodeChars(3 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                        (char) (-1 - android.os.Process.getGidForName(""))).intern(), elapsedTime);
                currentTime = eventTime;
                elapsedTime = adjustedElapsedTime;
            }
            // Written for every event, holding either the send time or, after the swap above, the
            // event's own time.
            deviceInfo.put(decodeString("", (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42),
                    2 - TextUtils.lastIndexOf("", '0', 0)).intern(), currentTime);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            deviceInfo.put(decodeString("",
                    (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11),
                    TextUtils.indexOf("", "", 0, 0) + 2).intern(), elapsedTime);
            deviceInfo.put(decodeChars(6 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                    (char) (Color.rgb(0, 0, 0) + 16803274)).intern(), sessionName);
            deviceInfo.put(decodeString("", (byte) (84 - TextUtils.indexOf("", "")),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern(), sourceId);
            deviceInfo.put(decodeString("", (byte) (7 - TextUtils.lastIndexOf("", '0')),
                    3 - TextUtils.getTrimmedLength("")).intern(), getAttempt());
            // The flag is only added while in the foreground; in the background the key is left
            // out rather than set to false.
            if (AppState.getInstance().isForeground()) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                deviceInfo.put(decodeString("",
                        (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 102),
                        5 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)).intern(),
                        true);
            }

            // SendEventTask passes true here and SendEventsTask passes false, so only single
            // events carry the touch snapshot.
            if (addDeviceList) {
                addDeviceInfo(deviceInfo);
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and deviceInfo is still returned with whatever keys
            // were put before the failure.
            Logger.logError(decodeString("",
                    (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 63), TextUtils.getCapsMode("", 0, 0) + 23)
            .intern(), decodeString("",
                    (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 76),
                    24 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
            .intern(), e);
        }
        return deviceInfo;
    }

    /**
     * Adds the latest touch as a nested object built from its x, y, timestamp and duration. It is
     * synchronized on the sender, like the time reads in buildDeviceInfo.
     */
    private synchronized void addDeviceInfo(final JSONObject event) {
        TouchPoint deviceSnapshot = TouchMonitor.getInstance().getTouchInfo();
        try {
            byte offset = (byte) (51 - AndroidCharacter.getMirror('0'));
            float maxVolume = AudioTrack.getMaxVolume();
            event.put(decodeString("", offset,
                    10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))
            .intern(), JsonMapper.build(deviceSnapshot.getX(), deviceSnapshot.getY(),
                    deviceSnapshot.getTimestamp(), deviceSnapshot.getDuration()));

        } catch (JSONException e) {
            Logger.logError(decodeString("",
                    (byte) (TextUtils.getTrimmedLength("") + 63), 23 - Color.red(0))
            .intern(), decodeString("",
                    (byte) ((android.os.Process.myTid() >> 22) + 120), 29 - TextUtils.lastIndexOf("", '0', 0))
            .intern(), e);
        }
    }

    /**
     * Side length of the square table in decodeString; cell (row, column) sits at keyTable[row *
     * xorKey + column].
     */
    private static char xorKey = 5;

    // Decodes a string pair by pair through a square substitution table of side xorKey.
    private static String decodeString(String encoded, byte offset, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String s;
        // MetaKeys.index is a shared static loop counter, so the lock keeps concurrent calls from
        // disturbing each other's position.
        synchronized (MetaKeys.lock) {
            char[] codeDict = keyTable;
            char[] c1 = new char[length];
            int firstRow, firstColumn, secondRow, secondColumn, shiftedColumn;
            if (length % 2 != 0) {
                length--;
                c1[length] = (char) (chars[length] - offset);
            }

            if (length > 1) {
                MetaKeys.index = 0;
                while (MetaKeys.index < length) {

                    char c2 = chars[MetaKeys.index];
                    char c3 = chars[MetaKeys.index + 1];
                    if (c2 == c3) {
                        c1[MetaKeys.index] = (char) (c2 - offset);
                        c1[MetaKeys.index + 1] = (char) (c3 - offset);
                    }
                    else {
                        firstRow = c2 / xorKey;
                        firstColumn = c2 % xorKey;
                        secondRow = c3 / xorKey;
                        secondColumn = c3 % xorKey;
                        if (firstColumn == secondColumn) {
                            firstRow = (firstRow + xorKey - 1) % xorKey;
                            secondRow = (secondRow + xorKey - 1) % xorKey;
                            c1[MetaKeys.index] = codeDict[firstRow * xorKey + firstColumn];
                            c1[MetaKeys.index + 1] = codeDict[secondRow * xorKey + secondColumn];
                        } else if (firstRow == secondRow) {
                            shiftedColumn = (firstColumn + xorKey - 1) % xorKey;
                            secondColumn = (secondColumn + xorKey - 1) % xorKey;
                            c1[MetaKeys.index] = codeDict[firstRow * xorKey + shiftedColumn];
                            c1[MetaKeys.index + 1] = codeDict[secondRow * xorKey + secondColumn];
                        } else {
                            c1[MetaKeys.index] = codeDict[firstRow * xorKey + secondColumn];
                            c1[MetaKeys.index + 1] = codeDict[secondRow * xorKey + firstColumn];
                        }
                    }

                    MetaKeys.index = MetaKeys.index + 2;
                }
            }
            s = new String(c1);
        }
        return s;
    }


    /**
     * Multiplied by each char's position in decodeChars, and the product is truncated to a char
     * after the xor.
     */
    private static long keySeed = -3649302455297495506L;

    // Decodes a slice of keyBytes, xoring each char with its index times keySeed and the mask.
    private static String decodeChars(int charIndex, int length, char mask) {
        char[] chars = new char[length];
        // KeyState.index is a shared static counter, so the loop runs under KeyState.lock.
        synchronized (KeyState.lock) {
            KeyState.index = 0;
            while (KeyState.index < length) {
                chars[KeyState.index] = (char) ((keyBytes[KeyState.index + charIndex] ^ KeyState.index * keySeed) ^ mask);
                KeyState.index++;
            }
            return new String(chars);
        }
    }

    private static char[] keyBytes  = { };
    private static char[] keyTable  = { };
}
