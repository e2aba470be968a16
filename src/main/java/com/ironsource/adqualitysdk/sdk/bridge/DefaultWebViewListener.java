package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class DefaultWebViewListener implements ActionDispatcher {
    @Override
    public void logNotice(JSONObject jSONObject, Object obj, Object activity) {
        onPageStarted(jSONObject, (WebView) obj, (Activity) activity);
    }

    @Override
    public void logDebug(JSONObject message, Object webView, Object url, Object activity) {
        onPageStartedExtra(message, (WebView) webView, url, (Activity) activity);
    }

    @Override
    public void logInfo(JSONObject jSONObject, Object obj, Object activity) {
        onReceivedError(jSONObject, (WebView) obj, (Activity) activity);
    }

    @Override
    public void logVerbose(JSONObject message, Object webView, Object activity) {
        onPageFinished(message, (WebView) webView, (Activity) activity);
    }

    @Override
    public void logCritical(JSONObject jSONObject, Object obj, Object obj2, Object activity) {
        onShouldInterceptRequest(jSONObject, (WebView) obj, obj2, (Activity) activity);
    }

    @Override
    public void logTrace(JSONObject jSONObject, Object obj, Object activity) {
        onLoadResource(jSONObject, (WebView) obj, (Activity) activity);
    }

    @Override
    public void logWarning(JSONObject jSONObject, Object obj, Object activity) {
        onReceivedSslError(jSONObject, (WebView) obj, (Activity) activity);
    }

    @Override
    public void logError(JSONObject jSONObject, Object obj, Object url, Object activity) {
        onPageFinishedExtra(jSONObject, (WebView) obj, url, (Activity) activity);
    }

    public void onPageStarted(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onPageStartedExtra(JSONObject json, WebView webView, Object url, Activity activity) {
    }

    public void onReceivedSslError(JSONObject jiSONObject, WebView webView, Activity activity) {
    }

    public void onPageFinished(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onShouldInterceptRequest(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
    }

    public void onLoadResource(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onReceivedError(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void onPageFinishedExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
    }
}
