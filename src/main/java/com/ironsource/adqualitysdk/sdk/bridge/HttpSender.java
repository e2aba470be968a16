/*
 * Sends HTTP requests and wraps each outcome in an ApiResponse. sendJson opens a connection with a
 * preset method, header and 60-second timeouts, then serializes the JSON and splices an HMAC
 * digest into it. Bodies over 256 characters are gzip-compressed and get an extra header. It then
 * writes the body, reads the reply, and records the status and elapsed time. fetch reads from a
 * connection that has only its method set. Both catch every Throwable, log it and return null.
 * decode and decipher rebuild embedded string constants under locks on shared static state, and
 * the static counters are rewritten on almost every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpSender {

    // Branch state updated by the generated control flow
    private static int branchState = 1;
    // Keys used when decoding embedded string constants
    private static long xorKey = 6229789389727263080L;
    private static char xorSeed = '\uf018';
    /**
     * keyStep, sequenceIndex and xorSeed are XORed into every output character of decipher, so
     * changing any of them changes every string that decipher returns.
     */
    private static int keyStep;
    private static long sequenceIndex;
    private static int branchCounter;

    /**
     * Send the signed JSON object to the given url.
     *
     * @param request JSON payload
     * @param url     Target url
     * @return Server response, or null if the request failed
     */
    public static ApiResponse sendJson(JSONObject request, String url) {
        int i = branchCounter + 83;
        branchState = i % 128;
        int i2 = i % 2;
        ApiResponse apiResponse;
        try {
            // The order is fixed: headers are set in openPostConnection and prepareBody before
            // writeBody calls connect, because HttpURLConnection rejects request properties once
            // connected.
            HttpURLConnection connection = openPostConnection(url);
            byte[] data = prepareBody(connection, request);
            // The clock starts after signing and compression, so the duration covers connecting,
            // writing the body, reading the reply and fetching the status.
            long begin = SdkUtils.elapsedRealtimeMillis();
            writeBody(connection, data);
            String string = readResponse(connection);
            // readResponse has already forced the exchange, so this returns the status received
            // with the reply rather than starting a new request.
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            // Only error statuses disconnect here. The code and message read above are already
            // captured, so the ApiResponse stays complete after disconnecting.
            if (code >= 400) {
                connection.disconnect();
            }
            apiResponse = new ApiResponse(string, code, message, SdkUtils.elapsedRealtimeMillis() - begin);
        } catch (Throwable t) {
            // Any failure, including a RuntimeException from gzip or a JSONException from signing,
            // ends here and yields null, so callers must null-check or use extractBody.
            AdQualityLogger.logError(decode("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27299).intern(), decode("", MotionEvent.axisFromString("") + 15798).intern() + t.getLocalizedMessage(), t);
            return null;
        }

        int i3 = branchState + 9;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return apiResponse;
    }

    /**
     * Fetch response from server.
     *
     * @param url Url
     * @return Server response, or null if the request failed
     */
    public static ApiResponse fetch(String url) {
        ApiResponse apiResponse;
        try {
            // openConnection does not connect, so connecting happens inside readResponse and is
            // included in the measured duration.
            HttpURLConnection connection = openRawConnection(url);
            long begin = SdkUtils.elapsedRealtimeMillis();
            // For a status of 400 or above, HttpURLConnection's getInputStream throws, so
            // readResponse logs and returns null and the ApiResponse carries a null body with the
            // real error code.
            String string = readResponse(connection);
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            if (code >= 400) {
                int i = branchCounter + 61;
                branchState = i % 128;
                int i2 = i % 2;
                connection.disconnect();
            }
            apiResponse = new ApiResponse(string, code, message, SdkUtils.elapsedRealtimeMillis() - begin);
        } catch (Throwable t) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AdQualityLogger.logError(decode("", (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 27298).intern(), decode("", View.getDefaultSize(0, 0) + 11027).intern() + t.getLocalizedMessage(), t);
            return null;
        }
        int i3 = branchCounter + 113;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 40 / 0;
        }
        return apiResponse;
    }

    private static void writeBody(HttpURLConnection connection, byte[] data) throws IOException {
        // Connecting explicitly before getOutputStream makes the earlier header setup final.
        // getOutputStream works only because openPostConnection set doOutput to true.
        connection.connect();
        DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
        outputStream.write(data);
        outputStream.flush();
        // The output stream is closed before the response is read, which ends the request body.
        closeQuietly(outputStream);
        int i = branchCounter + 45;
        branchState = i % 128;
        int i2 = i % 2;
    }

    private static byte[] prepareBody(HttpURLConnection connection, JSONObject request) throws JSONException, UnsupportedEncodingException {
        int i = branchState + 91;
        branchCounter = i % 128;
        int i2 = i % 2;
        String signed = signPayload(request);
        // The charset name comes from decipher. getBytes(String) throws
        // UnsupportedEncodingException for an unknown name, and sendJson turns that into a null
        // result.
        byte[] bytes = signed.getBytes(decipher(444528394 - ImageFormat.getBitsPerPixel(0), "", "", (char) (TextUtils.indexOf("", '0', 0) + 38746), "\0\0\0\0").intern());
        // The threshold counts characters, not encoded bytes. The extra header is set before
        // compression so that it is sent only with gzipped bodies.
        if (isLongString(signed)) {
            int i3 = branchState + 1;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            connection.setRequestProperty(decipher(ViewConfiguration.getJumpTapTimeout() >> 16, "", "", (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19035), "\0\0\0\0").intern(), decipher(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "", (char) (KeyEvent.normalizeMetaState(0) + 26039), "\0\0\0\0").intern());
            bytes = gzip(bytes);
            int i5 = branchCounter + 79;
            branchState = i5 % 128;
            int i6 = i5 % 2;
        }
        return bytes;
    }

    private static HttpURLConnection openPostConnection(String url) throws IOException {
        URL mURL = new URL(url);

        HttpURLConnection urlConnection = (HttpURLConnection) mURL.openConnection();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The method name comes from decipher. Because doOutput is also enabled below, the
        // connection is meant to carry a request body.
        urlConnection.setRequestMethod(decipher(1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), "", "", (char) (50483 - Color.argb(0, 0, 0, 0)), "\0\0\0\0").intern());
        // The header name comes from decode and its value from decipher.
        String propertyName = decode("", 36107 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();
        int propertyKey = -322516824 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        urlConnection.setRequestProperty(propertyName, decipher(propertyKey, "", "", (char) (52216 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), "\0\0\0\0").intern());
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);
        urlConnection.setDoOutput(true);
        // Connect and read timeouts are each 60 * 1000 = 60000 ms, so a stalled server fails the
        // call after about a minute per phase rather than blocking indefinitely.
        urlConnection.setConnectTimeout(60 * 1000);
        urlConnection.setReadTimeout(60 * 1000);
        int i = branchCounter + 85;
        branchState = i % 128;
        if (i % 2 == 0) {
            Object[] values = null;
            int length = values.length;
            return urlConnection;
        }
        return urlConnection;
    }

    private static HttpURLConnection openRawConnection(String url) throws IOException {
        URL mURL = new URL(url);

        HttpURLConnection urlConnection = (HttpURLConnection) mURL.openConnection();
        // Only the method is set here, with no timeouts, caching or output settings, so the
        // connection's defaults apply to fetch.
        urlConnection.setRequestMethod(decipher(1177996105 - TextUtils.indexOf("", "", 0, 0), "", "", (char) (28429 - ExpandableListView.getPackedPositionGroup(0L)), "\0\0\0\0").intern());
        int i = branchCounter + 3;
        branchState = i % 128;
        if (i % 2 != 0) {
            return urlConnection;
        }
        Object obj = null;
        obj.hashCode();
        return urlConnection;
    }

    /**
     * Read the response body of the connection
     *
     * @param connection Connection
     * @return Result represented as string, or null if reading failed
     */
    private static String readResponse(HttpURLConnection connection) {
        BufferedReader reader = null;
        InputStream stream = null;
        try {
            stream = connection.getInputStream();
            // InputStreamReader without a charset uses the platform default charset to decode the
            // reply.
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            StringBuffer result = new StringBuffer();
            int i = branchCounter + 65;
            branchState = i % 128;
            int i2 = i % 2;
            // readLine strips line terminators and lines are re-joined with a single '\n', so the
            // reply "a\r\nb\n" becomes "a\nb". CRLF becomes LF and any trailing newline is lost.
            while ((line = reader.readLine()) != null) {
                if ((result.length() > 0)) {
                    int i3 = branchCounter + 41;
                    branchState = i3 % 128;
                    if (i3 % 2 == 0) {
                        result.append('\n');
                    } else {
                        result.append('\n');
                    }
                }
                result.append(line);
            }
            return result.toString();
        } catch (Throwable t) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // After logging, control passes through finally and the method returns null, so a
            // failed read is distinguishable from an empty body, which returns an empty string.
            AdQualityLogger.logError(decode("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27299).intern(), decipher(ViewConfiguration.getMaximumFlingVelocity() >> 16, "", "", (char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), "\0\0\0\0").intern(), t);
        } finally {
            // When getInputStream throws, both references are still null, which closeQuietly
            // accepts.
            closeQuietly(stream);
            closeQuietly(reader);
        }
        return null;
    }

    /**
     * Close closeable
     *
     * @param closeable Closeable
     */
    private static void closeQuietly(Closeable closeable) {
        int i = branchCounter + 85;
        branchState = i % 128;
        if (i % 2 != 0) {
            // A null argument is ignored and any exception from close is swallowed, so cleanup in
            // finally blocks never replaces the original outcome.
            if (closeable == null) {
                return;
            }
        } else {
            try {
                int trap = 75 / 0;
                if (closeable == null) {
                    return;
                }
            } catch (Throwable unused) {
                return;
            }
        }
        int i2 = branchState + 113;
        branchCounter = i2 % 128;
        try {
            if (i2 % 2 != 0) {
                closeable.close();
                Object obj = null;
                obj.hashCode();
            } else {
                closeable.close();
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Check string for length is bigger than threshold
     *
     * @param string String to be checked
     * @return True if larger
     */
    private static boolean isLongString(String string) {
        int i = branchState + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        // The check is strictly greater than: a 256-character payload is sent raw, while a
        // 257-character payload is compressed.
        if (string.length() > 256) {
            int i2 = branchState + 51;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Compress data in GZIP format
     *
     * @param source Source payload
     * @return Compressed payload
     */
    private static byte[] gzip(byte[] source) {
        ByteArrayOutputStream outputStream = null;
        GZIPOutputStream zip = null;
        try {
            outputStream = new ByteArrayOutputStream();
            zip = new GZIPOutputStream(outputStream);
            zip.write(source);
            // close must run before toByteArray because it writes the remaining deflate data and
            // the gzip trailer. Without it the output would be truncated.
            zip.flush();
            zip.close();
            return outputStream.toByteArray();
        } catch (Exception ex) {
            // Compression errors are rethrown unchecked and reach sendJson's catch, which returns
            // null.
            throw new RuntimeException(ex);
        } finally {
            // This second close also covers failures before the first close. Closing an
            // already-closed GZIPOutputStream has no further effect.
            if (zip != null) {
                try {
                    zip.close();
                } catch (Exception ex) {
                    // ignored
                }
            }
        }
    }

    /**
     * Convert object to string and append its digest before the closing brace
     *
     * @param request Object to be signed
     * @return JSON string with the digest
     */
    private static String signPayload(JSONObject request) {
        String data = request.toString();

        // The digest is computed over the exact serialized string before the digest text is
        // spliced in.
        String hash = HmacSigner.computeHmac(data);

        // JSONObject.toString always ends with '}', so the cut removes only the outer closing
        // brace. For {"a":1} the result is {"a":1 followed by the decoded separator, the digest
        // and the decoded suffix.
        String string = data.substring(0, data.lastIndexOf('}')) + decode("", TextUtils.indexOf("", "", 0) + 58537).intern() + hash + decipher(ViewConfiguration.getScrollBarFadeDuration() >> 16, "", "", (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4639), "\0\0\0\0").intern();

        int i = branchCounter + 123;
        branchState = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return string;
        }
        return string;
    }

    /**
     * Pick out body from ApiResponse
     *
     * @param response ApiResponse object
     * @return String represents the response body
     */
    public static String extractBody(ApiResponse response) {
        int i = branchCounter + 121;
        branchState = i % 128;
        int i2 = i % 2;
        // A null response, as returned by a failed sendJson or fetch, yields null instead of
        // throwing.
        if (response != null) {
            return response.getBody();
        }
        int i3 = branchCounter + 5;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int trap = 85 / 0;
            return null;
        }
        return null;
    }

    /**
     * Decode an embedded string constant with a position based XOR.
     */
    private static String decode(String str, int key) {
        String result;
        // Each character is combined with its position: out[i] = data[i] ^ (i * key) ^ xorKey,
        // keeping the low 16 bits. The same key therefore produces different values at different
        // positions.
        char[] data = (str != null) ? str.toCharArray() : null;

        // KeyState.key and KeyState.index are shared static fields, so the lock keeps concurrent
        // decodes from corrupting each other's loop position.
        synchronized (KeyState.lock) {
            KeyState.key = key;
            char[] out = new char[data.length];
            KeyState.index = 0;
            while (KeyState.index < data.length) {
                out[KeyState.index] = (char) (data[KeyState.index] ^ KeyState.index * KeyState.key ^ xorKey);
                KeyState.index++;
            }
            result = new String(out);
        }

        return result;
    }

    /**
     * Decode an embedded string constant with a rolling key.
     */
    private static String decipher(int key, String data, String keyB, char seed, String keyA) {
        char[] KEY_A = (keyA != null) ? keyA.toCharArray() : null;
        char[] KEY_B = (keyB != null) ? keyB.toCharArray() : null;
        char[] dataCh = (data != null) ? data.toCharArray() : null;

        String result;
        synchronized (CipherState2.lock) {
            // Copies are modified so that the key arrays keep their initial values for each
            // decode.
            char[] key_b = KEY_B.clone();
            char[] EE = KEY_A.clone();

            // seed is XORed into the first key_b slot and key is added to the third EE slot. These
            // two values select which stream is generated.
            key_b[0] = (char) (seed ^ key_b[0]);
            EE[2] += (char) key;

            int length = dataCh.length;
            char[] out = new char[length];

            CipherState2.position = 0;
            while (CipherState2.position < length) {
                // Indices rotate modulo 4. At position 0 the step reads EE[2] and updates key_b[3]
                // and EE[3], and at position 1 it reads EE[3] and updates index 0.
                int K1k3at = (CipherState2.position + 2) % 4;
                int K1kat = (CipherState2.position + 3) % 4;

                // This is a multiply-with-carry step: the remainder modulo 65535 becomes the next
                // key character, and the quotient on the following line becomes the carry kept in
                // EE.
                CipherState2.lastChar = (char) ((key_b[CipherState2.position % 4] * 32718 + EE[K1k3at]) % 65535);
                EE[K1kat] = (char) ((key_b[K1kat] * 32718 + EE[K1k3at]) / 65535);
                key_b[K1kat] = CipherState2.lastChar;

                // Each output character is the new key character XORed with the input and the
                // three static values, so the same inputs always decode to the same string.
                out[CipherState2.position] = (char) (key_b[K1kat] ^ dataCh[CipherState2.position] ^ sequenceIndex ^ keyStep ^ xorSeed);

                CipherState2.position++;
            }
            result = new String(out);
        }
        return result;
    }
}
