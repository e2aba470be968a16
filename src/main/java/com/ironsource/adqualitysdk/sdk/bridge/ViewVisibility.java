package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;

/** Reads the clients a web view has installed and tells whether our wrapping client is still among them. */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    /** The web view's current client, or {@code null} when none is set or it can't be read. */
    public static WebViewClient getWebViewClient(WebView webView) {
        // From API 26 the platform exposes the clients directly; below that they are read by
        // reflection.
        if (Build.VERSION.SDK_INT >= 26) {
            return webView.getWebViewClient();
        }
        return (WebViewClient) readClient(webView, "mWebViewClient");
    }

    /** The web view's current chrome client, or {@code null} when none is set or it can't be read. */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            return webView.getWebChromeClient();
        }
        return (WebChromeClient) readClient(webView, "mWebChromeClient");
    }

    /** Whether the web view's client is still a {@link DelegatingWebViewClient}, i.e. events still reach us. */
    public static boolean isVisible(WebView webView) {
        // False when the app replaced our client after wrapping, or when no client can be read.
        return getWebViewClient(webView) instanceof DelegatingWebViewClient;
    }

    // Before API 26 the clients sit in the web view provider's contents client adapter.
    private static Object readClient(WebView webView, String clientField) {
        try {
            // Any failure along this path is logged and turned into null, never thrown.
            Object provider = WebView.class.getMethod("getWebViewProvider").invoke(webView);
            Object adapter = readField(provider, "mContentsClientAdapter");
            return adapter != null ? readField(adapter, clientField) : null;
        } catch (Throwable e) {
            DebugLogger.log(ViewVisibility.class.getSimpleName(), e.toString(), e, false);
            return null;
        }
    }

    private static Object readField(Object owner, String name) throws ReflectiveOperationException {
        // Walks up the class chain, since the field may be declared on a superclass; null when no
        // class declares it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
