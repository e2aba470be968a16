/*
 * Lets a subclass receive ActionDispatcher callbacks with typed arguments: each interface method
 * casts view to View and activity to Activity and forwards to one empty hook. The pairing follows
 * position, not names: impression reaches onViewClicked, report reaches onViewResumed,
 * loaded-with-data reaches onViewResumedWithData, error reaches onViewShown, and URL change
 * reaches onViewHidden. A null argument casts through unchanged; any other wrong type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * All hooks are empty, so a subclass overrides only the ones it needs, and every other callback is
 * dropped.
 */
public class ViewEventAdapter implements ActionDispatcher {
    @Override
    public void onAdImpression(JSONObject jsonObject, Object view, Object activity) {
        onViewClicked(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void onAdImpressionWithData(JSONObject jsonObject, Object view, Object data, Object activity) {
        // data is passed on without a cast, so its type is left to the overriding hook.
        onViewLoadedWithData(jsonObject, (View) view, data, (Activity) activity);
    }

    @Override
    public void onAdReport(JSONObject jsonObject, Object view, Object activity) {
        onViewResumed(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void onAdLoaded(JSONObject jsonObject, Object view, Object activity) {
        onViewLoaded(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void onAdLoadedWithData(JSONObject jsonObject, Object view, Object data, Object activity) {
        onViewResumedWithData(jsonObject, (View) view, data, (Activity) activity);
    }

    @Override
    public void onAdError(JSONObject jsonObject, Object view, Object activity) {
        onViewShown(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void onAdUrlChanged(JSONObject jsonObject, Object view, Object activity) {
        onViewHidden(jsonObject, (View) view, (Activity) activity);
    }

    @Override
    public void onAdUrlChangedWithData(JSONObject jsonObject, Object view, Object data, Object activity) {
        onViewHiddenWithData(jsonObject, (View) view, data, (Activity) activity);
    }

    public void onViewHidden(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewClicked(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewResumed(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewLoadedWithData(JSONObject jsonObject, View view, Object data, Activity activity) {
    }

    public void onViewResumedWithData(JSONObject jsonObject, View view, Object data, Activity activity) {
    }

    public void onViewHiddenWithData(JSONObject jsonObject, View view, Object data, Activity activity) {
    }

    public void onViewLoaded(JSONObject jsonObject, View view, Activity activity) {
    }

    public void onViewShown(JSONObject jsonObject, View view, Activity activity) {
    }
}
