/*
 * Tracks WebViews for ad reporting. attachWebView registers each view once: it gives the view a
 * ViewObserver and a fresh listener, keeps the first observer as the primary one and subscribes to
 * layout changes. Each attach, layout change or updateView call re-runs onViewReady. When tracking
 * is enabled and the observer is ready, onViewReady attaches page and chrome clients to views that
 * are not visible and injects the JS bridge. Only configure can enable tracking, and it also
 * creates that bridge. Report callbacks add or strip fields before delegating to the base logger,
 * and release undoes every registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends AbstractLogger implements View.OnLayoutChangeListener {
    private static char decodeKeyA = '\u66e0';
    private static char decodeKeyD = '\u2804';
    // Parity counters; an unexpected parity deliberately throws at runtime.
    static int counterA;
    private static char decodeKeyB = '\uff0c';
    private static char decodeKeyC = '\ue379';
    static int counterB = 1;
    /**
     * Observer of the first view attached; getDelegate and getClientHolder read it, and it stays
     * null until a view is attached or after release.
     */
    private ViewObserver observer;
    List<String> allowedUrls;
    private boolean verbose;
    boolean injectJs;
    private JsBridge jsBridge;
    /**
     * Weak keys let a WebView be garbage-collected without release being called; each tracked view
     * maps to its own observer.
     */
    private Map<WebView, ViewObserver> holders = new WeakHashMap<>();
    private boolean enabled;
    /**
     * One listener per attached view, kept so release can remove each of them from every observer.
     */
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Returned by toKey for any ad; null until setIdentifier is called.
     */
    private String identifier;

    static List getAllowedUrls(WebViewTracker tracker) {
        counterA = (counterB + 115) % 128;
        List list = tracker.allowedUrls;
        if (counterA % 2 != 0) {
            int trap = 81 / 0;
        }
        return list;
    }

    static JSONObject decodeJson(String data) {
        counterB = (counterA + 95) % 128;
        JSONObject jsonObject = parseJson(data);
        counterB = (counterA + 31) % 128;
        if (counterB % 2 == 0) {
            ((WebViewTracker) null).superHashCode();
        }
        return jsonObject;
    }

    static boolean isInjectJs(WebViewTracker tracker) {
        counterB = (counterA + 33) % 128;
        boolean inject = tracker.injectJs;
        if (counterB % 2 == 0) {
            ((WebViewTracker) null).superHashCode();
        }
        return inject;
    }

    /**
     * The view must already be attached: with tracking enabled, onViewReady dereferences the
     * observer it looks up in holders.
     */
    static void updateView(WebViewTracker tracker, WebView webView) {
        counterB = (counterA + 65) % 128;
        tracker.onViewReady(webView);
        counterB = (counterA + 45) % 128;
    }

    /**
     * Returns null while no view has been attached.
     */
    static WebViewClientHolder getCurrentClientHolder(WebViewTracker tracker) {
        counterB = (counterA + 43) % 128;
        WebViewClientHolder config = tracker.getClientHolder();
        counterB = (counterA + 47) % 128;
        return config;
    }

    @Override
    public final void onAdReport(JSONObject jsonObject, Object view, Object token) {
        counterB = (counterA + 123) % 128;
        if (counterB % 2 == 0) {
            addViewFields(jsonObject, (WebView) view, (T) token);
            ((WebViewTracker) null).superHashCode();
        } else {
            addViewFields(jsonObject, (WebView) view, (T) token);
        }
    }

    @Override
    public final void onAdUrlChanged(JSONObject jsonObject, Object view, Object token) {
        counterB = (counterA + 43) % 128;
        stripAndFill(jsonObject, (WebView) view, (T) token);
        counterA = (counterB + 107) % 128;
        if (counterA % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Removes this layout listener from every tracked view and every created listener from each
     * view's observer, then drops all tracking state. The configuration and bridge are kept, and
     * because holders is empty afterwards, the same views can be attached again.
     */
    public final void release() {
        counterA = (counterB + 35) % 128;
        counterA = (counterB + 5) % 128;
        for (WebView wv : this.holders.keySet()) {
            wv.removeOnLayoutChangeListener(this);
            ViewObserver holder = this.holders.get(wv);
            for (ViewListener listener : this.listeners) {
                counterB = (counterA + 109) % 128;
                if (counterB % 2 == 0) {
                    holder.removeListener(listener);
                    int trap = ((Object[]) null).length;
                    continue;
                }
                holder.removeListener(listener);
            }
        }
        this.listeners.clear();
        this.observer = null;
        this.holders.clear();
        counterA = (counterB + 23) % 128;
        if (counterA % 2 != 0) {
            int trap = 37 / 0;
        }
    }

    /**
     * Builds a new JsBridge on every call, so a new session id or click setting applies to the
     * next injection; views already attached stay registered.
     */
    final void configure(String sessionId, List<String> allowedUrls, boolean enabled, boolean verbose, boolean injectJs, boolean trackClicks) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.jsBridge = new JsBridge(sessionId, trackClicks);
        this.injectJs = injectJs;
        this.allowedUrls = allowedUrls;
        counterB = (counterA + 31) % 128;
        if (counterB % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Null before the first attach and after release.
     */
    public final WebView getDelegate() {
        counterA = (counterB + 9) % 128;
        if (counterA % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (this.observer == null) {
            return null;
        }
        WebView delegate = this.observer.getWebView();
        counterB = (counterA + 29) % 128;
        return delegate;
    }

    /**
     * Subclasses decide what identifies a view's context, such as its root view or its Activity.
     */
    abstract T getViewToken(WebView webView);

    final WebViewClientHolder getClientHolder() {
        counterB = (counterA + 87) % 128;
        if (this.observer != null) {
            counterB = (counterA + 125) % 128;
            WebViewClientHolder config = this.observer.getClientHolder();
            if (counterB % 2 == 0) {
                ((WebViewTracker) null).superHashCode();
            }
            return config;
        }
        return null;
    }

    public final void attachWebView(WebView webView) {
        // Null views and views already in holders are ignored, so repeated calls for one view
        // never add a second listener.
        if (webView != null) {
            counterA = (counterB + 41) % 128;
            if (!this.holders.containsKey(webView)) {
                // Each view gets its own observer, created with an embedded tag string and the
                // verbose flag.
                ViewObserver holder = ViewObserver.getInstance(webView,
                        decryptString("", 9 - Color.red(0)).intern(), this.verbose);
                if (this.observer == null) {
                    counterA = (counterB + 37) % 128;
                    this.observer = holder;
                }
                // The view must be in holders before onViewReady below, because that method looks
                // its observer up there.
                this.holders.put(webView, holder);
                ViewListener listener = createListener();
                this.listeners.add(listener);
                holder.addListener(listener);
                // The readiness check runs once now and again on every later layout change of the
                // view.
                onViewReady(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any Throwable is logged and swallowed, so a failure here does not escape into the host
        // view's layout pass.
        try {
            // Only WebViews this tracker holds are processed; others return early.
            if (!(v instanceof WebView)) {
                return;
            }
            counterA = (counterB + 111) % 128;
            WebView wv = (WebView) v;
            if (counterA % 2 != 0) {
                boolean tracked = holders.containsKey(wv);
                int trap = 58 / 0;
                if (!tracked) {
                    return;
                }
            } else if (!holders.containsKey(wv)) {
                return;
            }
            onViewReady(wv);
        } catch (Throwable th) {
            DebugLogger.logError(decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 16).intern(),
                    decryptString("", 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), th, false);
            return;
        }
        counterA = (counterB + 105) % 128;
    }

    public final void attachAll(List<WebView> list) {
        // A null list is ignored, and attachWebView skips null entries and views already tracked.
        if (list != null) {
            counterB = (counterA + 109) % 128;
            if (counterB % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            counterB = (counterA + 25) % 128;
            for (WebView webView : list) {
                counterB = (counterA + 117) % 128;
                attachWebView(webView);
                counterB = (counterA + 121) % 128;
            }
        }
    }

    private ViewListener createListener() {
        TrackerWebViewListener listener = new TrackerWebViewListener(this);
        counterB = (counterA + 41) % 128;
        if (counterB % 2 == 0) {
            ((WebViewTracker) null).superHashCode();
        }
        return listener;
    }

    /**
     * Does nothing unless configure enabled tracking and the view's observer reports it is ready;
     * the view must be in holders, or the observer lookup gives null.
     */
    final void onViewReady(WebView webView) {
        ViewObserver holder = this.holders.get(webView);
        if (this.enabled) {
            counterA = (counterB + 55) % 128;
            if (counterA % 2 != 0) {
                boolean tracking = holder.isReady();
                int trap = 7 / 0;
                if (!tracking) {
                    return;
                }
            } else if (!holder.isReady()) {
                return;
            }
            counterB = (counterA + 125) % 128;
            if (counterB % 2 == 0) {
                // Page and chrome clients are attached only when the view is not currently
                // visible, while the bridge below is injected for every ready view regardless of
                // visibility.
                boolean visible = ViewVisibility.isVisible(webView);
                ((WebViewTracker) null).superHashCode();
                if (!visible) {
                    holder.attachPageClient(); holder.attachChromeClient();
                }
            } else if (!ViewVisibility.isVisible(webView)) {
                holder.attachPageClient(); holder.attachChromeClient();
            }
            notifyViewReady(webView);
        }
    }

    private void notifyViewReady(WebView webView) {
        counterA = (counterB + 81) % 128;
        if (counterA % 2 == 0) {
            this.jsBridge.inject(webView);
        } else {
            this.jsBridge.inject(webView);
            int trap = 93 / 0;
        }
    }

    /**
     * URL-decodes data with an embedded charset name and parses the result. A null or undecodable
     * input, or invalid JSON, is logged through the exception path. Empty decoded text skips
     * parsing. In each of these cases a new empty JSONObject comes back, so the result is never
     * null.
     */
    private static JSONObject parseJson(String data) {
        counterB = (counterA + 57) % 128;
        boolean odd = counterB % 2 != 0;
        try {
            String decoded;
            if (odd) {
                decoded = URLDecoder.decode(data, decryptString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern());
            } else {
                decoded = URLDecoder.decode(data, decryptString("", 5 << (ViewConfiguration.getScrollDefaultDelay() * 61)).intern());
            }
            if (!TextUtils.isEmpty(decoded)) {
                JSONObject json = new JSONObject(decoded);
                counterA = (counterB + 119) % 128;
                return json;
            }
        } catch (Exception e) {
            AdQualityLogger.logError(decryptString("", KeyEvent.getDeadChar(0, 0) + 16).intern(), decryptString("", MotionEvent.axisFromString("") + 19).intern(), e);
        }
        JSONObject json = new JSONObject();
        counterB = (counterA + 109) % 128;
        return json;
    }

    public final void setIdentifier(String identifier) {
        counterB = (counterA + 33) % 128;
        this.identifier = identifier;
        if (counterB % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        counterB = (counterA + 61) % 128;
    }

    @Override
    public final String toKey(Object ad) {
        counterB = (counterA + 87) % 128;
        String identifier = this.identifier;
        counterA = (counterB + 37) % 128;
        if (counterA % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return identifier;
    }

    /**
     * Records whether the view currently has a window token, that is, whether it is attached to a
     * window; a null view or a JSONException leaves the key unset.
     */
    private static void putWindowToken(JSONObject jsonObject, WebView webView) {
        if (webView != null) {
            counterB = (counterA + 79) % 128;
            try {
                jsonObject.put(JsonKeys.WINDOW_ATTACHED, webView.getWindowToken() != null);
                return;
            } catch (JSONException ignored) {
                // the key is left unset
            }
        }
        counterA = (counterB + 75) % 128;
    }

    /**
     * The window flag is written before the base report runs, so the base handler sees it in the
     * object.
     */
    public final void addViewFields(JSONObject jsonObject, WebView webView, T token) {
        counterA = (counterB + 51) % 128;
        if (counterA % 2 == 0) {
            putWindowToken(jsonObject, webView);
            super.onAdReport(jsonObject, webView, token);
        } else {
            putWindowToken(jsonObject, webView);
            super.onAdReport(jsonObject, webView, token);
            int trap = 39 / 0;
        }
    }

    /**
     * The excluded-warning key is removed before the base handler fills the object, so the handler
     * starts without it.
     */
    private void stripAndFill(JSONObject jsonObject, WebView webView, T token) {
        counterB = (counterA + 81) % 128;
        jsonObject.remove(JsonKeys.WARNING_EXCLUDED);
        super.onAdUrlChanged(jsonObject, webView, token);
        counterB = (counterA + 51) % 128;
        if (counterB % 2 == 0) {
            int trap = 25 / 0;
        }
    }

    // Decodes an embedded string in two-char blocks over 16 rounds.
    private static String decryptString(String param, int versionKey) {
        char[] params = param != null ? param.toCharArray() : null;
        // The decoding position lives in the shared DecodeState2, so the whole decode runs under
        // its lock to keep concurrent calls from moving each other's position.
        synchronized (DecodeState2.lock) {
            char[] output = new char[params.length];
            DecodeState2.position = 0;
            char[] buffer = new char[2];
            while (DecodeState2.position < params.length) {
                buffer[0] = params[DecodeState2.position];
                buffer[1] = params[DecodeState2.position + 1];
                // Each two-char block is undone over 16 rounds, and the running sum steps down
                // once per round as the halves are updated in turn.
                int sum = 58224;
                for (int d = 0; d < 16; d++) {
                    buffer[1] -= (buffer[0] + sum) ^ ((buffer[0] << 4) + decodeKeyA) ^ ((buffer[0] >>> 5) + decodeKeyC);
                    buffer[0] -= (buffer[1] + sum) ^ ((buffer[1] << 4) + decodeKeyD) ^ ((buffer[1] >>> 5) + decodeKeyB);
                    sum -= 40503;
                }
                output[DecodeState2.position] = buffer[0];
                output[DecodeState2.position + 1] = buffer[1];
                DecodeState2.position += 2;
            }
            // versionKey sets how many decoded chars are kept, so it must not exceed the input
            // length.
            return new String(output, 0, versionKey);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
