/*
 * Sends request bodies off the calling path and stops accepting them once stopped. requestAd()
 * rejects an empty URL, wraps the JSON and URL in a JsonPostSource, and dispatch() hands that
 * source and the listener to SdkUtils.executeTask with a new BackgroundRequestTask bound to this
 * manager. After stop() unregisters the NetworkChangeReceiver and sets the stopped flag,
 * dispatch() only logs. Static accessors let BackgroundRequestTask and RetryOnConnectCallback
 * reach the receiver and dispatch again. The log tag is decoded once in the static initializer,
 * which needs initTable() to fill the char table first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class RequestManager {
    static int opaqueSeed = 1;
    static int opaqueState;
    /**
     * Set only by stop() and never cleared, so once stopped every later dispatch, retries
     * included, is dropped with a log line.
     */
    private boolean stopped = false;
    NetworkChangeReceiver networkReceiver;
    /**
     * Packed characters that decode() slices with start/length pairs; it must be filled before the
     * first decode, which the static block ensures.
     */
    private static char[] charTable;
    /**
     * Log tag shared by requestAd() and dispatch(), decoded once at class load.
     */
    static String tag;

    /**
     * Produces the response only when create() is called, so the same source can be dispatched
     * again on a retry; JsonPostSource posts a JSON body.
     */
    interface ResultSource {
        ApiResponse create();
    }

    static void initTable() {
        charTable = new char[]{};
    }

    /**
     * The receiver gets the application context rather than the one passed in.
     */
    public RequestManager(Context context) {
        this.networkReceiver = new NetworkChangeReceiver(context.getApplicationContext());
    }

    static String getTag() {
        int i = opaqueSeed + 117;
        opaqueState = i % 128;
        int i1 = i % 2;
        String result = tag;
        int i2 = opaqueState + 91;
        opaqueSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static entry for RetryOnConnectCallback. It goes through dispatch(), so a retry after stop()
     * is logged and not sent.
     */
    static void dispatchRequest(RequestManager requestManager, ResponseListener listener, ResultSource resultSource) {
        int i = opaqueSeed + 111;
        opaqueState = i % 128;
        int i1 = i % 2;
        requestManager.dispatch(listener, resultSource);
        int i2 = opaqueState + 9;
        opaqueSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 28 : 47) != 28) {
            return;
        }
        try {
            ((RequestManager) null).superHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lets RetryOnConnectCallback remove itself from the receiver of the manager its task belongs
     * to.
     */
    static NetworkChangeReceiver getNetworkReceiver(RequestManager requestManager) {
        int i = opaqueState + 29;
        opaqueSeed = i % 128;
        int i1 = i % 2;
        NetworkChangeReceiver receiver = requestManager.networkReceiver;
        int i2 = opaqueState + 55;
        opaqueSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 19 : 16) != 19) {
            return receiver;
        }
        try {
            ((RequestManager) null).superHashCode();
            return receiver;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unregisters the receiver before setting the flag; requests already handed to executeTask are
     * not cancelled here.
     */
    public final void stop() {
        int i = opaqueSeed + 73;
        opaqueState = i % 128;
        int i1 = i % 2;
        this.networkReceiver.unregister();
        this.stopped = true;
        int i2 = opaqueState + 63;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public final NetworkChangeReceiver getNetworkReceiver() {
        int i = opaqueSeed + 75;
        opaqueState = i % 128;
        int i1 = i % 2;
        NetworkChangeReceiver receiver = this.networkReceiver;
        int i2 = opaqueState + 85;
        opaqueSeed = i2 % 128;
        int i3 = i2 % 2;
        return receiver;
    }

    /**
     * A null or empty URL, as TextUtils.isEmpty reports it, logs a verbose line and returns
     * without calling the listener. The JSON is not checked and goes to JsonPostSource as given.
     */
    public final void requestAd(String url, JSONObject json, ResponseListener listener) {
        int i = opaqueState + 13;
        opaqueSeed = i % 128;
        int i1 = i % 2;
        boolean empty = TextUtils.isEmpty(url);
        int i2 = 0;
        if ((empty ? 0 : 1) != 1) {
            int i3 = opaqueState + 37;
            opaqueSeed = i3 % 128;
            int i4 = i3 % 2 == 0 ? 1 : i2;
            int[] iArr = {};
            AdQualityLogger.logVerbose(tag,
                    (i4 != 1
                    ? decode(iArr, true,
                    "")
                    : decode(iArr, true,
                    ""))
                    .intern());
            return;
        }
        dispatch(listener, new JsonPostSource(json, url));
    }

    /**
     * Each call creates its own BackgroundRequestTask holding this manager, and executeTask
     * receives the listener and source alongside it.
     */
    final void dispatch(ResponseListener listener, ResultSource resultSource) {
        if ((this.stopped ? 0 : 1) != 0) {
            SdkUtils.executeTask(new BackgroundRequestTask(this), listener, resultSource);
            int i = opaqueSeed + 123;
            opaqueState = i % 128;
            int i1 = i % 2;
            return;
        }
        // Stopped path: only a debug log is written, and the listener is never notified.
        int i = opaqueSeed + 59;
        opaqueState = i % 128;
        String message;
        if ((i % 2 != 0 ? 89 : 92) != 92) {
            message = decode(new int[]{}, true,
                    "");
        } else {
            message = decode(new int[]{}, true,
                    "");
        }
        AdQualityLogger.logDebugNoObject(tag, message.intern());
    }

    // Decodes an obfuscated string literal from the packed character table.
    private static String decode(int[] iArr, boolean z, String str) {
        try {
            byte[] bArr = (byte[]) (str != null ? str.getBytes("") : str);
            String result;
            synchronized (DecodeState.lock) {
                int start = iArr[0];
                int length = iArr[1];
                int shift = iArr[2];
                int rotation = iArr[3];
                char[] table = charTable;
                char[] cArr = new char[length];
                System.arraycopy(table, start, cArr, 0, length);
                if (bArr != null) {
                    char[] cArr2 = new char[length];
                    DecodeState.index = 0;
                    char c = '\0';
                    while (DecodeState.index < length) {
                        if (bArr[DecodeState.index] == 1) {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) + 1 - c);
                        } else {
                            cArr2[DecodeState.index] = (char) ((cArr[DecodeState.index] << 1) - c);
                        }
                        c = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (rotation > 0) {
                    char[] cArr2 = new char[length];
                    System.arraycopy(cArr, 0, cArr2, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(cArr2, 0, cArr, rest, rotation);
                    System.arraycopy(cArr2, rotation, cArr, 0, rest);
                }
                if (z) {
                    char[] cArr2 = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        cArr2[DecodeState.index] = cArr[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged without
     * being declared. The return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Must come before the tag is decoded, since decode() reads charTable.
        initTable();
        tag = decode(new int[]{}, true, "")
                .intern();
        int i = opaqueSeed + 121;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((RequestManager) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
