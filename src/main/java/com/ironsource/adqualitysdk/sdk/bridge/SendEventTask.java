package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONObject;

final class SendEventTask extends MainThreadTask {
    private static char[] keyTable  = { };

    private EventSender backgroundTask;
    private String eventName;
    private JSONObject eventParams;
    private JSONObject srcInfo;
    private boolean suppressLogs;
    final EventSender.EventCallback callback;

    SendEventTask(EventSender backgroundTask, String eventName, JSONObject eventParams, JSONObject srcInfo,
                  boolean suppressLogs, EventSender.EventCallback callback) {
        this.backgroundTask = backgroundTask;
        this.eventName = eventName;
        this.eventParams = eventParams;
        this.srcInfo = srcInfo;
        this.suppressLogs = suppressLogs;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        if (eventName.equals(decodeKey(new int[]{}, true, "").intern())) {
            ++backgroundTask.retryCount;
        }

        int counter = backgroundTask.counter;
        ++backgroundTask.counter;

        JSONObject event = JsonMapper.copy(eventParams);
        event.put(decodeKey(new int[]{}, false, "").intern(), eventName);
        event.put(decodeKey(new int[]{}, true, "").intern(), counter);

        String itemSrcId = decodeKey(new int[]{}, true, "").intern();

        if (srcInfo != null) {
            itemSrcId = srcInfo.optString(EventKeys.redKey);
            event.put(EventKeys.packedChildKey2, srcInfo.optString(EventKeys.packedChildKey2, null));
        }

        if (TextUtils.isEmpty(itemSrcId)) {
            itemSrcId = decodeKey(new int[]{}, true, "\u0001\u0001\u0001\u0001").intern();
        }

        event.put(EventKeys.packedPositionTypeKey, itemSrcId);

        if (!event.has(EventKeys.rgbKey)) {
            event.put(EventKeys.rgbKey, itemSrcId);
        }
        boolean legacyDeviceInfoOnly = eventName.equals(decodeKey(new int[]{}, false, "").intern());
        JSONObject resultEvent = backgroundTask.buildDeviceInfo(event, suppressLogs, true, legacyDeviceInfoOnly);

        TaskDispatcher.dispatch(new CallbackTask(this, resultEvent));
    }

    // Decodes a slice of keyTable: bit expansion, rotation, optional reversal and a final offset.
    private static String decodeKey(int[] shift, boolean isSimpleShift, String key){
        try {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            synchronized (DecodeKeys.lock) {
                int shiftValue = shift[0];
                int length = shift[1];
                int offset = shift[2];
                int subtract = shift[3];
                char[] buffer = keyTable;
                char[] result = new char[length];

                System.arraycopy(buffer, shiftValue, result, 0, length);

                if (keyBytes != null){
                    char[] resultCopy = new char[length];
                    DecodeKeys.index = 0;
                    int previous = 0;
                    while (DecodeKeys.index < length){
                        byte xorValueForIndex = keyBytes[DecodeKeys.index];
                        if (xorValueForIndex == 1){
                            resultCopy[DecodeKeys.index] = (char)((result[DecodeKeys.index] << 1)+1 - previous);
                        }
                        else {
                            resultCopy[DecodeKeys.index] = (char)((result[DecodeKeys.index] << 1) - previous);
                        }

                        previous = resultCopy[DecodeKeys.index];
                        DecodeKeys.index++;
                    }

                    result = resultCopy;
                }
                if (subtract > 0){
                    char[] resultCopy = new char[length];
                    System.arraycopy(result, 0, resultCopy, 0, length);
                    System.arraycopy(resultCopy, 0, result, length - subtract, subtract);
                    System.arraycopy(resultCopy, subtract, result, 0, length - subtract);
                }
                if (isSimpleShift){
                    char[] sValue = new char[length];
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length) {
                        sValue[DecodeKeys.index] = result[length - DecodeKeys.index - 1];
                        DecodeKeys.index++;
                    }

                    result = sValue;
                }

                if (offset > 0 ){
                    DecodeKeys.index = 0;
                    while (DecodeKeys.index < length){
                        result[DecodeKeys.index] = (char)(result[DecodeKeys.index] - shift[2]);
                        DecodeKeys.index++;
                    }

                }

                return new String(result);
            }

        }catch (Throwable e){
            throw rethrow(e);
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
