/*
 * Adapts the untyped ActionDispatcher interface to typed hooks that do nothing by default, so a
 * subclass overrides only the events it needs. Each interface method casts its Object arguments to
 * WebView and View and forwards them to one hook. A wrong type throws ClassCastException, and null
 * passes through unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewAdapter implements ActionDispatcher {
    @Override
    public void onAdImpression(JSONObject data, Object webView, Object view) {
        onImpression(data, (WebView) webView, (View) view);
    }

    public void onImpression(JSONObject data, WebView webView, View view) {
    }

    @Override
    public void onAdImpressionWithData(JSONObject data, Object webView, Object extra, Object view) {
        onImpressionWithView(data, (WebView) webView, extra, (View) view);
    }

    public void onImpressionWithView(JSONObject data, WebView webView, Object extra, View view) {
    }

    /**
     * Report events are delivered to the onClick hook.
     */
    @Override
    public void onAdReport(JSONObject data, Object webView, Object view) {
        onClick(data, (WebView) webView, (View) view);
    }

    public void onClick(JSONObject data, WebView webView, View view) {
    }

    @Override
    public void onAdLoaded(JSONObject data, Object webView, Object view) {
        onLoad(data, (WebView) webView, (View) view);
    }

    public void onLoad(JSONObject data, WebView webView, View view) {
    }

    @Override
    public void onAdLoadedWithData(JSONObject data, Object webView, Object extra, Object view) {
        onLoadWithView(data, (WebView) webView, extra, (View) view);
    }

    public void onLoadWithView(JSONObject data, WebView webView, Object extra, View view) {
    }

    @Override
    public void onAdError(JSONObject data, Object webView, Object view) {
        onError(data, (WebView) webView, (View) view);
    }

    public void onError(JSONObject data, WebView webView, View view) {
    }

    public void onErrorWithView(JSONObject data, WebView webView, Object extra, View view) {
    }

    /**
     * URL-change events are delivered to onReady, and their data-carrying form to onReadyWithView.
     */
    @Override
    public void onAdUrlChanged(JSONObject data, Object webView, Object view) {
        onReady(data, (WebView) webView, (View) view);
    }

    public void onReady(JSONObject data, WebView webView, View view) {
    }

    public void onReadyWithView(JSONObject data, WebView webView, Object extra, View view) {
    }

    @Override
    public void onAdUrlChangedWithData(JSONObject data, Object webView, Object extra, Object view) {
        onReadyWithView(data, (WebView) webView, extra, (View) view);
    }
}
