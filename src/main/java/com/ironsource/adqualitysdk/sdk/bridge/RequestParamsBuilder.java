/*
 * Builds request parameters from install and update times, two flags, the token and the request
 * manager's headers and query parameters. All key names come from decodeDynamicString, which reads
 * static tables under a shared lock. If a JSON put fails, the error is logged and the merges still
 * run, so the caller gets whatever entries were set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParamsBuilder {

    public static JSONObject buildRequestParams(String token, AdRequestManager apiRequestManager,
                                         PackageInstallInfo packageInstallInfo, Context context,
                                         boolean hasActivityResults, DeviceIdInfo deviceIdInfo) throws UnsupportedEncodingException {
        JSONObject requestParams = new JSONObject();
        // Both times are looked up by this app's own package name.
        long firstInstallTime = packageInstallInfo.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = packageInstallInfo.getLastUpdateTime(context.getPackageName());
        try {
            // A time of zero or less is left out rather than sent.
            if(firstInstallTime > 0) {
                requestParams.put(decodeDynamicString(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, "").intern(), firstInstallTime);
            }

            if(lastUpdateTime > 0) {
                requestParams.put(decodeDynamicString(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, "").intern(), lastUpdateTime);
            }

            // Both flags are added only when true; false is never written.
            if(hasActivityResults) {
                requestParams.put(decodeDynamicString(null, (ViewConfiguration.getTapTimeout() >> 16) + 127, null, "").intern(), true);
            }

            if(deviceIdInfo.isDirty()) {
                requestParams.put(decodeDynamicString(null, 127 - (KeyEvent.getMaxKeyCode() >> 16), null, "").intern(), true);
            }
            // A thread id below 4194304 shifts to 0, so the key offset is 127. The token entry is
            // always written.
            requestParams.put(decodeDynamicString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern(), token);
        } catch (JSONException e) {
            // This catch covers only the puts above; the merges below still run.
            AdQualityLogger.logError(decodeDynamicString(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern(), decodeDynamicString(null, 175 - AndroidCharacter.getMirror('0'), null, "").intern(), e);
        }

        // Headers and query parameters are merged in after the local entries are set.
        JsonMapper.mergeInto(requestParams, apiRequestManager.getHeaders());
        JsonMapper.mergeInto(requestParams, apiRequestManager.getQueryParams());

        return requestParams;
    }

    /**
     * seed is subtracted from every table entry the decoder reads.
     */
    private static int seed                    =                            197;
    /**
     * These flags pick the input the decoder reads. With both true and unchanged here, the byte
     * path is the one that runs.
     */
    private static boolean useByteKey     =                            true;         private static boolean useStringKey   =                            true;
    /**
     * The table is indexed by each input value shifted by key2.
     */
    private static char[] charTable   =                            "".toCharArray();

    // Reads the encoded values back to front, looks each one up in the char table and subtracts the seed.
    private static String decodeDynamicString(String text, int key2, int[] addr3, String str) throws UnsupportedEncodingException {
        byte[] bytes    = str == null ?                             null : str.getBytes("");
        char[] chars    = text == null ?                             null : text.toCharArray();

        char[] result;
        // ByteCipherState.length and index are static, so the lock keeps concurrent decodes apart.
        synchronized(ByteCipherState.lock) {
            if(useByteKey) {
                result = new char[ByteCipherState.length = bytes.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    // Output position i reads input element length-1-i, which reverses the order;
                    // with length 3, i = 0 reads element 2. Bytes are signed, and adding key2
                    // (about 127) moves a byte of -127 to index 0.
                    result[ByteCipherState.index] = ((char)(charTable[bytes[(ByteCipherState.length - 1) - ByteCipherState.index] + key2] - seed));
                    ByteCipherState.index++;
                }
                return new String(result);
            } else if(useStringKey) {
                result = new char[ByteCipherState.length = chars.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    // The char and int paths subtract key2 where the byte path adds it.
                    result[ByteCipherState.index] = ((char)(charTable[chars[(ByteCipherState.length - 1) - ByteCipherState.index] - key2] - seed));
                    ByteCipherState.index++;
                }
                return new String(result);
            } else {
                result = new char[ByteCipherState.length = addr3.length];
                ByteCipherState.index = 0;
                while(ByteCipherState.index < ByteCipherState.length) {
                    result[ByteCipherState.index] = ((char)(charTable[addr3[(ByteCipherState.length - 1) - ByteCipherState.index] - key2] - seed));
                    ByteCipherState.index++;
                }
                return new String(result);
            }
        }
    }
}
