/*
 * Checks that each of the eight task classes, when run, delivers one call to one typed hook of the
 * listener it was built with. Each task is built directly from a listener, a JSON object, a
 * source, an optional extra value and a target. Calling run() on the test thread lets each list be
 * compared straight after. Three recording subclasses cover the view adapter, the page-level web
 * view listener and the ad-level web view adapter. dispatchAll feeds the same eight tasks to any
 * dispatcher, so the web view adapters' mappings can be read off in the same order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorDispatchTest {

    /**
     * All recorders in a test share this list. The expected lists depend on run() calling the hook
     * synchronously.
     */
    private final List<String> events = new ArrayList<>();

    private final class Recorder extends ViewEventAdapter {
        /**
         * Encodes each call as the hook name plus whether the view and activity were non-null. For
         * example, "resumed" + false + true gives "resumedfalsetrue".
         */
        private void add(String name, View view, Activity activity) {
            events.add(name + (view != null) + (activity != null));
        }

        @Override public void onViewHidden(JSONObject json, View view, Activity activity) { add("hidden", view, activity); }
        @Override public void onViewClicked(JSONObject json, View view, Activity activity) { add("clicked", view, activity); }
        @Override public void onViewResumed(JSONObject json, View view, Activity activity) { add("resumed", view, activity); }
        @Override public void onViewLoaded(JSONObject json, View view, Activity activity) { add("loaded", view, activity); }
        @Override public void onViewShown(JSONObject json, View view, Activity activity) { add("shown", view, activity); }
        @Override public void onViewLoadedWithData(JSONObject json, View view, Object data, Activity activity) { add("loadedData", view, activity); }
        @Override public void onViewResumedWithData(JSONObject json, View view, Object data, Activity activity) { add("resumedData", view, activity); }
        @Override public void onViewHiddenWithData(JSONObject json, View view, Object data, Activity activity) { add("hiddenData", view, activity); }
    }

    @Test
    public void eachTaskDeliversOneTypedEventWithItsViewAndActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        Recorder recorder = new Recorder();
        JSONObject json = new JSONObject();

        // The expected list, not the class names, fixes which task drives which hook. AdLoaded
        // reaches loaded, AdError reaches shown, AdImpression reaches clicked and AdUrlChanged
        // reaches hidden. AdReport reaches resumed, and the three data tasks reach loadedData,
        // hiddenData and resumedData.
        new AdLoadedTask(recorder, json, view, activity).run();
        new AdErrorTask(recorder, json, view, activity).run();
        new AdImpressionTask(recorder, json, view, activity).run();
        new AdUrlChangedTask(recorder, json, view, activity).run();
        // The null view here and the null activity in the last task are recorded as false flags.
        // This shows the tasks pass both values through without replacing them.
        new AdReportTask(recorder, json, null, activity).run();
        new AdImpressionWithDataTask(recorder, json, view, "x", activity).run();
        new AdUrlChangedWithDataTask(recorder, json, view, "x", activity).run();
        new AdLoadedWithDataTask(recorder, json, view, "x", null).run();

        assertEquals(Arrays.asList("loadedtruetrue", "showntruetrue", "clickedtruetrue", "hiddentruetrue",
                "resumedfalsetrue", "loadedDatatruetrue", "hiddenDatatruetrue", "resumedDatatruefalse"), events);
    }

    /**
     * Records which page-level hook of DefaultWebViewListener each task reaches. These hooks take
     * an Activity as their last argument.
     */
    private final class PageRecorder extends DefaultWebViewListener {
        @Override public void onPageStarted(JSONObject json, WebView webView, Activity activity) { events.add("started"); }
        @Override public void onPageStartedExtra(JSONObject json, WebView webView, Object url, Activity activity) { events.add("startedExtra"); }
        @Override public void onReceivedSslError(JSONObject json, WebView webView, Activity activity) { events.add("sslError"); }
        @Override public void onPageFinished(JSONObject json, WebView webView, Activity activity) { events.add("finished"); }
        @Override public void onShouldInterceptRequest(JSONObject json, WebView webView, Object url, Activity activity) { events.add("intercept"); }
        @Override public void onLoadResource(JSONObject json, WebView webView, Activity activity) { events.add("resource"); }
        @Override public void onReceivedError(JSONObject json, WebView webView, Activity activity) { events.add("error"); }
        @Override public void onPageFinishedExtra(JSONObject json, WebView webView, Object url, Activity activity) { events.add("finishedExtra"); }
    }

    /**
     * Records which ad-level hook of WebViewAdapter each task reaches. These hooks take a View
     * where the page listener takes an Activity, which is why the second dispatchAll call passes a
     * View as target.
     */
    private final class AdRecorder extends WebViewAdapter {
        @Override public void onImpression(JSONObject json, WebView webView, View view) { events.add("impression"); }
        @Override public void onImpressionWithView(JSONObject json, WebView webView, Object extra, View view) { events.add("impressionView"); }
        @Override public void onClick(JSONObject json, WebView webView, View view) { events.add("click"); }
        @Override public void onLoad(JSONObject json, WebView webView, View view) { events.add("load"); }
        @Override public void onLoadWithView(JSONObject json, WebView webView, Object extra, View view) { events.add("loadView"); }
        @Override public void onError(JSONObject json, WebView webView, View view) { events.add("error"); }
        @Override public void onErrorWithView(JSONObject json, WebView webView, Object extra, View view) { events.add("errorView"); }
        @Override public void onReady(JSONObject json, WebView webView, View view) { events.add("ready"); }
        @Override public void onReadyWithView(JSONObject json, WebView webView, Object extra, View view) { events.add("readyView"); }
    }

    /**
     * Runs the eight tasks in the same order as the first test. Source and target are plain
     * Objects, so the same task constructors serve any of the three adapters through the
     * ActionDispatcher type.
     */
    private void dispatchAll(ActionDispatcher dispatcher, Object source, Object target) {
        JSONObject json = new JSONObject();
        new AdLoadedTask(dispatcher, json, source, target).run();
        new AdErrorTask(dispatcher, json, source, target).run();
        new AdImpressionTask(dispatcher, json, source, target).run();
        new AdUrlChangedTask(dispatcher, json, source, target).run();
        new AdReportTask(dispatcher, json, source, target).run();
        new AdImpressionWithDataTask(dispatcher, json, source, "x", target).run();
        new AdUrlChangedWithDataTask(dispatcher, json, source, "x", target).run();
        new AdLoadedWithDataTask(dispatcher, json, source, "x", target).run();
    }

    /** Each of the web view adapters' events reaches its own typed hook, once. */
    @Test
    public void webViewEventsReachTheirOwnTypedHooks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);

        // Read in task order, the page listener maps loaded to finished, error to resource,
        // impression to started, url-changed to sslError and report to error. The three data tasks
        // map to startedExtra, finishedExtra and intercept.
        dispatchAll(new PageRecorder(), webView, activity);
        assertEquals(Arrays.asList("finished", "resource", "started", "sslError", "error", "startedExtra",
                "finishedExtra", "intercept"), events);

        // The list is cleared so the second adapter's events are compared on their own, even
        // though both recorders use the name "error".
        events.clear();
        // For the ad adapter the same task order yields load, error, impression, ready and click,
        // then the three with-view hooks.
        dispatchAll(new AdRecorder(), webView, new View(activity));
        assertEquals(Arrays.asList("load", "error", "impression", "ready", "click", "impressionView", "readyView",
                "loadView"), events);
    }
}
