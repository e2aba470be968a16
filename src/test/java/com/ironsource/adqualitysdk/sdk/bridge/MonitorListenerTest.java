/*
 * Checks the wrappers that sit between an app's own listener and an SDK handler, for clicks,
 * touches and media player events. Each wrapper takes the app listener, or null, plus the SDK
 * handler. The tests call the wrapper's callback directly and record the call order in one list.
 * The forwarder classes wrap an SDK handler so it runs on a later main-looper pass instead of
 * inline, which shows up only after the looper is idled. The last test builds a layout forwarder
 * around a script action and checks only that work was posted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorListenerTest {

    /**
     * Records the order of calls across wrappers, app listeners and SDK handlers, and is asserted
     * exactly.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void sdkSeesClickFirstThenAppListenerRuns() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new ClickListenerWrapper(
                v -> calls.add("app"),
                (wrapper, v) -> calls.add("sdk")));

        // performClick goes through the wrapper installed as the click listener, and the SDK side
        // is expected to run first.
        button.performClick();

        assertEquals(Arrays.asList("sdk", "app"), calls);
    }

    @Test
    public void appListenerDecidesWhatTouchAndInfoReturn() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        TouchRouter.TouchHandler consuming = (router, v, e) -> {
            calls.add("sdk");
            return true;
        };

        // With no app listener the touch result is false, even though the SDK handler returns
        // true. With an app listener returning true the result is true, so only the app's answer
        // decides it.
        assertFalse(new TouchRouter(null, consuming).onTouch(view, down));
        assertTrue(new TouchRouter((v, e) -> true, consuming).onTouch(view, down));

        MediaPlayer player = new MediaPlayer();
        InfoListenerWrapper.InfoCallback sdk = (source, mp, what, extra) -> calls.add("info " + what + "/" + extra);
        // onInfo returns false both when the app listener answers false and when there is none.
        // The SDK callback still receives the what and extra values, recorded as "info 3/4" and
        // "info 5/6".
        assertFalse(new InfoListenerWrapper((mp, what, extra) -> false, sdk).onInfo(player, 3, 4));
        assertFalse(new InfoListenerWrapper(null, sdk).onInfo(player, 5, 6));
        // The two "sdk" entries come from the touch handler, one for each onTouch call above.
        assertEquals(Arrays.asList("sdk", "sdk", "info 3/4", "info 5/6"), calls);
    }

    @Test
    public void mediaWrappersCallSdkThenApp() {
        MediaPlayer player = new MediaPlayer();
        // Each media wrapper runs the SDK callback before the app listener, the same order as the
        // click wrapper.
        new PreparedListenerWrapper(mp -> calls.add("app prepared"), (host, mp) -> calls.add("sdk prepared"))
                .onPrepared(player);
        new SeekCompleteListenerWrapper(mp -> calls.add("app seek"), (w, mp) -> calls.add("sdk seek"))
                .onSeekComplete(player);
        new CompletionListenerWrapper(mp -> calls.add("app done"), (w, mp) -> calls.add("sdk done"))
                .onCompletion(player);

        assertEquals(Arrays.asList("sdk prepared", "app prepared", "sdk seek", "app seek", "sdk done", "app done"),
                calls);
    }

    @Test
    public void forwardersRunTheSdkHandlerLaterOnTheMainThread() {
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new ClickListenerWrapper(v -> calls.add("app"),
                new ItemClickForwarder((wrapper, v) -> calls.add("sdk"))));
        TouchRouter router = new TouchRouter(null,
                new TouchForwarder((r, v, e) -> calls.add("touch")));
        MediaPlayer player = new MediaPlayer();

        button.performClick();
        router.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        new InfoListenerWrapper(null, new MediaInfoForwarder((s, mp, what, extra) -> calls.add("info")))
                .onInfo(player, 1, 1);
        new PreparedListenerWrapper(null, new MediaPreparedForwarder((h, mp) -> calls.add("prepared"))).onPrepared(player);
        new SeekCompleteListenerWrapper(null, new MediaSeekCompleteForwarder((w, mp) -> calls.add("seek"))).onSeekComplete(player);
        new CompletionListenerWrapper(null, new MediaCompletionForwarder((w, mp) -> calls.add("done"))).onCompletion(player);
        // Before idling, only the app click listener has run. All six forwarded SDK handlers are
        // still queued on the main looper.
        assertEquals(Arrays.asList("app"), calls);

        // Draining the looper runs the queued handlers in the order they were posted, which is the
        // order of the calls above.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("app", "sdk", "touch", "info", "prepared", "seek", "done"), calls);
    }

    /** A forwarder asked to run its script function asynchronously posts the call instead of making it. */
    @Test
    public void asyncLayoutForwarderPostsTheScriptCall() {
        View view = new View(RuntimeEnvironment.getApplication());
        ActionHandler onLayout = new ActionHandler("config", "onLayout", new JSONObject());
        // The context maps the name "onLayout" to the same handler instance that is given to the
        // forwarder.
        CallContext context = new CallContext("id", null, null, null, null,
                Collections.singletonMap("onLayout", onLayout), null);
        // The true argument asks the forwarder to run its script call asynchronously.
        LayoutChangeForwarder forwarder = new LayoutChangeForwarder(null, null, true, onLayout, null, context);

        forwarder.onLayoutChange(view, 0, 0, 10, 10, 0, 0, 0, 0);

        // A main looper that is not idle shows the call was posted rather than made inline. The
        // posted task is never run here.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
