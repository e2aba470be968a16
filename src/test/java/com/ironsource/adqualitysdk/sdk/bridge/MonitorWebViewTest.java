/*
 * Checks the web view observer that takes over a web view's clients and reports page events to
 * listeners. ViewObserver.getInstance attaches to a web view with a bridge URL prefix and a flag,
 * and later calls for the same web view return the first observer. Its client turns URLs starting
 * with the prefix into listener messages and blocks them. It leaves the app's own clients in
 * charge of their return values while still reporting to listeners. With the flag true it blocks
 * URLs the web view cannot load. The last test checks that a nested delegating client is still
 * called after its outer one blocks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorWebViewTest {

    /**
     * Records listener events in order, and the assertions fix both their content and their count.
     */
    private final List<String> events = new ArrayList<>();

    private final ViewListener recorder = new ViewListener() {
        @Override
        public void onPageLoaded(WebView view) {
            events.add("loaded");
        }

        @Override
        public void onUrlChanged(WebView view, String url, boolean changed) {
            events.add("url " + url + " " + changed);
        }

        @Override
        public void onJsPrompt(WebView view, String message) {
            events.add("prompt " + message);
        }

        @Override
        public void onJsMessage(WebView view, String prefix, String message) {
            events.add("message " + prefix + " " + message);
        }
    };

    /**
     * Each call builds a fresh activity, so the web views in a test share no window.
     */
    private WebView newWebView() {
        return new WebView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
    }

    @Test
    public void bridgeUrlBecomesMessageAndIsBlocked() {
        WebView webView = newWebView();
        ViewObserver.getInstance(webView, "aqtest://", false).addListener(recorder);

        boolean blocked = webView.getWebViewClient().shouldOverrideUrlLoading(webView, "aqtest://payload");

        assertTrue(blocked);
        assertEquals(Arrays.asList("message aqtest:// payload"), events);
    }

    @Test
    public void appClientsStayInChargeOfTheirCallbacks() {
        WebView webView = newWebView();
        List<String> app = new ArrayList<>();
        WebViewClient appClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                app.add("override " + url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                app.add("finished " + url);
            }
        };
        WebChromeClient appChrome = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                app.add("progress " + newProgress);
            }
        };
        // The app's clients are installed before getInstance, so the observer has to find and keep
        // them.
        webView.setWebViewClient(appClient);
        webView.setWebChromeClient(appChrome);

        ViewObserver observer = ViewObserver.getInstance(webView, "aqtest://", true);
        observer.addListener(recorder);

        // A second getInstance with another prefix and flag returns the first observer, so the
        // first call's settings stay in force.
        assertSame(observer, ViewObserver.getInstance(webView, "other://", false));
        assertTrue(observer.isReady());
        // The app's client is kept as the delegate of the observer's client holder.
        assertSame(appClient, observer.getClientHolder().getDelegate());
        WebViewClient client = webView.getWebViewClient();
        // The app's true answer is returned unchanged, and the listener sees the URL with false as
        // its flag.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/a"));
        client.onPageFinished(webView, "https://example.com/a");
        // Both progress reports of 100 reach the app's chrome client. Across the finish and
        // progress calls the listener gets two "loaded" events, so a repeated completion is not
        // filtered out.
        webView.getWebChromeClient().onProgressChanged(webView, 100);
        webView.getWebChromeClient().onProgressChanged(webView, 100);

        assertEquals(Arrays.asList("override https://example.com/a", "finished https://example.com/a",
                "progress 100", "progress 100"), app);
        assertEquals(Arrays.asList("url https://example.com/a false", "loaded", "loaded"), events);
    }

    @Test
    public void interceptionBlocksOnlyUrlsTheWebViewCannotLoad() {
        WebView webView = newWebView();
        ViewObserver observer = ViewObserver.getInstance(webView, "aqtest://", true);
        WebViewClient client = webView.getWebViewClient();

        // An https URL is left to the web view with false, while a market: URL is blocked with
        // true.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        // isVisible is false for a web view with no observer and true once the observer's client
        // is installed.
        assertFalse(ViewVisibility.isVisible(newWebView()));
        assertTrue(ViewVisibility.isVisible(webView));

        // Replacing the client removes the observer's client, so isVisible turns false.
        // attachPageClient installs it again.
        webView.setWebViewClient(new WebViewClient());
        assertFalse(ViewVisibility.isVisible(webView));
        observer.attachPageClient();
        assertTrue(ViewVisibility.isVisible(webView));
    }

    @Test
    public void nestedWrapperIsToldWhenTheOuterOneBlocks() {
        List<String> seen = new ArrayList<>();
        WebViewClient blockAll = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                seen.add("outer");
                return true;
            }
        };
        WebViewClient inner = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                seen.add("inner");
                return false;
            }
        };
        // The outer client gets the nested delegating client as its first argument and blockAll as
        // its second. The nested one gets null and inner.
        DelegatingWebViewClient client = new DelegatingWebViewClient(new DelegatingWebViewClient(null, inner), blockAll);

        // blockAll answers first with true, and the nested wrapper is still called and reaches
        // inner. The final result stays true even though inner returns false.
        assertTrue(client.shouldOverrideUrlLoading(newWebView(), "https://example.com/"));
        assertEquals(Arrays.asList("outer", "inner"), seen);
    }
}
