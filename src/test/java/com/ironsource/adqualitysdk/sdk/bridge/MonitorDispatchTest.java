package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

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

    private final List<String> events = new ArrayList<>();

    private final class Recorder extends ViewEventAdapter {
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

        new ThreeArgClickTask(recorder, json, view, activity).run();
        new ThreeArgDispatchTask(recorder, json, view, activity).run();
        new ThreeArgHoverTask(recorder, json, view, activity).run();
        new ThreeArgLoadTask(recorder, json, view, activity).run();
        new ThreeArgTouchTask(recorder, json, null, activity).run();
        new FourArgDispatchTask(recorder, json, view, "x", activity).run();
        new FourArgHoverTask(recorder, json, view, "x", activity).run();
        new FourArgTouchTask(recorder, json, view, "x", null).run();

        assertEquals(Arrays.asList("loadedtruetrue", "showntruetrue", "clickedtruetrue", "hiddentruetrue",
                "resumedfalsetrue", "loadedDatatruetrue", "hiddenDatatruetrue", "resumedDatatruefalse"), events);
    }
}
