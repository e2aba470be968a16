package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * View observer:
 * Attach to a {@link WebView} to get the {@link WebView} listener events.
 */
public class ViewObserver implements ViewListener {
    WebViewWrapper helper;

    private Set<ViewListener> listeners;
    String urlPrefix;

    boolean interceptEnabled;

    private static Map<WebView, ViewObserver> instances = new WeakHashMap<>();

    /**
     * Holds a {@link WebView} view listener
     */
    private ViewObserver(WebView view, String urlPrefix, boolean interceptEnabled) {
        listeners = new HashSet<>();
        this.urlPrefix = urlPrefix;
        helper = new WebViewWrapper(view);
        this.interceptEnabled = interceptEnabled;
        helper.setWebViewClient(new PageClient(this));
        helper.setWebChromeClient(new ChromeClient(this));
    }

    /**
     * Retrieves a view listener instance per view
     * @param view The webview associated with the observer
     * @param urlPrefix Prefix to to be treated as java script bridge calls, other urls will be loaded normally into the view.
     * @param interceptEnabled True to get {@link UrlVisibility#shouldOverride(WebView, String)} boolean response to block unknown urls requests or false to always return false.
     * @return The view observer
     */
    public static ViewObserver getInstance(WebView view, String urlPrefix, boolean interceptEnabled) {
        ViewObserver observer = instances.get(view);
        if (observer == null) {
            observer = new ViewObserver(view, urlPrefix, interceptEnabled);
            instances.put(view, observer);
        }
        return observer;
    }

    public final void attachPageClient() {
        helper.setWebViewClient(new PageClient(this));
    }

    public final void attachChromeClient() {
        helper.setWebChromeClient(new ChromeClient(this));
    }

    /**Add any additional listener to listen to the view events
     */
    public final void addListener(ViewListener listener) {
        listeners.add(listener);
    }

    /**Remove any listener
     */
    public final void removeListener(ViewListener listener) {
        listeners.remove(listener);
    }

    /**Check if view is ready, that is listener is attached to its rightful place
     */
    public final boolean isReady(){
        return helper.isAttached();
    }

    /**Get the view
     */
    public final WebView getWebView() {
        return helper.getWebView();
    }

    /**Get the wrapped clients
     */
    public final WebViewClientHolder getClientHolder() {
        return helper.getWrappedClient();
    }

    @Override public final void onPageLoaded(WebView view) {
        for(ViewListener l : new HashSet<>(listeners))
            if (l != null)
                l.onPageLoaded(view);
    }

    @Override public final void onUrlChanged(WebView view, String url, boolean isSubFrame) {
        for(ViewListener l : new HashSet<>(listeners))
            if (l != null)
                l.onUrlChanged(view, url, isSubFrame);
    }

    @Override public final void onJsPrompt(WebView view, String url) {
        for(ViewListener l : new HashSet<>(listeners))
            if (l != null)
                l.onJsPrompt(view, url);
    }

    @Override public final void onJsMessage(WebView view, String scheme, String message) {
        for(ViewListener l : new HashSet<>(listeners))
            if (l != null)
                l.onJsMessage(view, scheme, message);
    }
}
