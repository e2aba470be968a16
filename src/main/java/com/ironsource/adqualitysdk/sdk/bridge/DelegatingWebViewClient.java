/*
 * Forwards every WebView callback to two clients: a wrapped client is notified first, with
 * anything it throws caught and logged through DebugLogger, and then the delegate runs, or the
 * base WebViewClient behaviour when no delegate is set. Both shouldOverrideUrlLoading variants let
 * either client block a load, and they pass a blocking decision down through nested
 * DelegatingWebViewClient instances. For most other callbacks the delegate's return value is the
 * one returned, and whatever the wrapped client returns is discarded. execute hands out the two
 * stored clients by method name. Log tags and messages are built by two table-driven string
 * decoders whose loop state lives in the shared DecoderState and ShiftDecoderState fields, each
 * guarded by its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

/**
 * Holds two clients fixed at construction and never reassigned. It acts as a WebViewClient, as a
 * CommandExecutor reachable through execute, and as a WebViewClientHolder exposing the delegate.
 */
public class DelegatingWebViewClient extends WebViewClient implements
        CommandExecutor, WebViewClientHolder {

    /**
     * When true, decodeString reads its input from the bytes of the encoded argument and ignores
     * the chars and codes arguments.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every table character that decodeString looks up, after the table index has
     * been computed.
     */
    private static int charShift = 275;
    /**
     * Consulted only when decodeFromBytes is false. It chooses the chars argument over the codes
     * array.
     */
    private static boolean decodeFromChars = true;
    /**
     * Lookup table indexed by decodeString, which computes each index from an input value adjusted
     * by the offset argument.
     */
    private static char[] reverseAlphabet = {};
    /**
     * Source table for decodeShiftedString, which copies a slice of it starting at key[0] with
     * length key[1].
     */
    private static char[] shiftAlphabet = {};

    /**
     * The client whose answers are returned to the WebView. It may be null, and almost every
     * callback checks it before use.
     */
    private WebViewClient delegate;
    /**
     * Notified before the delegate on every callback but never null-checked. A null here therefore
     * turns each callback into a caught and logged exception rather than a crash.
     */
    private WebViewClient wrappedClient;

    public DelegatingWebViewClient(WebViewClient webViewClient, WebViewClient adQualitySDKWebViewClient) {
        delegate = webViewClient;
        wrappedClient = adQualitySDKWebViewClient;
    }

    /**
     * Required by WebViewClientHolder, and also returned by execute for one of its two recognised
     * names.
     */
    @Override
    public final WebViewClient getDelegate() {
        return delegate;
    }

    /**
     * Returned as Object and reached only through execute.
     */
    private Object getWrappedClient() {
        return wrappedClient;
    }

    private boolean isCustomDelegate() {
        // Example: a delegate created as new WebViewClient() gives false, so overrideUrlLoading
        // skips it and falls through to super. An anonymous subclass gives true, and the subclass
        // is consulted.
        return (delegate != null && !delegate.getClass().equals(WebViewClient.class));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The flag is false because this is the outermost entry point; only a wrapping
        // DelegatingWebViewClient passes true.
        return overrideUrlLoading(view, url, false);
    }

    private boolean overrideUrlLoading(WebView view, String url, boolean calledByDelegate) {
        try {
            // The wrapped client is always asked, even when calledByDelegate is true, because its
            // call sits on the left of the || operator. When the result is true, a nested wrapper
            // is handed the same url with the flag set, so its own wrapped client also sees the
            // blocked url. That nested wrapper ignores its own wrapped client's answer and does
            // not consult its plain delegate. The inner call's return value is discarded, and true
            // is returned so that a block by any client stops the load.
            if (wrappedClient.shouldOverrideUrlLoading(view, url) || calledByDelegate) {
                // a nested wrapper also passes the url to its own wrapped client
                if (delegate instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) delegate).overrideUrlLoading(view, url, true);
                }
                //when one of the clients doesn't allow the url to be loaded, it won't be loaded at all
                return true;
            }
        } catch (Throwable e) {
            // A throwing wrapped client is treated like one that allowed the url, so control
            // continues to the delegate below.
            DebugLogger.log(decodeString(null, AndroidCharacter.getMirror('0') + 79, null, "").intern(),
                    decodeString(null, Color.blue(0) + 127, null, "").intern(), e, false);
        }

        // Reached only when the wrapped client returned false (or threw) and the flag was false. A
        // plain WebViewClient delegate is skipped here.
        if (isCustomDelegate()) {
            try {
                return delegate.shouldOverrideUrlLoading(view, url);
            } catch (Throwable e) {
                DebugLogger.log(decodeString(null, View.MeasureSpec.getSize(0) + 127, null, "").intern(),
                        decodeShiftedString(new int[]{}, true, "").intern(), e, false);
            }
        }
        // Reached when there is no subclassed delegate, or when the delegate threw; the base class
        // decides.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
        // Request-based twin of shouldOverrideUrlLoading(WebView, String), entered with the flag
        // false for the same reason.
        return overrideRequestLoading(view, request, false);
    }

    private boolean overrideRequestLoading(WebView view, WebResourceRequest request, boolean calledByDelegate) {
        try {
            // Same short-circuit order as the url variant: the wrapped client is asked first, a
            // positive answer or the flag blocks the load, and nested wrappers are told with the
            // flag set.
            if (wrappedClient.shouldOverrideUrlLoading(view, request) || calledByDelegate) {

                // a nested wrapper also passes the request to its own wrapped client
                if (delegate instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) delegate).overrideRequestLoading(view, request, true);
                }
                return true;
            }
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, KeyEvent.getDeadChar(0, 0) + 127, null, "").intern(),
                    decodeShiftedString(new int[]{}, false, "").intern(), e, false);
        }

        // Unlike the url variant, any non-null delegate is consulted here, including a plain
        // WebViewClient instance.
        if (delegate != null) {
            try {
                return delegate.shouldOverrideUrlLoading(view, request);
            } catch (Throwable e) {
                DebugLogger.log(decodeString(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern(),
                        decodeShiftedString(new int[]{}, true, "").intern(), e, false);
            }
        }

        // Base behaviour, used when the delegate is null or threw.
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            // Only the wrapped client's call is guarded. The delegate call below is outside the
            // try, so an exception from the delegate reaches the WebView caller.
            wrappedClient.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, Color.alpha(0) + 127, null, "").intern(),
                    decodeString(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, "").intern(), e, false);
        }
        // Null delegate falls back to the base implementation; the branches are written in the
        // opposite order to the later callbacks but behave the same way.
        if (delegate == null) {
            super.onPageStarted(view, url, favicon);
        } else {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // Wrapped client first, then the delegate or the base class. The same order holds for
            // every void callback that follows.
            wrappedClient.onPageFinished(view, url);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "").intern(),
                    decodeString(null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, "").intern(), e, false);
        }
        if (delegate != null) {
            // Delegate exceptions are not caught here, unlike those from the wrapped client.
            delegate.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            // The wrapped client is told about every resource load before the delegate.
            wrappedClient.onLoadResource(view, url);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, "").intern(),
                    decodeString(null, 128 - Long.signum(SystemClock.elapsedRealtime()), null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            // The response from the wrapped client is discarded, so it can observe requests but
            // never substitute a response. Only the delegate or the base class supplies the
            // returned WebResourceResponse.
            wrappedClient.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, Drawable.resolveOpacity(0, 0) + 127, null, "").intern(),
                    decodeString(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, "").intern(), e, false);
        }
        // A null result from the delegate is passed straight back, which lets the WebView load the
        // resource normally.
        if (delegate != null) {
            return delegate.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // As with the url overload, only the delegate's or the base class's response is
            // returned.
            wrappedClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            // The offset for decodeString is derived from the sign of a float, computed with
            // nested conditionals and added to a fixed constant.
            float complexToFloat = TypedValue.complexToFloat(0);
            DebugLogger.log(decodeString(null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null, "").intern(),
                    decodeString(null, TextUtils.indexOf("", '0', 0) + 128, null, "").intern(), e, false);
        }
        if (delegate != null) {
            return delegate.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            // Both Message arguments go to both clients, so either one may act on them.
            wrappedClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable e) {
            float maxVolume = AudioTrack.getMaxVolume();
            DebugLogger.log(decodeString(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, "").intern(),
                    decodeShiftedString(new int[]{}, false, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // Covers the older error callback that takes an integer code; the request-based
            // variant is handled separately further down.
            wrappedClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, "").intern(),
                    decodeShiftedString(new int[]{}, true, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            // Both clients get the same dontResend and resend messages.
            wrappedClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, View.MeasureSpec.getMode(0) + 127, null, "").intern(),
                    decodeShiftedString(new int[]{}, true, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            // History updates reach the wrapped client first, then the delegate or the base class.
            wrappedClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, (KeyEvent.getMaxKeyCode() >> 16) + 127, null, "").intern(),
                    decodeString(null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // The same SslErrorHandler is passed to both clients. Whichever calls proceed or
            // cancel on it affects the single connection being reported.
            wrappedClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 126, null, "").intern(),
                    decodeString(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            // The shared ClientCertRequest is forwarded unchanged to both clients.
            wrappedClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16), null, "").intern(),
                    decodeString(null, Long.signum(android.os.Process.getElapsedCpuTime()) + 126, null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            // Both clients receive the same HttpAuthHandler.
            wrappedClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "").intern(),
                    decodeShiftedString(new int[]{}, true, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // The wrapped client's boolean is discarded. Only the delegate or the base class
            // decides whether the key event is overridden.
            wrappedClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 127 - Color.red(0), null, "").intern(),
                    decodeString(null, TextUtils.indexOf("", "") + 127, null, "").intern(), e, false);
        }
        if (delegate != null) {
            return delegate.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            // Unhandled keys are reported to both clients.
            wrappedClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            float minVolume = AudioTrack.getMinVolume();
            DebugLogger.log(decodeString(null, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, null, "").intern(),
                    decodeShiftedString(new int[]{}, false, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            // Scale changes reach the wrapped client first, then the delegate or the base class.
            wrappedClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, "").intern(),
                    decodeString(null, 127 - (android.os.Process.myPid() >> 22), null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            // Login requests go to the wrapped client first, then the delegate or the base class.
            wrappedClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), null, "").intern(),
                    decodeShiftedString(new int[]{}, true, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            // Visible-commit notices go to the wrapped client first, then the delegate or the base
            // class.
            wrappedClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, "").intern(),
                    decodeString(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            // Request-based error callback, following the same order as the integer-code variant.
            wrappedClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, 127 - View.resolveSize(0, 0), null, "").intern(),
                    decodeShiftedString(new int[]{}, true, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            wrappedClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            // Both the tag and the message offsets here are built from the sign of an AudioTrack
            // volume, one adding and one subtracting it from a constant.
            float maxVolume = AudioTrack.getMaxVolume();
            String tag = decodeString(null, 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), null, "").intern();
            float minVolume = AudioTrack.getMinVolume();
            DebugLogger.log(tag,
                    decodeString(null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, "").intern(), e, false);
        }
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // The wrapped client's boolean is discarded.
            wrappedClient.onRenderProcessGone(view, detail);
        } catch (Throwable e) {
            DebugLogger.log(decodeString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern(),
                    decodeString(null, 126 - MotionEvent.axisFromString(""), null, "").intern(), e, false);
        }
        // With a delegate, its answer about the render process is returned as is.
        if (delegate != null) {
            return delegate.onRenderProcessGone(view, detail);
        }
        // Without a delegate, true is returned directly and the base class is never called.
        return true;
    }

    @Override
    public final Object execute(String methodName, List<Object> attributes, CallContext context) {
        // The hash code filters first, so the string comparison runs only when the hash matches.
        // The equals check then rules out a different name that happens to share the hash.
        int hashCode = methodName.hashCode();
        if (hashCode == 381550901 && methodName.equals(decodeShiftedString(new int[]{}, false, "").intern())) {
            return getDelegate();
        }
        if (hashCode == 368095040 && methodName.equals(decodeShiftedString(new int[]{}, false, "").intern())) {
            return getWrappedClient();
        }
        // Names matching neither branch, including a matching hash with unequal text, produce
        // null.
        return null;
    }

    // decodes an obfuscated string by reading its codes backwards through the lookup table
    private static String decodeString(String chars, int offset, int[] codes, String encoded) {
        // The three loops share one rule: output position i comes from input position length-1-i,
        // so the result is built back to front. Each input value is turned into a table index
        // (bytes add the offset, while chars and codes subtract it), and charShift is then
        // subtracted from the table entry. Example: with 3 input bytes, out[0] reads bytes[2], and
        // a byte of 5 with offset 127 indexes table[132].
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            String result;
            // The index and length are kept in the static DecoderState fields rather than in
            // locals. Without this lock, two threads decoding at once would overwrite each other's
            // loop position. The early returns inside the block still release the lock.
            synchronized (DecoderState.lock) {
                char[] table = reverseAlphabet;
                int shift = charShift;
                // The flags are checked in order, bytes then chars, and the first one that is true
                // decides. Codes are used only when both flags are false.
                if (decodeFromBytes) {
                    char[] out = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        // A table index outside the table throws an
                        // ArrayIndexOutOfBoundsException, which the catch below rethrows through
                        // sneakyThrow.
                        out[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[DecoderState.length = input.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (char) (table[input[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                        DecoderState.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (char) (table[codes[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                    DecoderState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including a checked UnsupportedEncodingException from getBytes, leaves
            // this method unchecked, so callers need no throws clause.
            throw sneakyThrow(t);
        }
    }

    // decodes an obfuscated string: bit expansion, rotation, optional reversal and shift of a table slice
    private static String decodeShiftedString(int[] key, boolean reverse, String bits) {
        // The key must hold at least four entries: start, length, shift and rotation. The steps
        // run in a fixed order: copy a slice of the table, optionally expand it using the bits
        // argument, rotate it, optionally reverse it, and finally subtract the shift. Changing
        // that order changes the result.
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String result;
            // The loop index lives in the shared ShiftDecoderState, so this lock serialises all
            // callers.
            synchronized (ShiftDecoderState.lock) {
                int start = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] table = shiftAlphabet;
                char[] out = new char[length];
                // The slice must fit inside the table, or arraycopy throws and the failure is
                // rethrown unchecked.
                System.arraycopy(table, start, out, 0, length);
                if (bitBytes != null) {
                    char[] expanded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        if (bitBytes[ShiftDecoderState.index] == 1) {
                            // Each output char is twice the table char, plus the bit, minus the
                            // previous output char. Example: a table char of 10 with bit 1 and a
                            // previous value of 0 gives 21. A following char of 11 with bit 0 then
                            // gives 22 - 21 = 1.
                            expanded[ShiftDecoderState.index] = (char) ((out[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            expanded[ShiftDecoderState.index] = (char) ((out[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = expanded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    out = expanded;
                }
                // Rotates left by rotation places. Example: with length 5 and rotation 2,
                // [a,b,c,d,e] becomes [c,d,e,a,b]. A rotation larger than length makes rest
                // negative, and arraycopy then throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, out, rest, rotation);
                    System.arraycopy(copy, rotation, out, 0, rest);
                }
                // Reversal runs after rotation, so the two steps do not commute.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    out = reversed;
                }
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        // Subtracts key[2], the same value held in shift, from every char. Only a
                        // positive shift does anything.
                        out[ShiftDecoderState.index] = (char) (out[ShiftDecoderState.index] - key[2]);
                        ShiftDecoderState.index++;
                    }
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged while its checked type stays hidden from the compiler. The method never
        // returns normally, and callers write throw sneakyThrow(t) only to satisfy the compiler's
        // flow analysis.
        throw (T) thrown;
    }
}
