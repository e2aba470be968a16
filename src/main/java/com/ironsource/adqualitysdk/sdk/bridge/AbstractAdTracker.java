/*
 * Keeps a WebViewTracker for each ad of type T and reports the ad's WebViews through the inherited
 * onAdReport. The tracker is either one shared instance or one per ad in a weakly keyed map,
 * chosen by Options.perAdState. Each trackView call resets and reconfigures the tracker from
 * Options, collects WebViews from both the subclass and the optional ViewFinder, and then reports,
 * defers or attaches them. Subclasses supply the ad's root view, its WebViews, new trackers and
 * the delegate. sendEvent, setWebViews and toKey look up the tracker that trackView created, so
 * trackView must run first for that ad.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class AbstractAdTracker<T> extends AbstractLogger {
    Options config = new Options();
    private ViewFinder webViewFinder;
    private WebViewTracker adState;
    /**
     * Weak keys let an ad's tracker entry be dropped once the ad itself is no longer strongly
     * reachable; this map is used only when perAdState is on.
     */
    private Map<T, WebViewTracker> adStates = new WeakHashMap<>();

    /**
     * Chainable settings that trackView reads on every call; booleans default to false, the
     * keywords list and session id to null, and the whitelist to an empty list.
     */
    public class Options {
        private List<String> keywords;
        private boolean useHexId;
        boolean waitForLayout;
        private boolean postEvents;
        private boolean trackVisibility;
        private boolean sendOnce;
        private boolean perAdState;
        private boolean enabled;
        private boolean checkHierarchy;
        private String sessionId;
        private boolean trackClicks;
        protected List<String> whitelist = new ArrayList<>();

        public Options() {
        }

        public final Options setKeywords(List<String> list) {
            this.keywords = list;
            return this;
        }

        public final Options setSendOnce(boolean sendOnce) {
            this.sendOnce = sendOnce;
            return this;
        }

        public final Options setUseHexId(boolean useHexId) {
            this.useHexId = useHexId;
            return this;
        }

        public final Options setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final Options setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public final Options setCheckHierarchy(boolean checkHierarchy) {
            this.checkHierarchy = checkHierarchy;
            return this;
        }

        public final Options setTrackVisibility(boolean trackVisibility) {
            this.trackVisibility = trackVisibility;
            return this;
        }

        public final Options setTrackClicks(boolean trackClicks) {
            this.trackClicks = trackClicks;
            return this;
        }

        public final Options setWaitForLayout(boolean waitForLayout) {
            this.waitForLayout = waitForLayout;
            return this;
        }

        public final Options setPerAdState(boolean perAdState) {
            this.perAdState = perAdState;
            return this;
        }

        public final Options setPostEvents(boolean postEvents) {
            this.postEvents = postEvents;
            return this;
        }

        /**
         * A null argument is ignored and the current list is kept; a non-null list is stored as
         * given, not copied.
         */
        public final Options setWhitelist(List<String> whitelist) {
            if (whitelist != null) {
                this.whitelist = whitelist;
            }
            return this;
        }
    }

    abstract View findView(T ad);

    abstract void findWebViews(T ad, List<WebView> list);

    abstract WebViewTracker createTracker();

    abstract ActionDispatcher<WebView, T> getDelegate();

    @Override
    public final void onAdReport(JSONObject data, Object webView, Object ad) {
        super.onAdReport(data, (WebView) webView, ad);
    }

    public AbstractAdTracker(ViewFinder viewFinder) {
        this.webViewFinder = viewFinder;
    }

    final void setWebViewFinder(ViewFinder viewFinder) {
        this.webViewFinder = viewFinder;
    }

    final void setConfig(Options options) {
        this.config = options;
    }

    void track(T ad, String identifier) {
        trackView(new JSONObject(), ad, identifier);
    }

    final void trackView(JSONObject data, T ad, String identifier) {
        // Tracking counts as enabled only when the flag is set and the session id is neither null
        // nor empty; a missing session id turns it off even if enabled is true.
        boolean enabled = config.enabled && !TextUtils.isEmpty(config.sessionId);
        WebViewTracker adState;
        if (this.config.perAdState) {
            adState = this.adStates.get(ad);
        } else {
            adState = this.adState;
        }
        // A tracker is created at most once per slot and its delegate is set only then, so later
        // calls reuse the same delegate.
        if (adState == null) {
            adState = createTracker();
            if (this.config.perAdState) {
                this.adStates.put(ad, adState);
            } else {
                this.adState = adState;
            }
            adState.setDelegate(getDelegate());
        }
        // Every call releases the tracker before configuring it, so tracking the same ad again
        // starts from a reset state with the current Options.
        adState.release();
        adState.configure(this.config.sessionId, this.config.keywords, enabled, this.config.sendOnce, this.config.trackVisibility, this.config.trackClicks);
        adState.setIdentifier(identifier);
        // With hierarchy checking off, no WebView search is done and the report carries a null
        // WebView.
        if (!this.config.checkHierarchy) {
            super.onAdReport(data, null, ad);
            return;
        }
        ArrayList<WebView> webViews = new ArrayList<>();
        findWebViews(ad, webViews);
        List found = new ArrayList();
        if (this.webViewFinder != null) {
            found = this.webViewFinder.findWebViews(ad);
        }
        List<WebView> merge = ReflectLock.merge(webViews, found);
        // For example, with no WebViews found a layout listener is added and the report goes out
        // with null; with waitForLayout on and two WebViews found, the listener is added and
        // processing continues below.
        if (merge.isEmpty() || this.config.waitForLayout) {
            View view = findView(ad);
            if (view != null) {
                view.addOnLayoutChangeListener(new AdLayoutChangeListener(this, ad));
            }
            if (merge.isEmpty()) {
                super.onAdReport(data, null, ad);
                return;
            }
        }
        // With postEvents on, attaching is posted to the background handler and no report is sent
        // from this method.
        if (this.config.postEvents) {
            BackgroundExecutor.getHandler().post(new WebViewAttachTask(this, ad, merge, data));
            return;
        }
        setWebViews(ad, merge);
        // The first merged WebView is the one reported; merge is non-empty here because the empty
        // case returned above.
        super.onAdReport(data, merge.get(0), ad);
    }

    void sendEvent(T ad) {
        // Throws NullPointerException if trackView has not yet created a tracker for this ad.
        onAdLoaded(new JSONObject(), (this.config.perAdState ? this.adStates.get(ad) : this.adState).getDelegate(), ad);
    }

    private void setWebViews(T ad, List<WebView> list) {
        (this.config.perAdState ? this.adStates.get(ad) : this.adState).attachAll(list);
        // With useHexId, the identifier set in trackView is replaced by the hex hash code of the
        // first WebView; a hashCode of 255 becomes "ff".
        if (this.config.useHexId) {
            (this.config.perAdState ? this.adStates.get(ad) : this.adState).setIdentifier(Integer.toHexString(list.get(0).hashCode()));
        }
    }

    @Override
    protected final String toKey(Object ad) {
        // Keys come from whichever tracker is current for the ad, so the same ad can get a
        // different key once perAdState changes.
        return (this.config.perAdState ? this.adStates.get(ad) : this.adState).toKey(ad);
    }

    /**
     * Static entry point so helper tasks such as WebViewAttachTask can reach the private
     * setWebViews.
     */
    static <T> void attachWebViews(AbstractAdTracker<T> tracker, T ad, List<WebView> webViews) {
        tracker.setWebViews(ad, webViews);
    }
}
