/*
 * Adapts the untyped ActionDispatcher callbacks to typed hook methods that do nothing by default.
 * Each of the eight overrides casts its webView argument to WebView and its activity argument to
 * Activity, passes data and any extra through unchanged, and calls exactly one hook. Subclasses
 * override only the hooks they care about. The pairing follows the code rather than the names: for
 * example, onAdReport reaches onReceivedError, and onAdUrlChanged reaches onReceivedSslError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class DefaultWebViewListener implements ActionDispatcher {
    @Override
    public void onAdImpression(JSONObject data, Object webView, Object activity) {
        // If webView is not a WebView or activity is not an Activity, a ClassCastException is
        // thrown here before any hook runs; null values pass both casts.
        onPageStarted(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onAdImpressionWithData(JSONObject data, Object webView, Object extra, Object activity) {
        onPageStartedExtra(data, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public void onAdReport(JSONObject data, Object webView, Object activity) {
        onReceivedError(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onAdLoaded(JSONObject data, Object webView, Object activity) {
        onPageFinished(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onAdLoadedWithData(JSONObject data, Object webView, Object extra, Object activity) {
        // onAdLoadedWithData is routed to onShouldInterceptRequest, not to a page-finished hook;
        // extra is forwarded without a cast.
        onShouldInterceptRequest(data, (WebView) webView, extra, (Activity) activity);
    }

    @Override
    public void onAdError(JSONObject data, Object webView, Object activity) {
        onLoadResource(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onAdUrlChanged(JSONObject data, Object webView, Object activity) {
        onReceivedSslError(data, (WebView) webView, (Activity) activity);
    }

    @Override
    public void onAdUrlChangedWithData(JSONObject data, Object webView, Object extra, Object activity) {
        onPageFinishedExtra(data, (WebView) webView, extra, (Activity) activity);
    }

    /**
     * The hooks from here on have empty bodies, so any callback whose hook is not overridden has
     * no effect.
     */
    public void onPageStarted(JSONObject data, WebView webView, Activity activity) {
    }

    public void onPageStartedExtra(JSONObject data, WebView webView, Object extra, Activity activity) {
    }

    public void onReceivedSslError(JSONObject data, WebView webView, Activity activity) {
    }

    public void onPageFinished(JSONObject data, WebView webView, Activity activity) {
    }

    public void onShouldInterceptRequest(JSONObject data, WebView webView, Object extra, Activity activity) {
    }

    public void onLoadResource(JSONObject data, WebView webView, Activity activity) {
    }

    public void onReceivedError(JSONObject data, WebView webView, Activity activity) {
    }

    public void onPageFinishedExtra(JSONObject data, WebView webView, Object extra, Activity activity) {
    }
}
