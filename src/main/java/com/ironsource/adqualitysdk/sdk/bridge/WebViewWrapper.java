/*
 * Installs wrapping clients on a WebView held only through a weak reference. setWebViewClient
 * reads the view's current client through ViewVisibility, wraps it together with the new one in a
 * DelegatingWebViewClient, installs that on the view and records success in attached.
 * setWebChromeClient does the same with a WebChromeClientWrapper. Failures in either method are
 * logged through DebugLogger, with message strings produced by decode, and are not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewWrapper {
    private static char cipherChar = '\ud304';
    private static long cipherLong;
    private static int cipherInt;
    /**
     * Being weak, this reference never keeps the WebView from being collected; getWebView returns
     * null once it is gone.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Stays null until the first successful setWebViewClient, so getWrappedClient returns null
     * before then.
     */
    private WeakReference<WebViewClientHolder> clientRef;
    /**
     * True only while the most recent setWebViewClient call installed its wrapper. It is false
     * when the view was gone or the install threw.
     */
    private boolean attached;

    public WebViewWrapper(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        return this.webViewRef.get();
    }

    public final WebViewClientHolder getWrappedClient() {
        return this.clientRef != null ? this.clientRef.get() : null;
    }

    private void setWrappedClient(WebViewClientHolder client) {
        this.clientRef = new WeakReference<>(client);
    }

    private static void retainReference(WebChromeClient client) {
        new WeakReference(client);
    }

    public final void setWebViewClient(WebViewClient client) {
        WebView webView = this.getWebView();
        // The WebView has already been collected, so there is nothing to attach to.
        if (webView == null) {
            this.attached = false;
        } else {
            try {
                // The view's existing client goes into the wrapper together with the new one, so
                // the wrapper holds both.
                WebViewClient original = ViewVisibility.getWebViewClient(webView);
                DelegatingWebViewClient wrappedClient = new DelegatingWebViewClient(original, client);
                this.setWrappedClient(wrappedClient);
                webView.setWebViewClient(wrappedClient);
                this.attached = true;
            } catch (Exception e) {
                // Any exception is logged without rethrowing, and the wrapper is then marked as
                // not attached.
                DebugLogger.log(decode(-1 - TextUtils.indexOf("", '0', 0, 0),
                        "",
                        "", (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3501),
                        "\0\0\0\0").intern(),
                        decode(View.MeasureSpec.makeMeasureSpec(0, 0) - 1021844932,
                        "",
                        "", (char) (18100 - (ViewConfiguration.getEdgeSlop() >> 16)), "\0\0\0\0")
                        .intern(), e, false);
                this.attached = false;
            }
        }
    }

    public final void setWebChromeClient(WebChromeClient client) {
        WebView webView = this.getWebView();
        // Without a live WebView this method does nothing, and unlike setWebViewClient it never
        // changes attached.
        if (webView != null) {
            try {
                WebChromeClient original = ViewVisibility.getWebChromeClient(webView);
                WebChromeClientWrapper wrappedClient = new WebChromeClientWrapper(original, client);
                retainReference(wrappedClient);
                webView.setWebChromeClient(wrappedClient);
            } catch (Exception e) {
                // Chrome client failures are only logged; attached is left as it was.
                DebugLogger.log(decode(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                        "",
                        "", (char) (3500 - TextUtils.lastIndexOf("", '0')), "\0\0\0\0").intern(),
                        decode(760616847 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "",
                        "", (char) (35044 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        "\0\0\0\0").intern(), e, false);
            }
        }
    }

    public final boolean isAttached() {
        return this.attached;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int shift, String data, String seed, char seedKey, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        // The loop keeps its counter and working value in CipherState's static fields, so the
        // whole pass holds CipherState.lock to keep concurrent calls from sharing them.
        synchronized (CipherState.lock) {
            char[] key = seedChars.clone();
            char[] carry = stateChars.clone();
            // seedKey changes the first key char and shift offsets the third carry slot before the
            // loop, so both inputs affect every later output char.
            key[0] = (char) (seedKey ^ key[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] out = new char[length];
            CipherState.index = 0;
            // Each step derives a new key char by multiplying the current key slot and adding a
            // carry slot, with slots indexed modulo 4. It then XORs that char with one data char
            // and the three static cipher fields, so the output is exactly as long as data.
            while (CipherState.index < length) {
                int next = (CipherState.index + 2) % 4;
                int last = (CipherState.index + 3) % 4;
                CipherState.value = (char) ((key[CipherState.index % 4] * 32718 + carry[next]) % 65535);
                carry[last] = (char) ((key[last] * 32718 + carry[next]) / 65535);
                key[last] = CipherState.value;
                int position = CipherState.index;
                char encoded = dataChars[CipherState.index];
                out[position] = (char) (key[last] ^ encoded ^ cipherLong ^ cipherInt ^ cipherChar);
                CipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
