/*
 * Calls the built-in functions scripts can use. Context readers take a CallContext. The text,
 * JSON, pair and view helpers take their arguments as one List in call order, which the args
 * helper builds from varargs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {

    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void builtInsReadTheScriptsContext() throws Exception {
        JSONObject params = new JSONObject("{\"a\":1}");
        // The session holds key, id, user and prod and the environment holds staging;
        // getEnvironmentName reads the session's fourth value, while getEnvironment reads the
        // Environment object.
        CallContext context = new CallContext("cfg", "app", params, new CallContext.Session("key", "id", "user", "prod"),
                new CallContext.Environment("staging"), Collections.<String, ActionHandler>emptyMap(), null);

        assertEquals("key", BridgeFunctions.getAppKey(context));
        assertEquals("id", BridgeFunctions.getAppId(context));
        assertEquals("user", BridgeFunctions.getUserId(context));
        assertEquals("prod", BridgeFunctions.getEnvironmentName(context));
        assertEquals("staging", BridgeFunctions.getEnvironment(context));
        assertSame(params, BridgeFunctions.getParams(context));
        assertEquals("app", BridgeFunctions.getContext(context));
        assertTrue(BridgeFunctions.getTimestamp() > 0);
    }

    @Test
    public void textAndJsonBuiltInsWork() throws Exception {
        // Empty pieces between adjacent separators are kept, so a,b,,c gives four items.
        assertEquals(Arrays.asList("a", "b", "", "c"), JsonBridge.splitText(args("a,b,,c", ",")));
        // A list of separators splits on any of them.
        assertEquals(Arrays.asList("a", "b", "c"), JsonBridge.splitText(args("a;b,c", Arrays.asList(",", ";"))));
        assertTrue(JsonBridge.compareStrings(args("a", "b")) < 0);
        // The formatted text is trimmed by default, so the spaces around v=3 are gone.
        assertEquals("v=3", JsonBridge.formatText(args(" v=%s ", "3")));
        // A list as the second argument supplies all format values, and false as the third keeps
        // the trailing space.
        assertEquals("1-2 ", JsonBridge.formatText(args("%s-%s ", Arrays.asList(1, 2), false)));
        JSONObject json = new JSONObject("{\"k\":\"top\",\"o\":{\"k\":2,\"p\":{\"k\":true}},\"l\":[{\"k\":\"x\"}]}");
        // Depth -1 searches every level, including objects inside arrays, and returns values as
        // strings; the order is not fixed, hence the sort.
        assertEquals(Arrays.asList("2", "top", "true", "x"), sorted(JsonBridge.queryItems(args(json, Arrays.asList("k"), -1))));
        // Depth 1 reaches one level below the top, so o.k and l[0].k count but o.p.k, two levels
        // down, does not; depth 0 below finds only the top-level k.
        assertEquals(Arrays.asList("2", "top", "x"), sorted(JsonBridge.queryItems(args(json, Arrays.asList("k"), 1))));
        assertEquals(Arrays.asList("top"), JsonBridge.queryItems(args(json, Arrays.asList("k"), 0)));
    }

    @Test
    public void androidBuiltInsReadPairsAndViews() {
        Pair<String, Integer> pair = Pair.create("first", 2);
        assertEquals("first", AndroidBridge.getPairFirst(args(pair)));
        assertEquals(2, AndroidBridge.getPairSecond(args(pair)));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        TextView label = new TextView(activity);
        content.addView(label);
        activity.setContentView(content);
        // After setContentView the content layout sits inside a container, and the root returned
        // for the activity is that container.
        assertSame(content.getParent(), ViewBridge.getRootView(args(activity)));
        // The true flag lets the search look among the layout's children; with no ImageView
        // present, the next call gives null.
        assertSame(label, ViewBridge.findView(args(content, TextView.class, true)));
        assertNull(ViewBridge.findView(args(content, ImageView.class, true)));
    }

    private static List<String> sorted(List<String> values) {
        // Sorts in place, so the list returned by queryItems must be mutable.
        Collections.sort(values);
        return values;
    }
}
